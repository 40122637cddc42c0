/*
 * Adds no behavior to WindowInsetsImpl30: each constructor passes the xl6 value and either
 * platform WindowInsets or another WindowInsetsImpl straight to the superclass.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImpl30 {
    public WindowInsetsImpl(xl6 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsImpl(xl6 windowInsetsCompat, WindowInsetsImpl windowInsetsImpl) {
        super(windowInsetsCompat, windowInsetsImpl);
    }
}
