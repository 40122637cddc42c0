/*
 * Holds four public mutable int fields, a to d, and nothing else.
 */
package unnamed;

public final class ea1 {
    public int a;
    public int b;
    public int c;
    public int d;
}
