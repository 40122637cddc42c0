/*
 * Static helpers that pass a search event or an action-mode start request to a Window.Callback and
 * return that callback's result.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbacks {
    public static boolean dispatchSearchRequested(Window.Callback target, SearchEvent event) {
        return target.onSearchRequested(event);
    }

    public static ActionMode startWindowActionMode(Window.Callback target, ActionMode.Callback callback, int type) {
        return target.onWindowStartingActionMode(callback, type);
    }
}
