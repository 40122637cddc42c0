/*
 * Runs a callback on each global layout of a view, but only while that view is attached to a
 * window. The listener registers for attach-state changes, adds itself to the view tree observer
 * on attach and removes itself on detach. The attached flag keeps it from registering twice or
 * removing itself when it was never added.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class AttachedViewLayoutListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
	public final ts1 callback;
	public boolean attached;
	public final View view;

	public AttachedViewLayoutListener(View view, ts1 callback) {
		this.view = view;
		this.callback = callback;
		view.addOnAttachStateChangeListener(this);
		// If the view is already attached when this object is built, no attach event will arrive,
		// so the layout listener is registered here instead.
		if (!this.attached && view.isAttachedToWindow()) {
			view.getViewTreeObserver().addOnGlobalLayoutListener(this);
			this.attached = true;
		}
	}

	@Override
	public final void onGlobalLayout() {
		this.callback.a();
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		if (this.attached) {
			return;
		}
		View view2 = this.view;
		if (view2.isAttachedToWindow()) {
			view2.getViewTreeObserver().addOnGlobalLayoutListener(this);
			this.attached = true;
		}
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
		if (!this.attached) {
			return;
		}
		this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		this.attached = false;
	}
}
