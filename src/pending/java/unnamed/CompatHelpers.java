/*
 * Gives callers one place to reach three newer Android and Material APIs through static one-line
 * wrappers. Callers must check that the device's API level supports each call.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.SurfaceControl;

import com.google.android.material.search.SearchBar;

/**
 * Helper methods wrapping newer platform APIs.
 */
public abstract class CompatHelpers {
    public static ActivityOptions withBackgroundActivityStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(
            ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void setExtendedBrightness(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        // Passes 1 as the current buffer ratio and 5 as the desired ratio.
        transaction.setExtendedRangeBrightness(surfaceControl, 1f, 5f);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float offsetX, float offsetY) {
        // offsetX becomes the left offset and offsetY the right offset; top and bottom are always
        // 0.
        searchBar.setHandwritingBoundsOffsets(offsetX, 0f, offsetY, 0f);
    }
}
