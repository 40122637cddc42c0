/*
 * Adapts a Toolbar to the ActionBar2 API through a ToolbarWrapper that holds the title, the
 * display option bits and the window callback. A title reaches the toolbar only while display
 * option bit 8 is set. A title given through setWindowTitle locks out later setTitleText calls.
 * ensureMenu installs the menu callbacks lazily, and menu refreshes go through the single
 * menuUpdater runnable posted on the toolbar.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ActionBar2 {
    public final ArrayList menuListeners;
    public final MenuItemCallback menuItemListener;
    public final HideStatusRunnable menuUpdater;
    public final ToolbarWrapper toolbarWrapper;
    public final Window.Callback windowCallback;
    public boolean titleSet;
    public boolean menuCreated;
    public boolean menuVisible;

    public ToolbarActionBar(Toolbar toolbar, CharSequence titleText, DecorWindowCallback callback) {
        this.menuListeners = new ArrayList();
        this.menuUpdater = new HideStatusRunnable(this, 21);
        MenuItemCallback menuItemCallback = new MenuItemCallback(this);
        // getClass() serves as a null check: a null toolbar or callback throws
        // NullPointerException here.
        toolbar.getClass();
        this.toolbarWrapper = new ToolbarWrapper(toolbar, false);
        callback.getClass();
        this.windowCallback = callback;
        this.toolbarWrapper.windowCallback = callback;
        toolbar.setOnMenuItemClickListener(menuItemCallback);

        // The initial title follows the same rules as setTitleText.
        if (!this.toolbarWrapper.titleSet) {
            this.toolbarWrapper.title = titleText;
            if ((this.toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(titleText);
                if (this.toolbarWrapper.titleSet) {
                    ViewCompatApi.setPaneTitle(toolbar.getRootView(), titleText);
                }
            }
        }

        // A second MenuItemCallback kept as a field, separate from the one registered as the click
        // listener.
        this.menuItemListener = new MenuItemCallback(this);
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        OverflowMenuPresenter menuPresenter;

        ActionMenuView actionMenuView = toolbarWrapper.toolbar.c;
        // False when the toolbar has no action menu view or no presenter yet.
        return actionMenuView != null && (menuPresenter = actionMenuView.O) != null && menuPresenter.isOverflowShowing();
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarMenuState state = this.toolbarWrapper.toolbar.k0;
        // False when there is no menu state or nothing is expanded; otherwise the expanded item
        // collapses and the call returns true.
        if (state == null) {
            return false;
        }
        ExpandedMenuItem item = state.expandedItem;
        if (item == null) {
            return false;
        }
        if (state == null) {
            item = null;
        }
        if (item != null) {
            item.collapseActionView();
        }
        return true;
    }

    @Override
    public final void setMenuVisibility(boolean visible) {
        // Only a real change is recorded, and listeners are notified only when at least one is
        // registered; getClass on the first listener is a null check.
        if (visible != this.menuVisible) {
            this.menuVisible = visible;
            if (menuListeners.size() > 0) {
                menuListeners.get(0).getClass();
                MenuEvents.notifyMenuChanged();
            }
        }
    }

    @Override
    public final int getDisplayOptions() {
        return toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean postUpdateMenu() {
        Toolbar toolbar = this.toolbarWrapper.toolbar;
        HideStatusRunnable edit = this.menuUpdater;
        // Removing before posting merges repeated calls into one pending menu update on the next
        // animation frame.
        toolbar.removeCallbacks(edit);
        Toolbar toolbar2 = this.toolbarWrapper.toolbar;
        WeakHashMap weakHashMap = ViewCompatApi.tags;
        toolbar2.postOnAnimation(edit);
        return true;
    }

    @Override
    public final void dismissPopups() {

    }

    @Override
    public final void cancelMenuUpdate() {
        // Drops a pending update posted by postUpdateMenu.
        this.toolbarWrapper.toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final boolean performShortcut(int i, KeyEvent event) {
        // ensureMenu runs first so the menu callbacks are in place before the shortcut is
        // dispatched.
        Menu menu = this.ensureMenu();
        if (menu == null) {
            return false;
        } else {
            KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(event.getDeviceId());
            // Keyboard type 1 is KeyCharacterMap.NUMERIC; every other keyboard type puts the menu
            // in qwerty mode.
            menu.setQwertyMode(keyCharacterMap.getKeyboardType() != 1);
            return menu.performShortcut(i, event, 0);
        }
    }

    @Override
    public final boolean handleKeyUp(KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP, so only a key release opens the overflow menu, yet the
        // event is reported handled either way.
        if (event.getAction() == 1) {
            showOverflowMenu();
        }
        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return toolbarWrapper.toolbar.v();
    }

    @Override
    public final void setDisplayShowHomeEnabled(boolean enabled) {

    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        // -5 is ~4, so the mask clears bit 4 and the OR sets it again. Bit 4 ends up set only when
        // enabled is true.
        this.toolbarWrapper.setDisplayOptions((this.toolbarWrapper.displayOptions & -5) | (enabled ? 4 : 0));
    }

    @Override
    public final void setDisplayUseLogoEnabled(boolean enabled) {

    }

    @Override
    public final void setWindowTitle(String s) {
        // titleSet is raised before the checks, so the pane title is applied too and later
        // setTitleText calls are ignored.
        this.toolbarWrapper.titleSet = true;
        Toolbar toolbar = this.toolbarWrapper.toolbar;
        this.toolbarWrapper.title = s;
        if ((this.toolbarWrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(s);
            if (this.toolbarWrapper.titleSet) {
                ViewCompatApi.setPaneTitle(toolbar.getRootView(), s);
            }
        }
    }

    @Override
    public final void setTitleText(CharSequence windowTitle) {
        // Ignored once setWindowTitle has run; otherwise the title is stored even while bit 8 is
        // clear and shown only when it is set.
        if (!this.toolbarWrapper.titleSet) {
            Toolbar toolbar = this.toolbarWrapper.toolbar;
            this.toolbarWrapper.title = windowTitle;
            if ((this.toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(windowTitle);
                if (this.toolbarWrapper.titleSet) {
                    ViewCompatApi.setPaneTitle(toolbar.getRootView(), windowTitle);
                }
            }
        }
    }

    public final Menu ensureMenu() {
        // menuCreated makes the callback installation happen once; the menu itself is fetched from
        // the toolbar on every call.
        if (!this.menuCreated) {
            MenuBuilderCallback menuBuilderCallback = new MenuBuilderCallback(this);
            MenuItemCallback menuItemCallback = new MenuItemCallback(this);
            Toolbar toolbar = this.toolbarWrapper.toolbar;
            toolbar.l0 = menuBuilderCallback;
            toolbar.m0 = menuItemCallback;
            ActionMenuView actionMenuView = toolbar.c;
            // The action menu view gets the same callbacks only if it already exists at this first
            // call.
            if (actionMenuView != null) {
                actionMenuView.P = menuBuilderCallback;
                actionMenuView.Q = menuItemCallback;
            }
            this.menuCreated = true;
        }
        return this.toolbarWrapper.toolbar.getMenu();
    }
}
