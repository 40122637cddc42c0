package unnamed;

import android.view.View;

/**
 * The close button of the gamepad panel on the second display (missing from the first commit, written from
 * PresentationController and ActivityController.attachGamepad; kind 8, the only kind its caller makes): runs the
 * close action the stream screen gave the presentation, if it gave one.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final PresentationController presentation;
    public final int kind;

    public CloseClickListener(PresentationController presentation, int kind) {
        this.presentation = presentation;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Runnable close = presentation.pendingStateStack;
        if (close != null) {
            close.run();
        }
    }
}
