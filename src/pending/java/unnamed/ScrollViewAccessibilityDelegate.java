/*
 * Accessibility delegate that makes a NestedScrollView report itself as a ScrollView and carries
 * out accessibility scroll actions. Event setup reports the scroll position and range. Node setup
 * marks the node scrollable and adds one pair of actions when scrollY is above 0 and another when
 * it is below the range. g scrolls by one visible page for those actions.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends d3 {
	@Override
	public final void c(View view, AccessibilityEvent accessibilityEvent) {
		super.c(view, accessibilityEvent);
		NestedScrollView nestedScrollView = (NestedScrollView) view;
		accessibilityEvent.setClassName(ScrollView.class.getName());
		// The view counts as scrollable only when its content is larger than the viewport, meaning
		// getScrollRange() is positive.
		accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
		accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
		accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
		accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
		accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
	}

	@Override
	public final void d(View view, w3 nodeInfo) {
		c.onInitializeAccessibilityNodeInfo(view, nodeInfo.a);
		NestedScrollView nestedScrollView = (NestedScrollView) view;
		nodeInfo.i(ScrollView.class.getName());
		// A disabled view, or one with a range of 0, is offered no scroll actions.
		if (nestedScrollView.isEnabled()) {
			int i = nestedScrollView.getScrollRange();
			if (i > 0) {
				nodeInfo.m(true);
				if (nestedScrollView.getScrollY() > 0) {
					nodeInfo.b(q3.i);
					nodeInfo.b(q3.m);
				}
				if (nestedScrollView.getScrollY() < i) {
					nodeInfo.b(q3.h);
					nodeInfo.b(q3.o);
				}
			}
		}
	}

	@Override
	public final boolean g(View host, int action, Bundle args) {
		boolean isScrollDown;
		// Actions the base delegate handles come first; only the ones it leaves unhandled reach
		// the scroll logic.
		if (super.g(host, action, args)) {
			return true;
		}

		NestedScrollView scrollView = (NestedScrollView) host;
		if (!scrollView.isEnabled()) {
			return false;
		}

		// The page size is the view height by default. When the view is untransformed and partly
		// on screen, its visible height is used instead.
		int scrollAmount = scrollView.getHeight();
		Rect visibleRect = new Rect();
		if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(visibleRect)) {
			scrollAmount = visibleRect.height();
		}

		// Forward and down scroll down, backward and up scroll up, and any other action returns
		// false.
		switch (action) {
			case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
				isScrollDown = true;
				break;
			case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
				isScrollDown = false;
				break;
			case android.R.id.accessibilityActionScrollDown:
				isScrollDown = true;
				break;
			case android.R.id.accessibilityActionScrollUp:
				isScrollDown = false;
				break;
			default:
				return false;
		}

		if (isScrollDown) {
			// One page is the visible height minus top and bottom padding, capped at the scroll
			// range. Example: scrollY 100, height 500, padding 20 + 20 and range 400 give min(560,
			// 400) = 400.
			int targetScrollY = Math.min(scrollView.getScrollY() + scrollAmount - scrollView.getPaddingBottom() - scrollView.getPaddingTop(), scrollView.getScrollRange());
			if (targetScrollY != scrollView.getScrollY()) {
				int scrollXChange = 0 - scrollView.getScrollX();
				int scrollYChange = targetScrollY - scrollView.getScrollY();
				// Passing -scrollX as the horizontal change also brings horizontal scroll back to
				// 0.
				scrollView.u(scrollXChange, scrollYChange, true);
				return true;
			}
			// Returns false when already at the bottom, since nothing scrolled.
			return false;
		} else {
			// Scrolling up stops at 0: scrollY 300 with a 460 page lands on 0.
			int targetScrollY = Math.max(scrollView.getScrollY() - (scrollAmount - scrollView.getPaddingBottom() - scrollView.getPaddingTop()), 0);
			if (targetScrollY != scrollView.getScrollY()) {
				int scrollXChange = 0 - scrollView.getScrollX();
				int scrollYChange = targetScrollY - scrollView.getScrollY();
				scrollView.u(scrollXChange, scrollYChange, true);
				return true;
			}
		}
		return false;
	}
}
