package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The presentation's root got its window insets (missing from the first commit, written from PresentationController
 * and SignalingDispatchTask 7; kind 12, the only kind its caller makes): from now on the presentation's layout
 * actions run before the next draw, and one that waited for the insets (runWhenLaidOut's pending one, whose
 * 500 ms timeout then does nothing) runs now.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final PresentationController presentation;
    public final int kind;

    public ApplyInsetsListener(PresentationController presentation, int kind) {
        this.presentation = presentation;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        PresentationController presentation = this.presentation;
        presentation.homePageShouldUsingNet225 = true;
        Runnable pending = presentation.pendingStateHolder;
        if (pending != null) {
            presentation.pendingStateHolder = null;
            pending.run();
        }
        return insets;
    }
}
