/*
 * Forwards a PopupWindow dismissal to the MenuPopupHelper given at construction by calling its
 * onDismiss, and does nothing else.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public PopupDismissListener2(MenuPopupHelper menuPopupHelper) {
        this.helper = menuPopupHelper;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.helper.onDismiss();
    }
}
