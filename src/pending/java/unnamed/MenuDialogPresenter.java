/*
 * Ties a menu to the dialog that shows it. Item clicks run the chosen adapter item, dismissing
 * passes the menu to mPresenter.b, and focus changes can close the dialog. Key events handle Back
 * and Menu before falling back to the menu's shortcuts. Those two keys close only on a full press:
 * the down is tracked through the window's key dispatcher state, and the matching up closes the
 * menu.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogPresenter implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, FocusCallback {
    public MenuItemData2 mMenu;
    public AlertDialogHandle mDialog;
    public fv2 mPresenter;

    @Override
    public final boolean isFocused(SubMenuCallback subMenuCallback) {
        // Never claims focus.
        return false;
    }

    @Override
    public final void onFocusChanged(SubMenuCallback subMenuCallback, boolean bl) {
        ThemedDialog themedDialog;
        // Dismisses for any callback when bl is true, but only for this menu's own callback when
        // bl is false.
        if (!bl) {
            if (subMenuCallback != this.mMenu) {
                return;
            }
        }
        if ((themedDialog = this.mDialog) != null) {
            themedDialog.dismiss();
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MenuItemData2 menuItemData2 = this.mMenu;
        fv2 listMenuPresenter = this.mPresenter;
        // The adapter is built on the first click and kept on the presenter for later clicks.
        if (listMenuPresenter.x == null) {
            listMenuPresenter.x = new MenuListAdapter(listMenuPresenter);
        }
        MenuListAdapter adapter = listMenuPresenter.x;
        MenuListAdapter itemAdapter = adapter;
        menuItemData2.performItemAction(itemAdapter.getItem(n), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.mPresenter.b(this.mMenu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        MenuItemData2 menuItemData2 = this.mMenu;
        // Key codes 82 and 4 are Android's Menu and Back. Action 0 is down and action 1 is up.
        if (n == 82 || n == 4) {
            // Only the first down is tracked; repeats fall through to performShortcut.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.mDialog.getWindow();
                if (window != null) {
                    View view = window.getDecorView();
                    if (view != null) {
                        KeyEvent.DispatcherState dispatcherState = view.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window window = this.mDialog.getWindow();
                if (window != null) {
                    View view = window.getDecorView();
                    if (view != null) {
                        KeyEvent.DispatcherState dispatcherState = view.getKeyDispatcherState();
                        // An up whose down was not tracked here does not close the menu.
                        if (dispatcherState != null && dispatcherState.isTracking(keyEvent)) {
                            menuItemData2.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Also reached when the window, decor view or dispatcher state is missing.
        return menuItemData2.performShortcut(n, keyEvent, 0);
    }
}
