/*
 * Callbacks with empty defaults; d and i call owner.getClass(), so a null owner throws
 * NullPointerException there.
 */
package unnamed;

public interface hz0 extends xs2 {
    default void b(ys2 owner) {
    }

    default void d(ys2 owner) {
        owner.getClass();
    }

    default void g(ys2 owner) {
    }

    default void i(ys2 owner) {
        owner.getClass();
    }
}
