/*
 * Applies window insets to a view as padding. The padding is the fixed base values plus, when a
 * display cutout reports bounding rects, the insets of type 128. Below SDK 28 the rect list is
 * taken as empty, so only the base padding applies. The insets are returned unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.bellarex.customgamepad.CustomizeActivity;

import java.util.Collections;
import java.util.List;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InsetsPaddingListener(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int activityValue = CustomizeActivity.staticValue;
        final WindowInsetsImpl impl = windowInsetsCompat.impl;
        // Add the display cutout insets when the cutout reports bounding rects
        int addLeft = 0;
        int addTop = 0;
        int addRight = 0;
        int addBottom = 0;
        final BoundingRects cutout = impl.getDisplayCutout();
        if (cutout != null) {
            // HandlerApi28.boundingRects is only called on SDK 28 or later, and older versions
            // take Collections.EMPTY_LIST.
            final List rects = (Build.VERSION.SDK_INT >= 28) ? HandlerApi28.boundingRects(cutout.platformCutout) : Collections.EMPTY_LIST;
            if (!rects.isEmpty()) {
                final Insets3 castOkToActivity = impl.getInsets(128);
                addLeft = castOkToActivity.left;
                addTop = castOkToActivity.top;
                addRight = castOkToActivity.right;
                addBottom = castOkToActivity.bottom;
            }
        }
        // Padding is recomputed from the base values on every call, so repeated insets do not add
        // up. A base top of 16 with a cutout top of 80 gives 96.
        view.setPadding(paddingLeft + addLeft, paddingTop + addTop, paddingRight + addRight, paddingBottom + addBottom);
        return windowInsetsCompat;
    }
}
