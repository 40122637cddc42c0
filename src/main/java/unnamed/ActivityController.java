package unnamed;

import android.view.View;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.component.GamepadButtonPanel;

import org.tinylog.Logger;

// Split (A.2 convention): the stream screen this controller acts on and the gamepad overlay on the second display
// build; the passcode stands in src/pending/java/unnamed/ActivityController.2.java.
public final class ActivityController {

    public final RemoteActivity activity;

    public ActivityController(RemoteActivity activity) {
        this.activity = activity;
    }

    public void attachGamepad(PresentationController session) {
        // Skipped once the activity is finishing or closing.
        if (activity.isFinishing() || activity.closing) {
            return;
        }

        activity.prepareSecondaryOverlay();
        activity.hideMainOverlay();

        // Attach gamepad overlay if available
        OverlayTarget gamepadOverlay = session.overlayTarget;
        if (gamepadOverlay != null) {
            GamepadButtonPanel gamepadView = gamepadOverlay.buttonPanel;
            if (gamepadView != null) {
                activity.showSecondaryOverlay(gamepadOverlay, gamepadView);
            }
        }

        // Both callbacks are set on the session before it is registered.
        session.pendingStateStack = new PanelCallback(this, session, 0);
        session.multiHold = new MultiTypeHolder(this, 28);
        session.runWhenLaidOut(new PanelCallback(this, session, 1));

        activity.updateOverlayState();
    }

    public void restoreMainOverlay() {
        RemoteActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }

        byte[] cachedBytes = RemoteActivity.sharedBytes;
        activity.updateOverlayState();
        activity.secondaryOverlay = null;
        activity.refreshLayout();

        // Overlay state and layout are reset even while closing; only remapping and reshowing the
        // main overlay are skipped.
        if (activity.closing) {
            return;
        }
        // Any failure here is logged, not propagated, so the secondary overlay's dismissal still
        // completes.
        try {
            if (activity.controller != null) {
                activity.applyMappings(activity.currentMappings());
            }

            if (activity.overlayEnabled) {
                OverlayTarget gamepadOverlay = activity.mainOverlay;
                if (gamepadOverlay != null) {
                    activity.bindOverlay(gamepadOverlay);
                    activity.attachOverlay(gamepadOverlay);
                }

                View mainContentView = activity.streamView;
                // With a content view, the overlay is shown from a posted task; without one it is
                // shown at once.
                if (mainContentView != null) {
                    mainContentView.post(new TaskRunner(this, 27));
                } else {
                    activity.showMainOverlay();
                }
            }
        } catch (Throwable e) {
            Logger.error(e, "Failed to restore main gamepad overlay after secondary dismissal");
        }
    }

    public void postToMainThread(Runnable action) {
        activity.handler.post(action);
    }
}
