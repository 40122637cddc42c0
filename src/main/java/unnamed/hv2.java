/*
 * Returns a popup's maximum available height beside an anchor via
 * PopupWindow.getMaxAvailableHeight.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public abstract class hv2 {
   public static int a(PopupWindow window, View anchor, int yOffset, boolean ignoreBottomDecorations) {
      return window.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
   }
}
