/*
 * Builds one MenuItemData at construction from the toolbar's context and the host title as it is
 * at that moment, so later title changes do not reach the item. Every click passes that same item
 * to the window callback with feature id 0. The call happens only when a callback is set and the
 * host's menu is enabled.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

/// Forwards clicks to the window callback as a selection of a menu item titled with the toolbar's title.
public final class MenuItemClickListener implements View.OnClickListener {
    public final ToolbarWrapper menuHost;
    public final MenuItemData menuItem;

    public MenuItemClickListener(ToolbarWrapper menuHost) {
        this.menuHost = menuHost;
        Context context = menuHost.toolbar.getContext();
        CharSequence title = menuHost.title;
        MenuItemData item = new MenuItemData();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.icon = null;
        item.intent = null;
        item.checkable = false;
        item.checked = false;
        item.showAsAction = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        ToolbarWrapper host = this.menuHost;
        Window.Callback callback = host.windowCallback;
        if (callback != null && host.menuEnabled) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
