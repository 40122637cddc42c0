/*
 * Restores a window's input state when run: hides the soft keyboard for the window's decor view,
 * then sets the stored soft input mode and system UI visibility on it; a null window makes run do
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class WindowRestoreAction implements Runnable2 {
    /**
     * Both ints are applied exactly as given at construction; nothing is read back from the
     * window.
     */
    public final int softInputMode;
    public final Window window;
    public final int systemUiVisibility;
    public final View view;

    public WindowRestoreAction(Window window, View view, int softInputMode, int systemUiVisibility) {
        this.window = window;
        this.view = view;
        this.softInputMode = softInputMode;
        this.systemUiVisibility = systemUiVisibility;
    }

    @Override
    public final void run() {
        Window window = this.window;
        if (window != null) {
            // The service comes from the view's context; getSystemService(Class) may return null,
            // which the instanceof check covers, and then only the keyboard step is skipped.
            Object systemService = this.view.getContext().getSystemService(InputMethodManager.class);
            InputMethodManager inputMethodManager = null;
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            if (inputMethodManager != null) {
                // Flags 0 asks for no extra hide conditions.
                inputMethodManager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
            }
            window.setSoftInputMode(this.softInputMode);
            window.getDecorView().setSystemUiVisibility(this.systemUiVisibility);
        }
    }
}
