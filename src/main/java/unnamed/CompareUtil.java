package unnamed;

import android.view.View;

/** View helpers of the cutout editor's toolbar. */
public final class CompareUtil {
    private CompareUtil() {
    }

    /** Enables or disables view; a disabled one is drawn faded so it reads as unavailable. */
    public static void setEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.4f);
    }
}
