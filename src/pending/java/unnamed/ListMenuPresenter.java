/*
 * Shows a menu as a list through MenuAdapter and opens a chosen submenu in a dialog.
 * onSubMenuSelected wires a new MenuDialogPresenter and a nested ListMenuPresenter to the submenu,
 * fills the dialog parameters, shows the dialog and reports the submenu to callback. Closings go
 * to callback, refreshes go through the adapter, and item clicks are handed back to menu with this
 * presenter; action items and action views are not handled.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements ListenerHolder, AdapterView.OnItemClickListener {
   public Context context;
   public LayoutInflater inflater;
   public SubMenuCallback menu;
   public ExpandedMenuView menuView;
   public MenuAdapter adapter;
   public FocusCallback callback;

   public ListMenuPresenter(ContextWrapper context) {
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final void onCloseMenu(SubMenuCallback menu, boolean allMenusAreClosing) {
      FocusCallback callback = this.callback;
      if (callback != null) {
         callback.onFocusChanged(menu, allMenusAreClosing);
      }

   }

   @Override
   public final void updateMenuView(boolean cleared) {
      MenuAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final boolean onSubMenuSelected(MenuItemData2 subMenu) {
      // A submenu without visible items opens nothing and reports false.
      if (!subMenu.hasVisibleItems()) {
         return false;
      } else {
         MenuDialogPresenter dialogPresenter = new MenuDialogPresenter();
         dialogPresenter.menu = subMenu;
         DialogBuilder builder = new DialogBuilder(subMenu.context);
         DialogParams params = (DialogParams)builder.params;
         // The nested presenter uses the builder's context and reports closings to the dialog
         // presenter.
         ListMenuPresenter presenter = new ListMenuPresenter(params.context);
         dialogPresenter.adapter = presenter;
         presenter.callback = dialogPresenter;
         subMenu.attach(presenter, subMenu.context);
         ListMenuPresenter listPresenter = dialogPresenter.adapter;
         // The adapter is created on first need and shown as the dialog's list.
         if (listPresenter.adapter == null) {
            listPresenter.adapter = new MenuAdapter(listPresenter);
         }

         params.adapter = listPresenter.adapter;
         params.onClickListener = dialogPresenter;
         // A header view replaces both the title and the message.
         View headerView = subMenu.variableChars;
         if (headerView != null) {
            params.customView = headerView;
         } else {
            params.title = subMenu.headerTitle;
            params.message = subMenu.headerMessage;
         }

         params.onKeyListener = dialogPresenter;
         dialogPresenter.dialog = builder.create();
         dialogPresenter.dialog.setOnDismissListener(dialogPresenter);
         WindowManager.LayoutParams attributes = dialogPresenter.dialog.getWindow().getAttributes();
         // Type 1003 is an attached application dialog window and 0x20000 is
         // FLAG_ALT_FOCUSABLE_IM; both are set before show.
         attributes.type = 1003;
         attributes.flags |= 0x20000;
         dialogPresenter.dialog.show();
         FocusCallback callback = this.callback;
         if (callback != null) {
            // Callback learns of the submenu only after the dialog is shown.
            callback.isFocused(subMenu);
         }

         return true;
      }
   }

   @Override
   public final boolean flagActionItems() {
      return false;
   }

   @Override
   public final boolean expandItemActionView(MenuItemImpl item) {
      return false;
   }

   @Override
   public final boolean collapseItemActionView(MenuItemImpl item) {
      return false;
   }

   @Override
   public final void initForMenu(Context context, SubMenuCallback menu) {
      if (this.context != null) {
         this.context = context;
         if (this.inflater == null) {
            this.inflater = LayoutInflater.from(context);
         }
      }

      // Menu is stored whatever happened with the context, and the adapter refreshes to show it.
      this.menu = menu;
      MenuAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Neither menu nor adapter is null-checked here, so both must be set before a click arrives.
      this.menu.performItem(this.adapter.getItem(position), this, 0);
   }

   @Override
   public final void setCallback(FocusCallback callback) {
      throw null;
   }
}
