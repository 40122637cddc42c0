package unnamed;

import com.bellarex.psplay.RemoteActivity;

/**
 * The stream screen's actions for the presentation on the second display (missing from the first commit, written
 * from ActivityController.attachGamepad): kind 0, the gamepad panel's close button there, does what the back key
 * there does (the stream screen's back); kind 1, run once the presentation is laid out, gives the presentation's root
 * to the stream's cutouts, which show their regions there.
 */
public final class PanelCallback implements Runnable {
    public final ActivityController controller;
    public final PresentationController presentation;
    public final int kind;

    public PanelCallback(ActivityController controller, PresentationController presentation, int kind) {
        this.controller = controller;
        this.presentation = presentation;
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoteActivity activity = controller.activity;
        if (activity.isFinishing() || activity.closing) {
            return;
        }
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        OverlayTarget target = presentation.overlayTarget;
        // a presentation dismissed before it was laid out no longer shows anything
        if (target != null && presentation.isShowing()) {
            activity.setPresentation(presentation, target.root);
        }
    }
}
