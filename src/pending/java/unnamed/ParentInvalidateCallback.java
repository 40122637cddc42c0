package unnamed;

import android.view.ViewParent;

/**
 * Callback that acts only when the host's w flag is set, the host is attached to a window, and the
 * host is still the parent of its view. Then it runs the host's update block through its snapshot
 * observer with ob.C. It always returns ec6.a.
 */
public final class ParentInvalidateCallback extends uj2 implements ts1 {
	final ui host;

	public ParentInvalidateCallback(sh6 holder) {
		super(0);
		this.host = holder;
	}

	@Override
	public final Object a() {
		ui holder = this.host;
		if (holder.w && holder.isAttachedToWindow()) {
			ViewParent parent = this.host.getView().getParent();
			ui holder2 = this.host;
			if (parent == holder2) {
				nn3 snapshotObserver = ui.j(holder2);
				ui holder3 = this.host;
				ob apply = ob.C;
				ts1 block = holder3.getUpdate();
				snapshotObserver.a.d(holder3, apply, block);
			}
		}
		return ec6.a;
	}
}
