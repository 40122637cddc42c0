/*
 * Finds and drives the popup behind a menu view, with behavior chosen by mode. The first
 * constructor gives mode 0 for an ActionMenuItemView, and the second gives mode 1 for an
 * OverflowMenuButton. getPopupCallback follows the view's menu objects to a MenuPopup and returns
 * null as soon as any link in that chain is null. performItemAction and dismissOverflowMenu then
 * act on that popup or on the overflow button's presenter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemActionProvider extends ActionProvider2 {
    public final int mode;
    public final View view;

    /**
     * In mode 0 the item view is both the superclass anchor and the view the callbacks read from.
     */
    public MenuItemActionProvider(ActionMenuItemView actionMenuItemView) {
        super((View) actionMenuItemView);
        this.mode = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public final MenuPopup getPopupCallback() {
        MenuCallbackResult menuCallbackResult = null;
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 0:
                MenuItemData menuItemData = ((ActionMenuItemView) view).H;
                if (menuItemData != null) {
                    MenuPopupHelper menuPopupHelper = ((ActionMenuItemOwner) menuItemData).a.O;
                    if (menuPopupHelper != null) {
                        menuCallbackResult = menuPopupHelper.a();
                    }
                }
                return menuCallbackResult;
            default:
                MenuPopupHelper overflowPopupHelper = ((OverflowMenuButton) view).v.N;
                return overflowPopupHelper != null ? overflowPopupHelper.a() : menuCallbackResult;
        }
    }

    @Override
    public final boolean performItemAction() {
        boolean z;
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                JobPredicate predicate = actionMenuItemView.C;
                // Mode 0 reports true only when the view has a JobPredicate that accepts the value
                // the view holds and a popup found afterwards reports isShowing. A missing
                // predicate or popup gives false.
                z = predicate != null && predicate.matches(actionMenuItemView.z);
                if (z) {
                    MenuPopup popupCallback = getPopupCallback();
                    z = popupCallback != null && popupCallback.isShowing();
                }
                return z;
            default:
                ((OverflowMenuButton) view).v.l();
                // Mode 1 always reports true after calling the presenter.
                return true;
        }
    }

    @Override
    public final boolean dismissOverflowMenu() {
        boolean z;
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 1:
                ActionMenuPresenter actionMenuPresenter = ((OverflowMenuButton) view).v;
                // Mode 1 returns false and leaves the presenter untouched while its P is non-null;
                // otherwise it calls c() and reports true.
                if (actionMenuPresenter.P != null) {
                    z = false;
                } else {
                    actionMenuPresenter.c();
                    z = true;
                }
                return z;
            default:
                // Mode 0 keeps the superclass behavior.
                return super.dismissOverflowMenu();
        }
    }

    /**
     * owner supplies the presenter used by the callbacks, while anchor goes to the superclass. The
     * two need not be the same view.
     */
    public MenuItemActionProvider(OverflowMenuButton owner, OverflowMenuButton anchor) {
        super((View) anchor);
        this.mode = 1;
        this.view = owner;
    }
}
