/*
 * When the popup closes, removes the anchor's global layout listener so it stops running after
 * dismissal; this is skipped if the anchor has no tree observer.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;
    public final LayoutListener layoutListener;

    public PopupDismissListener(PopupOwner popupOwner, LayoutListener listener) {
        this.owner = popupOwner;
        this.layoutListener = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver treeObserver = this.owner.anchor.getViewTreeObserver();
        if (treeObserver != null) {
            treeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
