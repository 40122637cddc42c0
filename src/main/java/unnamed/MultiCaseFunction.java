package unnamed;

import android.content.res.Resources;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;

import kotlin.jvm.functions.Function1;

// Split: kind 22 (the widget settings screen's dark-mode test for its navigation bar) stands
// here; the other kinds wait in src/pending/java/unnamed/MultiCaseFunction.2.java.
/**
 * A single Lambda1 covering unrelated callbacks, chosen by kind. Any kind above 28 takes the last
 * branch.
 */
public final class MultiCaseFunction implements Function1 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 22:
                int consoleDefault = PxPlayConsoleWidgetConfigActivity.defaultValue;
                // uiMode & 48 keeps the night-mode bits (UI_MODE_NIGHT_MASK), and 32 is
                // UI_MODE_NIGHT_YES, so true means dark theme.
                return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
            default:
                throw new IllegalStateException("MultiCaseFunction kind " + this.kind);
        }
    }
}
