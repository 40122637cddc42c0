/*
 * Static helpers that always throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException with the given message. The Void-returning variants let a caller use
 * the call as an expression, but they never return.
 */
package unnamed;

public abstract class PreconditionsKt {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void throwIllegalArgumentAsVoid(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateAsVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
