/*
 * A FailedResult carrying an optional Throwable cause: equality compares causes via
 * equalsNullSafe, the hash is the cause's hash or 0 when null, and the text reads Closed(cause).
 */
package unnamed;

public final class ClosedCause extends FailedResult {
	public final Throwable cause;

	public ClosedCause(Throwable cause) {
		this.cause = cause;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof ClosedCause && UiComposables.equalsNullSafe(this.cause, ((ClosedCause) other).cause)) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Throwable cause = this.cause;
		if (cause != null) {
			return cause.hashCode();
		}
		return 0;
	}

	@Override
	public final String toString() {
		return "Closed(" + this.cause + ')';
	}
}
