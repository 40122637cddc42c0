package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bellarex.psplay.GamepadActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class GamepadScreenTest {
    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        System.clearProperty("psplay.console.portOffset");
        CryptoUtil.loadKeys();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent gamepadIntent(byte[] key, byte[] rpKey) {
        PSRegistrationModel registration = new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
        return RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), PreferenceManager.getInstance(RuntimeEnvironment.getApplication()),
                false, "PS5-1", "127.0.0.1", registration, true);
    }

    // A registered console opened in gamepad mode: the gamepad screen runs the session, finds the game controller
    // plugged in, a tap on its Cross button reaches the console as the pad's press and release, and the session says
    // goodbye when the screen closes.
    @Test
    public void theGamepadScreenSendsItsButtonsToTheConsole() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        // a gamepad plugged in, with its sticks' X and Y axes as a gamepad's driver reports them
        InputDevice pad = StreamScreenControllerTest.gamepad();
        ReflectionHelpers.setField(pad, "mSources", InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK);
        for (int axis : new int[] {MotionEvent.AXIS_X, MotionEvent.AXIS_Y}) {
            ReflectionHelpers.callInstanceMethod(pad, "addMotionRange", ClassParameter.from(int.class, axis),
                    ClassParameter.from(int.class, InputDevice.SOURCE_JOYSTICK), ClassParameter.from(float.class, -1f),
                    ClassParameter.from(float.class, 1f), ClassParameter.from(float.class, 0f),
                    ClassParameter.from(float.class, 0f), ClassParameter.from(float.class, 0f));
        }
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn streamSide = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, StreamScreenDecodeTest.h264Stream()[0],
                     ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array());
             ConsoleSessionStandIn testSide = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            Intent intent = gamepadIntent(key, rpKey);
            assertEquals(GamepadActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<GamepadActivity> screen = Robolectric.buildActivity(GamepadActivity.class, intent).setup();
            GamepadActivity activity = screen.get();
            await(() -> activity.controllers.get(pad.getId()) != null);
            await(() -> console.cipher != null);
            streamSide.sessionCipher = console.cipher;
            await(() -> activity.registrar.streamWorker != null && activity.registrar.streamWorker.running);

            // the action buttons' pad: a finger below its centre is on Cross
            TouchButtonPad buttons = activity.actionButtons;
            View cross = buttons.findViewById(1);
            long now = SystemClock.uptimeMillis();
            float x = cross.getX() + cross.getWidth() / 2f, y = cross.getY() + cross.getHeight() / 2f;
            buttons.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            buttons.dispatchTouchEvent(MotionEvent.obtain(now, now + 1, MotionEvent.ACTION_UP, x, y, 0));
            // the pad's events, newest first: cross released, cross pressed
            byte[] expected = {-128, -120, 0, -128, -120, -1};
            await(() -> Arrays.stream(streamSide.inputs.toArray(new byte[0][])).anyMatch(input -> Arrays.equals(input, expected)));

            activity.finish();
            screen.pause().stop().destroy();
            await(() -> streamSide.disconnected);
            assertEquals(ConnectionState2.DISCONNECTED, activity.registrar.connectionState);
        }
    }

    // With the gamepad settings' motion emulation on, the gamepad screen's own sensors are the pad's motion: a turn of
    // the device reaches the console in the pad's state, and the screen stops listening when it leaves the front.
    @Test
    public void withMotionOnTheGamepadScreensSensorsReachTheConsole() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = Shadows.shadowOf(manager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        com.bellarex.customgamepad.preference.PreferenceManager motion =
                com.bellarex.customgamepad.preference.PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        motion.motionSensorModel.setEmulateMotionSensor(true);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn streamSide = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, StreamScreenDecodeTest.h264Stream()[0],
                     ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array());
             ConsoleSessionStandIn testSide = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            ActivityController<GamepadActivity> screen = Robolectric.buildActivity(GamepadActivity.class, gamepadIntent(key, rpKey)).setup();
            GamepadActivity activity = screen.get();
            await(() -> console.cipher != null);
            streamSide.sessionCipher = console.cipher;
            await(() -> activity.registrar.streamWorker != null && activity.registrar.streamWorker.running);

            // turning about the x axis at 1 rad/s, held upright (gravity along y)
            float[][] events = {{1f, 0f, 0f}, {0f, SensorManager.GRAVITY_EARTH, 0f}, {1f, 0f, 0f}};
            int[] types = {Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE};
            for (int i = 0; i < 3; i++) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(manager.getDefaultSensor(types[i]))
                        .setValues(events[i]).setTimestamp(1_000_000_000L + (i / 2) * 100_000_000L).build());
            }
            // the pad's state: the gyroscope as it is (rad/s) and the accelerometer in g
            await(() -> Arrays.stream(streamSide.inputs.toArray(new byte[0][])).anyMatch(input -> input.length == 49
                    && ByteBuffer.wrap(input).getFloat(9) == 1f && ByteBuffer.wrap(input).getFloat(25) == 1f));

            screen.pause();
            assertTrue(sensors.getListeners().isEmpty());
            activity.finish();
            screen.stop().destroy();
            await(() -> streamSide.disconnected);
        } finally {
            motion.motionSensorModel.setEmulateMotionSensor(false);
        }
    }

    // Before its first layout the action buttons' pad has no buttons yet: a touch, held or toggled, presses nothing.
    @Test
    public void aTouchBeforeThePadsFirstLayoutPressesNothing() {
        for (boolean toggle : new boolean[] {false, true}) {
            TouchButtonPad buttons = new TouchButtonPad(RuntimeEnvironment.getApplication(), new TouchSettings(true, false, true, toggle, false, false));
            long now = SystemClock.uptimeMillis();
            assertTrue(buttons.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
            assertEquals(0, buttons.pressedButtons.size() + buttons.pressedViews.size());
        }
    }

    // A display cutout at the side: the gamepad screen's content keeps clear of it (ConsoleSyncFactory 7).
    @Test
    public void theGamepadScreensContentKeepsClearOfACutout() {
        ActivityController<GamepadActivity> screen = Robolectric.buildActivity(GamepadActivity.class).setup();
        GamepadActivity activity = screen.get();
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setDisplayCutout(new DisplayCutoutCompat(new Rect(40, 0, 30, 0), null)).build();
        ViewCompat.dispatchApplyWindowInsets(activity.contentLayout, insets);
        assertEquals(Arrays.asList(40, 0, 30, 0), Arrays.asList(activity.contentLayout.getPaddingLeft(),
                activity.contentLayout.getPaddingTop(), activity.contentLayout.getPaddingRight(), activity.contentLayout.getPaddingBottom()));
        // the screen leaves the front: its controller checker ends (it would send its pad's state to a later test's stream)
        screen.pause().stop().destroy();
    }

    // A console that refuses the session: the gamepad screen tells why and closes.
    @Test
    public void aRefusedSessionEndsTheGamepadScreenWithItsError() throws Exception {
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1)) {
            console.refuse("80108b09");
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            ActivityController<GamepadActivity> screen = Robolectric.buildActivity(GamepadActivity.class, gamepadIntent(key, rpKey)).setup();
            GamepadActivity activity = screen.get();
            await(activity::isFinishing);
            assertEquals("The stream ended: SESSION_RESPONSE_WAS_NOT_SUCCESSFUL", ShadowToast.getTextOfLatestToast());
            assertEquals(ConnectionState2.DISCONNECTED, activity.registrar.connectionState);
            // the finished screen leaves the front: its controller checker ends (it would send to the next test's stream)
            screen.pause().stop().destroy();
        }
    }
}
