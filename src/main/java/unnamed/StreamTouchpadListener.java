package unnamed;

/**
 * The stream screen's touch pad (missing from the first commit, written from what TouchpadView reports): each finger's
 * down, moves and release go to the player's touch queue (Builders.enqueueReport packs the point with its touch id),
 * which the controller sender sends as touch events; a click presses and releases the touch pad button, a lock holds
 * it until the unlock.
 */
public final class StreamTouchpadListener implements TouchpadListener {
    /** The touch pad button's bit of the pad's button mask. */
    public static final int TOUCH_PAD_BUTTON = 16384;
    public final PlayerSession session;

    public StreamTouchpadListener(PlayerSession session) {
        this.session = session;
    }

    @Override
    public void onPointerDown(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, true, session.touchQueue);
    }

    @Override
    public void onPointerMove(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, true, session.touchQueue);
    }

    @Override
    public void onSecondaryDown(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, true, session.touchQueue);
    }

    @Override
    public void onSecondaryMove(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, true, session.touchQueue);
    }

    @Override
    public void onSecondaryUp(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, false, session.touchQueue);
    }

    @Override
    public void onTap(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, false, session.touchQueue);
    }

    @Override
    public void onClick(int x, int y) {
        session.pressButton(TOUCH_PAD_BUTTON);
        session.releaseButton(TOUCH_PAD_BUTTON);
    }

    @Override
    public void onLock() {
        session.pressButton(TOUCH_PAD_BUTTON);
    }

    @Override
    public void onUnlock() {
        session.releaseButton(TOUCH_PAD_BUTTON);
    }
}
