/*
 * Moves a RemoteActivity's gamepad overlay between its stream screen and a PresentationController
 * session, and sends a joining user's four-digit passcode through the activity's registrar. Every
 * method acts on state owned by the single activity field, and both overlay methods do nothing on
 * a finishing activity.
 */
package unnamed;

import android.view.View;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.component.GamepadButtonPanel;

import org.tinylog.Logger;

import java.nio.charset.StandardCharsets;

// Split: the stream screen this controller acts on and the gamepad overlay on the second display
// build, with the passcode of a joining player (ActivityController.2.java's piece).
public final class ActivityController {

    public final RemoteActivity activity;

    public ActivityController(RemoteActivity activity) {
        this.activity = activity;
    }

    public void attachGamepad(PresentationController session) {
        // A finishing or closing activity gets no overlay changes and no session callbacks.
        if (activity.isFinishing() || activity.closing) {
            return;
        }

        activity.prepareSecondaryOverlay();
        activity.hideMainOverlay();

        // Attach gamepad overlay if available
        OverlayTarget gamepadOverlay = session.overlayTarget;
        // The session's overlay is shown only when it has both a target and a button panel; the
        // main overlay stays hidden either way.
        if (gamepadOverlay != null) {
            GamepadButtonPanel gamepadView = gamepadOverlay.buttonPanel;
            if (gamepadView != null) {
                activity.showSecondaryOverlay(gamepadOverlay, gamepadView);
            }
        }

        session.pendingStateStack = new PanelCallback(this, session, 0);
        session.multiHold = new MultiTypeHolder(this, 28);
        // Handed to runWhenLaidOut only after the two callbacks above are installed on the
        // session.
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
        // The secondary overlay is cleared and the layout refreshed even when closing; only the
        // re-attach below is skipped then.
        activity.secondaryOverlay = null;
        activity.refreshLayout();

        if (activity.closing) {
            return;
        }
        // Any failure while re-attaching is logged, not rethrown.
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
                if (mainContentView != null) {
                    // With a stream view, showing is posted to that view's message queue and runs
                    // later; without one, the main overlay is shown at once.
                    mainContentView.post(new TaskRunner(this, 27));
                } else {
                    activity.showMainOverlay();
                }
            }
        } catch (Throwable e) {
            Logger.error(e, "Failed to restore main gamepad overlay after secondary dismissal");
        }
    }

    public void handlePasscode(int userId, String passcode) {
        RemotePlayRegistrar webSocketController = activity.registrar;
        // getClass() makes a null registrar fail here with NullPointerException.
        webSocketController.getClass();
        if (!RemotePlayRegistrar.canWithdraw(userId, "passcode")) {
            return;
        }
        TakionComposeUtils.requireByteUserId(userId);
        if (passcode.matches("\\d{4}")) {
            // The payload is eight bytes: the user id, four ASCII digits, then three zero bytes;
            // user 3 with "0427" gives [3, 48, 52, 50, 55, 0, 0, 0].
            byte[] passcodeBytes = passcode.getBytes(StandardCharsets.US_ASCII);
            byte[] payload = new byte[8];
            payload[0] = (byte) userId;
            System.arraycopy(
                    passcodeBytes,
                    0,
                    payload,
                    1,
                    passcodeBytes.length
            );
            webSocketController.submit(
                    new BytesWriter(payload, 1),
                    "passcode"
            );
            return;
        }
        // Reached only after canWithdraw passed, so a refused user returns quietly while a
        // malformed passcode throws.
        throw new IllegalArgumentException(
                "a login passcode is exactly four decimal digits, got "
                        + passcode
        );
    }

    public void postToMainThread(Runnable action) {
        activity.handler.post(action);
    }
}
