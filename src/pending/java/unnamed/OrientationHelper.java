/*
 * Maps view measurements onto one axis chosen by orientation: 0 picks the horizontal axis and any
 * other value the vertical one. A decorated edge combines the view's own edge, the decoration
 * inset kept in the layout params' b rect, and the margin.
 */
package unnamed;

import android.view.View;

public final class OrientationHelper {
	public final int orientation;
	public final vf4 layoutManager;
	public final int getDecoratedEnd(View view) {
		int i = orientation;
		switch (i) {
			case 0:
				wf4 layoutParams = (wf4) view.getLayoutParams();
				// Example: right 100, decoration inset right 4 and right margin 8 give a decorated
				// end of 112.
				return layoutParams.rightMargin + ((wf4) view.getLayoutParams()).b.right + view.getRight();
			default:
				wf4 layoutParams2 = (wf4) view.getLayoutParams();
				return layoutParams2.bottomMargin + ((wf4) view.getLayoutParams()).b.bottom + view.getBottom();
		}
	}

	public final int getDecoratedStart(View view) {
		int i = orientation;
		switch (i) {
			case 0:
				wf4 layoutParams = (wf4) view.getLayoutParams();
				// The start subtracts the same parts: left 20, inset 4 and margin 8 give 8.
				return view.getLeft() - ((wf4) view.getLayoutParams()).b.left - layoutParams.leftMargin;
			default:
				wf4 layoutParams2 = (wf4) view.getLayoutParams();
				return view.getTop() - ((wf4) view.getLayoutParams()).b.top - layoutParams2.topMargin;
		}
	}

	public final int getTotalSpace() {
		int i = orientation;
		vf4 layoutManager = this.layoutManager;
		switch (i) {
			case 0:
				// Total space is the layout manager's n (or o, vertically) minus its F() (or D())
				// value.
				return layoutManager.n - layoutManager.F();
			default:
				return layoutManager.o - layoutManager.D();
		}
	}

	public final int getStartAfterPadding() {
		int i = orientation;
		vf4 layoutManager = this.layoutManager;
		switch (i) {
			case 0:
				return layoutManager.E();
			default:
				return layoutManager.G();
		}
	}

	public OrientationHelper(vf4 layoutManager, int i) {
		this.orientation = i;
		this.layoutManager = layoutManager;
	}
}
