/*
 * An unchecked Error that carries only a message, so callers need not declare or catch it.
 */
package unnamed;

public final class AssertionFailure extends Error {
    public AssertionFailure(String message) {
        super(message);
    }
}
