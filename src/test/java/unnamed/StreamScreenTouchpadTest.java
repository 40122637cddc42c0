package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bellarex.psplay.RemoteActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamScreenTouchpadTest {
    /** A finger's event at a point of the stream screen's touch pad view, in the window's coordinates. */
    static boolean touch(RemoteActivity activity, int action, float fx, float fy) {
        int[] at = new int[2];
        TouchpadView view = activity.touchpadView;
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + fx * view.getWidth(), at[1] + fy * view.getHeight(), 0);
        boolean handled = activity.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    static boolean contains(byte[] input, byte[] event) {
        for (int i = 0; i + event.length <= input.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(input, i, i + event.length), event)) {
                return true;
            }
        }
        return false;
    }

    static boolean received(ConsoleSessionStandIn console, byte[]... events) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (byte[] input : console.inputs.toArray(new byte[0][])) {
                if (Arrays.stream(events).allMatch(event -> contains(input, event))) {
                    return true;
                }
            }
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void aTapOnTheStreamReachesTheConsoleAsATouchAndAClick() throws Exception {
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.touchpadView.viewWidth > 0 && activity.touchpadView.viewHeight > 0);
        CipherBox sessionCipher = new CipherBox(TakionHandshakeTest.random(16), TakionHandshakeTest.random(16), TakionHandshakeTest.random(16));
        StreamSettings settings = new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings, 0));
            activity.streamControl = worker;
            activity.gamepadCheckerRunning = true;
            activity.gamepadCheckerThread = new Thread(new ResetTask(activity, 20));
            activity.gamepadCheckerThread.start();

            // a finger down in the middle of the picture: touch 1 down at (960, 471) of the 1920 x 943 touch pad
            assertTrue(touch(activity, MotionEvent.ACTION_DOWN, 0.5f, 0.5f));
            assertTrue(received(console, new byte[] {-48, 1, 60, 1, -41}));
            // lifted without moving: a click of the touch pad button (pressed, released), and the touch ends (id 2)
            assertTrue(touch(activity, MotionEvent.ACTION_UP, 0.5f, 0.5f));
            assertTrue(received(console, new byte[] {-64, 2, 60, 1, -41}, new byte[] {-128, -79, 0}, new byte[] {-128, -111, 0}));
            activity.gamepadCheckerRunning = false;
            activity.gamepadCheckerThread.interrupt();
            worker.close();
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void aFingerHeldStillHoldsTheTouchPadButtonUntilItLiftsWithoutAClick() {
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        try {
            RemoteActivity activity = screen.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            PlayerSession pad = activity.playerSession;
            touch(activity, MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
            assertEquals(16384L, pad.taskState.flags);
            touch(activity, MotionEvent.ACTION_UP, 0.5f, 0.5f);
            List<Long> masks = new ArrayList<>(pad.pendingFlags);
            assertEquals(List.of(16384L, 0L), masks);
            // the touch at (960, 471) went down and up
            assertEquals(List.of(Integer.MIN_VALUE | 1 << 12 | 960 << 16 | 471, 2 << 12 | 960 << 16 | 471), new ArrayList<>(pad.touchQueue));
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void aCancelledTouchEndsTheTouchWithoutAClick() {
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        try {
            RemoteActivity activity = screen.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            PlayerSession pad = activity.playerSession;
            touch(activity, MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
            touch(activity, MotionEvent.ACTION_CANCEL, 0.5f, 0.5f);
            // no press of the touch pad button; the touch at (960, 471) went down and up
            assertEquals(List.of(), new ArrayList<>(pad.pendingFlags));
            assertEquals(List.of(Integer.MIN_VALUE | 1 << 12 | 960 << 16 | 471, 2 << 12 | 960 << 16 | 471), new ArrayList<>(pad.touchQueue));
        } finally {
            screen.destroy();
        }
    }
}
