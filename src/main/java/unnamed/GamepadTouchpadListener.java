package unnamed;

import com.bellarex.psplay.GamepadActivity;

/**
 * The gamepad screen's touch pad (missing from the first commit, written from what TouchpadView reports and from
 * DispatchTask 0, which ends a click): each finger's down, moves and release go to the screen's touch queue
 * (Builders.enqueueReport packs the point with its touch id, kept as the pad state's touchpad), which the gamepad
 * checker sends as touch events; a click presses the touch pad button and posts DispatchTask 0, which releases it and
 * ends the touch at the click's point; a lock holds the button until the unlock.
 */
public final class GamepadTouchpadListener implements TouchpadListener {
    public final GamepadActivity activity;

    public GamepadTouchpadListener(GamepadActivity activity) {
        this.activity = activity;
    }

    private void touch(int x, int y, byte seq, boolean down) {
        activity.controllerState.touchpad = seq;
        Builders.enqueueReport(x, y, seq, down, activity.pendingKeyCodes);
    }

    @Override
    public void onPointerDown(int x, int y, byte seq) {
        touch(x, y, seq, true);
    }

    @Override
    public void onPointerMove(int x, int y, byte seq) {
        touch(x, y, seq, true);
    }

    @Override
    public void onSecondaryDown(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, true, activity.pendingKeyCodes);
    }

    @Override
    public void onSecondaryMove(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, true, activity.pendingKeyCodes);
    }

    @Override
    public void onSecondaryUp(int x, int y, byte seq) {
        Builders.enqueueReport(x, y, seq, false, activity.pendingKeyCodes);
    }

    @Override
    public void onTap(int x, int y, byte seq) {
        touch(x, y, seq, false);
    }

    /** While a click is pending (touchPending, cleared by DispatchTask 0) another one is not started. */
    @Override
    public void onClick(int x, int y) {
        if (activity.touchPending) {
            return;
        }
        activity.touchPending = true;
        activity.setButton(StreamTouchpadListener.TOUCH_PAD_BUTTON, true);
        activity.handler.post(new DispatchTask(activity, x, y, 0));
    }

    @Override
    public void onLock() {
        activity.setButton(StreamTouchpadListener.TOUCH_PAD_BUTTON, true);
    }

    @Override
    public void onUnlock() {
        activity.setButton(StreamTouchpadListener.TOUCH_PAD_BUTTON, false);
    }
}
