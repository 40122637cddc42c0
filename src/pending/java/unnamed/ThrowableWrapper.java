/*
 * Holds a required Throwable. The constructor throws NullPointerException when given null.
 */
package unnamed;

public final class ThrowableWrapper extends ThrowableBase {
    public final Throwable cause;

    public ThrowableWrapper(Throwable issue) {
        if (issue != null) {
            this.cause = issue;
            return;
        }
        throw new NullPointerException();
    }
}
