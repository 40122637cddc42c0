/*
 * Static pass-throughs to two PopupWindow setters: one for the epicenter bounds and one for
 * whether the window is clipped to the screen.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setEpicenterBounds(PopupWindow popupWindow, Rect rect) {
        popupWindow.setEpicenterBounds(rect);
    }
    public static void setClippedToScreen(PopupWindow popupWindow, boolean inScreen) {
        popupWindow.setIsClippedToScreen(inScreen);
    }
}
