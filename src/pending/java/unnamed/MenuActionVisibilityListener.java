/*
 * Bridges an action provider's visibility callbacks to a menu: once listener is set, each callback
 * marks the held item's menu visible and calls onItemsChanged(true); before that, callbacks do
 * nothing.
 */
package unnamed;

import android.view.ActionProvider;

public final class MenuActionVisibilityListener implements ActionProvider.VisibilityListener {
   public MultiTypeHolder listener;
   public final ActionProvider actionProvider;

   public MenuActionVisibilityListener(MenuItemWrapper wrapper, ActionProvider actionProvider) {
      this.actionProvider = actionProvider;
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      MultiTypeHolder holder = this.listener;
      if (holder != null) {
         MenuItemImpl item = (MenuItemImpl) holder.target;
         SubMenuCallback menu = item.menu;
         menu.visible = true;
         menu.onItemsChanged(true);
      }
   }
}
