package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the presentation's sizing root to be laid out with a size (missing from the first commit, written from
 * PresentationController.runWhenLaidOut): then it goes, and runWhenLaidOut is asked again with the same action.
 */
public final class LayoutWaitListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PresentationController presentation;
    public final View sizingRoot;
    public final Runnable onLaidOut;

    public LayoutWaitListener(PresentationController presentation, View sizingRoot, Runnable onLaidOut) {
        this.presentation = presentation;
        this.sizingRoot = sizingRoot;
        this.onLaidOut = onLaidOut;
    }

    @Override
    public void onGlobalLayout() {
        if (sizingRoot.getWidth() <= 0 || sizingRoot.getHeight() <= 0) {
            return;
        }
        sizingRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        presentation.runWhenLaidOut(onLaidOut);
    }
}
