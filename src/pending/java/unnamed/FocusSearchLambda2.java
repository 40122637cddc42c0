/*
 * Focus-search callback that tries to move focus into an embedded Android view when neither it nor
 * a child holds focus. It maps the focused compose node's bounds from the compose view's screen
 * position into the interop view's coordinates and asks the view to take focus in the search
 * direction from that rect. If the view refuses, it sets active on the search state; both branches
 * return Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusSearchLambda2 extends ArityFunction implements ValueMapper {
	public FocusSearchLambda2(FocusHost focusHost) {
		super(1);
		this.owner = focusHost;
	}
	@Override
	public final Object map(Object p0) {
		View interopView;
		Counter focusSearchState = (Counter)p0;
		FocusHost host = this.owner;
		interopView = FieldElement.getInteropView(host);
		// hasFocus also covers a focused descendant, so focus already inside the view ends the
		// search here.
		if(!interopView.isFocused() && !interopView.hasFocus()) {
			FocusManager focusManager = ((SemanticsHost)ComposeAndroidUtils.requireOwner(host)).getFocusOwner();
			View composeView = AppUtils2.requireView(host);
			Integer focusDirection = FocusHelper.toFocusDirection(focusSearchState.capacity);
			int[] composeViewLocation = new int[2];
			composeView.getLocationOnScreen(composeViewLocation);
			int[] interopViewLocation = new int[2];
			interopView.getLocationOnScreen(interopViewLocation);
			// rect stays null when no node is focused, so focus is requested without a previously
			// focused area.
			Rect rect = null;
			LayoutNode focusedNode = AppUtilsKt.getFocusedNode(((PagerState)focusManager).node);
			Rect2 focusedBounds;
			if(focusedNode != null) {
				focusedBounds = AppUtilsKt.computeBringIntoViewTarget(focusedNode);
			} else {
				focusedBounds = null;
			}

			if(focusedBounds != null) {
				// Shift by the difference in screen positions: bounds top 20 in a compose view at
				// screen y 100, with the interop view at y 300, gives top 20 + 100 - 300 = -180.
				rect = new Rect((int)focusedBounds.left + composeViewLocation[0] - interopViewLocation[0], (int)focusedBounds.top + composeViewLocation[1] - interopViewLocation[1], (int)focusedBounds.right + composeViewLocation[0] - interopViewLocation[0], (int)focusedBounds.bottom + composeViewLocation[1] - interopViewLocation[1]);
			}

			if(!FocusHelper.requestFocusWithDirection(interopView, focusDirection, rect)) {
				focusSearchState.active = true;
			}

			return Unit.INSTANCE;
		} else {
			return Unit.INSTANCE;
		}
	}
	final FocusHost owner;
}
