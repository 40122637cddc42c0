/*
 * Menu popup tied to an ActionMenuPresenter, with two kinds. The constructor taking a MenuBuilder
 * makes kind 1, and the one taking a single menu item makes kind 0. Both store the presenter's
 * callback and pass it to the listener when one is set. On dismiss, kind 0 clears the presenter's
 * overflowPopup, while kind 1 closes the presenter's callback menu and clears subMenuPopup; both
 * then run the base dismiss.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import psplay.grill.com.R;

public final class OverflowMenuPopup extends MenuPopupHelper {
    public final int kind;
    public final ActionMenuPresenter presenter;

    public OverflowMenuPopup(ActionMenuPresenter actionMenuPresenter, Context context, MenuBuilder menu, View view) {
        // Unlike the item constructor, this one passes true as the fourth base argument, then sets
        // gravity to a fixed value after the base call.
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 1;
        this.presenter = actionMenuPresenter;
        this.gravity = 8388613;
        // The callback is assigned before the listener check, so a listener, if present, gets the
        // same presenter callback the popup keeps.
        ByteSource2 presenterCallback = (ByteSource2) (this.callback = this.presenter.presenterCallback);
        ListenerHolder mPopup = this.listener;
        if (mPopup != null) {
            mPopup.setCallback(presenterCallback);
        }
    }

    public OverflowMenuPopup(ActionMenuPresenter actionMenuPresenter, Context context, MenuItemData2 item, View anchor) {
        super(context, item, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        this.kind = 0;
        this.presenter = actionMenuPresenter;
        // Unless bit 0x20 is set in the item's info flags, the anchor becomes the presenter's
        // overflow button, or its menu button when there is no overflow button.
        if ((item.info.flags & 0x20) != 0x20) {
            View mOverflowButton = actionMenuPresenter.overflowButton;
            View mActionButtonGroup = mOverflowButton;
            if (mOverflowButton == null) {
                mActionButtonGroup = (View) actionMenuPresenter.menuButton;
            }
            this.anchorView = mActionButtonGroup;
        }
        ByteSource2 presenterCallback = (ByteSource2) (this.callback = this.presenter.presenterCallback);
        ListenerHolder mPopup = this.listener;
        if (mPopup != null) {
            mPopup.setCallback(presenterCallback);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.kind) {
            case 0: {
                ActionMenuPresenter actionMenuPresenter = this.presenter;
                actionMenuPresenter.overflowPopup = null;
                super.dismiss();
                return;
            }
            default: {
                ActionMenuPresenter actionMenuPresenter2 = this.presenter;
                final MenuBuilder menuBuilder = actionMenuPresenter2.callback;
                // The callback menu may be null, in which case only subMenuPopup is cleared before
                // the base dismiss.
                if (menuBuilder != null) {
                    menuBuilder.close(true);
                }
                actionMenuPresenter2.subMenuPopup = null;
                super.dismiss();
                return;
            }
        }
    }
}
