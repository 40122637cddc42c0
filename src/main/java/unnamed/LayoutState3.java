/*
 * Mutable cursor state for one layout pass: space left, current adapter position, item and layout
 * directions, and start and end line offsets, plus three flags; toString prints only the numeric
 * fields.
 */
package unnamed;

public final class LayoutState3 {
	public LayoutState3() {
	}
	@Override
	public final String toString() {
		return Builders.appendInt(new StringBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine).append(", mEndLine="), this.endLine, '}');
	}
	public boolean recycle;
	public boolean valid;
	public boolean preLayout;
	public int available;
	public int currentPosition;
	public int itemDirection;
	public int layoutDirection;
	public int startLine;
	public int endLine;
}
