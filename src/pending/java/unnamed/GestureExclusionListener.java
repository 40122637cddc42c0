/*
 * On each layout update, excludes the whole popup from system gestures with one rectangle from (0,
 * 0) to the new width and height.
 */
package unnamed;

import android.graphics.Rect;

public final class GestureExclusionListener extends DeviceUtils {

    public GestureExclusionListener(int type) {
        super(type);
    }

    @Override
    public final void onLayoutUpdate(PopupLayout popupLayout, int width, int height) {
        popupLayout.setSystemGestureExclusionRects(
            AppUtils.arrayListOf(new Rect[]{new Rect(0, 0, width, height)})
        );
    }
}
