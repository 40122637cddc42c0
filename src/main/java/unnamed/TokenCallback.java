package unnamed;

import org.tinylog.Logger;

/**
 * Where one phone link's results go (LinkCoroutine; not in the first commit): each is handled on the main thread, and
 * only while the link is still the controller's current request (a cancelled or newer link drops it).
 */
public final class TokenCallback {
    public final MultiplayerPhoneLinkController controller;
    public final int requestId;

    public TokenCallback(MultiplayerPhoneLinkController controller, int requestId) {
        this.controller = controller;
        this.requestId = requestId;
    }

    /** The link's address as a QR code: the QR page (type 3) shows it. */
    public void qrCodeReady(QrCodeMatrix qrCode) {
        controller.post(() -> {
            if (MultiplayerPhoneLinkController.isCurrent(controller, requestId)) {
                controller.setState(controller.state.withType(3, qrCode));
            }
        });
    }

    /** The phone signed in: its sign-in is being exchanged (type 4, the signing-in page). */
    public void signingIn() {
        controller.post(() -> {
            if (MultiplayerPhoneLinkController.isCurrent(controller, requestId)) {
                controller.setState(controller.state.withType(4, null));
            }
        });
    }

    /** The phone's account is signed in on this device: the card's player joins with it, as with a listed account. */
    public void signedIn(long accountId) {
        controller.post(() -> {
            if (MultiplayerPhoneLinkController.isCurrent(controller, requestId)) {
                int slot = controller.state.limit;
                Logger.info("Multiplayer: player {} signed in on a phone", slot + 1);
                controller.cleanupPending();
                controller.inputSource.moveTo(slot, accountId);
            }
        });
    }

    public void failed(String message) {
        controller.post(() -> {
            if (MultiplayerPhoneLinkController.isCurrent(controller, requestId)) {
                controller.fail(message);
            }
        });
    }
}
