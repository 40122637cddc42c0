package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.component.GamepadButtonPanel;
import com.bellarex.psplay.enumeration.RendererEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;
import java.util.Collections;

/** The stream screen's presentation on a second display (SecondaryDisplayController, PresentationController). */
@RunWith(RobolectricTestRunner.class)
public class SecondDisplayPresentationTest {

    @Test
    public void theStreamScreenShowsItsGamepadPanelAndCutoutsOnTheSecondDisplay() {
        int displayId = ShadowDisplayManager.addDisplay("w640dp-h360dp", Display.TYPE_EXTERNAL);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplay(displayId))
                .setFlags(Display.FLAG_PRESENTATION);

        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        activity.preferenceManager.remotePreferenceModel.setRendererEngine(RendererEngine.VULKAN_NATIVE);
        Surface window = new Surface(new SurfaceTexture(1));
        activity.surfaceChanged(new StreamScreenDecodeTest.WindowHolder(window), PixelFormat.RGBA_8888, 1280, 720);
        activity.onFirstFrameQueued();
        PresentationController presentation = activity.secondaryDisplay.presentation;
        assertNotNull(presentation);
        assertTrue(presentation.isShowing());
        assertEquals(displayId, presentation.getDisplay().getDisplayId());
        GamepadButtonPanel panel = presentation.overlayTarget.buttonPanel;
        assertSame(panel, activity.secondaryOverlay);
        // laid out (the insets come, or 500 ms later without them): the cutouts take the presentation's root
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(presentation, activity.presentation);
        RelativeLayout root = presentation.overlayTarget.root;
        assertSame(root, activity.presentationRoot);
        // the layout selected for this display pair has a region: its output joins the presentation beneath the panel
        // (Robolectric's displays report no touchscreen; the stream's display has one, as a phone's has)
        StreamCutoutManager cutouts = activity.streamCutoutManager;
        cutouts.streamTouchscreen = true;
        cutouts.updateDisplays();
        cutouts.cutoutRepository.saveLayout(cutouts.displayKeys, new CutoutLayout("map", "Map", CutoutMode.CORNERS,
                Collections.singletonList(new CropShape(1, ShapeType.RECT, new NormRect(0.7f, 0f, 0.3f, 0.3f),
                        new ShapeTemplate(0f, 0f, 0.25f)))));
        cutouts.applyState();
        assertSame(root, cutouts.outputSurface.surfaceView.getParent());
        assertEquals(0, root.indexOfChild(cutouts.outputSurface.surfaceView));

        // the PS button (32768) on the second display presses the first player's PS bit, which the checker sends
        View psButton = panel.findViewById(32768);
        touch(psButton, MotionEvent.ACTION_DOWN);
        assertEquals(32768L, activity.playerSession.taskState.flags);
        touch(psButton, MotionEvent.ACTION_UP);
        assertEquals(0L, activity.playerSession.taskState.flags);
        assertEquals(32768L, (long) activity.playerSession.pendingFlags.poll());
        assertEquals(0L, (long) activity.playerSession.pendingFlags.poll());
        screen.destroy();
        window.release();
    }

    @Test
    public void theSecondDisplayGoingTakesThePresentationAndTheCutoutsAway() {
        int displayId = ShadowDisplayManager.addDisplay("w640dp-h360dp", Display.TYPE_EXTERNAL);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplay(displayId))
                .setFlags(Display.FLAG_PRESENTATION);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        PresentationController presentation = activity.secondaryDisplay.presentation;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertSame(presentation, activity.presentation);

        ShadowDisplayManager.removeDisplay(displayId);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.secondaryDisplay.presentation);
        assertNull(activity.presentation);
        assertNull(activity.secondaryOverlay);
        screen.destroy();
    }

    @Test
    public void aFingerOnTheSecondDisplaysLeftHalfMovesTheLeftStickThePadSends() {
        int displayId = ShadowDisplayManager.addDisplay("w640dp-h360dp", Display.TYPE_EXTERNAL);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class).getDisplay(displayId))
                .setFlags(Display.FLAG_PRESENTATION);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        activity.onFirstFrameQueued();
        PresentationController presentation = activity.secondaryDisplay.presentation;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JoystickView left = activity.touchHelper.leftJoystick;
        RelativeLayout root = presentation.overlayTarget.root;
        int[] at = new int[2];
        root.getLocationInWindow(at);
        float x = at[0] + root.getWidth() * 0.25f;
        float y = at[1] + root.getHeight() * 0.5f;

        // the stick jumps under the finger, then follows it: far right is full right
        long down = SystemClock.uptimeMillis();
        presentation.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        int[] stickAt = new int[2];
        left.getLocationInWindow(stickAt);
        assertEquals(x, stickAt[0] + left.getWidth() / 2f, 1f);
        presentation.dispatchTouchEvent(MotionEvent.obtain(down, down + 16, MotionEvent.ACTION_MOVE, x + 200, y, 0));
        assertEquals(32767, activity.playerSession.taskState.leftStickX);
        assertEquals(0, activity.playerSession.taskState.leftStickY);
        assertEquals(0, activity.playerSession.taskState.rightStickX);

        // lifted, it slides back to the centre
        presentation.dispatchTouchEvent(MotionEvent.obtain(down, down + 32, MotionEvent.ACTION_UP, x + 200, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, activity.playerSession.taskState.leftStickX);

        // a finger in the top strip (35 dp) of the right half leaves the right stick where it is
        JoystickView right = activity.touchHelper.rightJoystick;
        float rightX = right.getX();
        presentation.dispatchTouchEvent(MotionEvent.obtain(down, down + 48, MotionEvent.ACTION_DOWN,
                at[0] + root.getWidth() * 0.75f, at[1] + 10, 0));
        assertEquals(rightX, right.getX(), 0f);
        screen.destroy();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, 5, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
