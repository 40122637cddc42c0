/*
 * Reads ConstantsHolder2.VALUE, which runs that class's static initializer, then dispatches the
 * insets to the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
	public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
		int i = ConstantsHolder2.VALUE;
		return view.dispatchApplyWindowInsets(windowInsets);
	}
}
