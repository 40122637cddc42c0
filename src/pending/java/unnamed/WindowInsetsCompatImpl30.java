/*
 * Insets implementation built on the platform's API 30 WindowInsets type-mask methods. Each query
 * converts the mask with InsetsTypeMapper.toPlatformType and asks platformInsets. Insets results
 * are wrapped with Insets2.of. attachRootView does nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends WindowInsetsImpl {


    /**
     * Shared consumed instance built from the platform's WindowInsets.CONSUMED, which exists from
     * API 30 on.
     */
    public static final xl6 CONSUMED =
            xl6.g(WindowInsets.CONSUMED, null);

    public WindowInsetsCompatImpl30(
            xl6 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsCompatImpl30(xl6 windowInsetsCompat, WindowInsetsCompatImpl30 compatImpl30) {
        super(windowInsetsCompat, compatImpl30);
    }

    @Override
    public void attachRootView(View view) {

    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.of(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.of(
                platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }

}
