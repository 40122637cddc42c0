/*
 * Throws on demand: fail and illegalState throw IllegalStateException, and illegalArgument throws
 * IllegalArgumentException, each with the given message.
 */
package unnamed;

public abstract class Errors {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
