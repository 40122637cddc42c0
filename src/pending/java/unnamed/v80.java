/*
 * Immutable holder of a y53, a c53 and an int.
 */
package unnamed;

public final class v80 {

    public final y53 a;

    public final c53 b;

    public final int c;

    public v80(y53 a, c53 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
