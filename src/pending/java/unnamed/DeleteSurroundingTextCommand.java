/*
 * Deletes up to lengthAfterCursor characters after the selection end and up to lengthBeforeCursor
 * before the selection start, clamped to the text bounds. Both counts must be non-negative.
 * equals, hashCode and toString make it a value type over the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements Drawable2 {

	public final int lengthBeforeCursor;
	public final int lengthAfterCursor;

	public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
		this.lengthBeforeCursor = lengthBeforeCursor;
		this.lengthAfterCursor = lengthAfterCursor;
		// A negative count is reported through Assertions.require, with both values in the
		// message.
		if (!(this.lengthBeforeCursor >= 0 && this.lengthAfterCursor >= 0)) {
			Assertions.require("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
		}
	}

	@Override
	public final void applyTo(EditingBuffer d) {
		int end = d.selectionEnd;
		DecodeResult text = (DecodeResult) d.text;
		int after = this.lengthAfterCursor;
		int sum = end + after;
		// on int overflow the end falls back to the text length
		int newEnd = ((end ^ sum) & (after ^ sum)) < 0 ? text.length() : sum;
		// The part after the cursor goes first, so the range before it keeps its indexes. Example:
		// end 3, after 10, length 5 gives delete(3, 5).
		d.delete(d.selectionEnd, Math.min(newEnd, text.length()));
		// The start is read again after the first delete. Example: start 5, before 7 gives
		// max(0, -2) = 0.
		int start = d.selectionStart;
		int before = this.lengthBeforeCursor;
		int diff = start - before;
		// on int overflow the start falls back to zero
		d.delete(Math.max(0, ((before ^ start) & (start ^ diff)) < 0 ? 0 : diff), d.selectionStart);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DeleteSurroundingTextCommand)) {
			return false;
		}
		DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand) obj;
		if (this.lengthBeforeCursor != other.lengthBeforeCursor) {
			return false;
		}
		return this.lengthAfterCursor == other.lengthAfterCursor;
	}

	@Override
	public final int hashCode() {
		// Example: before 2 and after 3 hash to 2 * 31 + 3 = 65.
		return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
	}

	@Override
	public final String toString() {
		return Builders.appendCloseParen(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
				.append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
	}
}
