/*
 * Exposes a static int counter, read and written directly, plus a singleton INSTANCE.
 */
package unnamed;

public final class SharedCounter {
    public static int counter;
    public static final SharedCounter INSTANCE = new SharedCounter();
}
