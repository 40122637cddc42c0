package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.input.IInputManager;
import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.os.CombinedVibration;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.InputDevice;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamScreenMotionTest {
    static StreamSettings settings() {
        return new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);
    }

    static CipherBox cipher() {
        return new CipherBox(TakionHandshakeTest.random(16), TakionHandshakeTest.random(16), TakionHandshakeTest.random(16));
    }

    /** Moves the left stick to (x, y), the right stick's vertical axis (RZ) to rightY, L2 to leftTrigger, the hat to hatY. */
    static MotionEvent stick(InputDevice pad, float x, float y, float rightY, float leftTrigger, float hatY) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(MotionEvent.AXIS_X, x);
        coords.setAxisValue(MotionEvent.AXIS_Y, y);
        coords.setAxisValue(MotionEvent.AXIS_RZ, rightY);
        coords.setAxisValue(MotionEvent.AXIS_LTRIGGER, leftTrigger);
        coords.setAxisValue(MotionEvent.AXIS_HAT_Y, hatY);
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] {properties},
                new MotionEvent.PointerCoords[] {coords}, 0, 0, 1f, 1f, pad.getId(), 0, InputDevice.SOURCE_JOYSTICK, 0);
    }

    /** Waits for a pad 0 state at the console with the left stick at (x, y), after the first `after` inputs. */
    static int awaitLeftStick(ConsoleSessionStandIn console, int after, int x, int y, int rightY) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            byte[][] inputs = console.inputs.toArray(new byte[0][]);
            for (int n = after; n < inputs.length; n++) {
                ByteBuffer state = ByteBuffer.wrap(inputs[n]);
                if (inputs[n].length == 49 && state.get(0) == 0 && state.getShort(1) == x && state.getShort(3) == y
                        && state.getShort(7) == rightY) {
                    return n;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no pad state with the left stick at " + x + ", " + y + " reached the console");
    }

    /** Waits for a button report (three bytes, -128 first) among the button events the console got. */
    static void awaitReport(ConsoleSessionStandIn console, byte[] report) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            for (byte[] input : console.inputs.toArray(new byte[0][])) {
                for (int at = 0; input[0] == -128 && at + 3 <= input.length; at += 3) {
                    if (Arrays.equals(report, Arrays.copyOfRange(input, at, at + 3))) {
                        return;
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the console got no report " + Arrays.toString(report));
    }

    @Test
    public void aStickMovedOnTheGamepadReachesTheConsoleWithItsDeadZone() throws Exception {
        InputDevice pad = StreamScreenControllerTest.gamepad();
        // its right stick on Z / RZ, its analog triggers and its d-pad as a hat, as a gamepad's driver reports them
        for (int axis : new int[] {MotionEvent.AXIS_Z, MotionEvent.AXIS_RZ, MotionEvent.AXIS_LTRIGGER, MotionEvent.AXIS_RTRIGGER,
                MotionEvent.AXIS_HAT_X, MotionEvent.AXIS_HAT_Y}) {
            ReflectionHelpers.callInstanceMethod(pad, "addMotionRange", ClassParameter.from(int.class, axis),
                    ClassParameter.from(int.class, InputDevice.SOURCE_JOYSTICK), ClassParameter.from(float.class, -1f),
                    ClassParameter.from(float.class, 1f), ClassParameter.from(float.class, 0f),
                    ClassParameter.from(float.class, 0f), ClassParameter.from(float.class, 0f));
        }
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.remotePreferenceModel.setMainGamepadAnalogStickDeadZoneFactor(10);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        CipherBox sessionCipher = cipher();
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings(), 0));
            activity.streamControl = worker;
            activity.gamepadCheckerRunning = true;
            activity.gamepadCheckerThread = new Thread(new ResetTask(activity, 20));
            activity.gamepadCheckerThread.start();

            // left stick half right, all the way up (0.5 * 32767 rounds to 16384), right stick down, L2 half pulled,
            // the hat up
            assertTrue(activity.dispatchGenericMotionEvent(stick(pad, 0.5f, -1f, 1f, 0.5f, -1f)));
            int sent = awaitLeftStick(console, 0, 16384, -32767, 32767);
            // L2 as an analog button report (0.5 * 255 = 127) and the d-pad's up pressed
            awaitReport(console, new byte[] {-128, -122, 127});
            awaitReport(console, new byte[] {-128, -128, -1});
            // (0.06, 0.07) is about 0.092 from the centre, inside the 10 % dead zone: the stick is back at rest
            assertTrue(activity.dispatchGenericMotionEvent(stick(pad, 0.06f, 0.07f, 1f, 0.5f, -1f)));
            awaitLeftStick(console, sent + 1, 0, 0, 32767);
            activity.gamepadCheckerRunning = false;
            activity.gamepadCheckerThread.interrupt();
            worker.close();
        } finally {
            preferences.remotePreferenceModel.setMainGamepadAnalogStickDeadZoneFactor(0);
            screen.destroy();
        }
    }

    @Test
    public void theConsolesRumbleVibratesTheDeviceWithoutAGamepadThatCan() throws Exception {
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        CipherBox sessionCipher = cipher();
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            RemotePlayRegistrar registrar = RemotePlayRegistrar.create();
            registrar.listeners.add(activity);
            StreamWorker worker = new StreamWorker(console.address().getPort());
            worker.listener = new ConsoleEventHandler(registrar, 1);
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings(), 0));
            Vibrator vibrator = activity.getSystemService(Vibrator.class);
            // the gamepad settings' "Emulate vibration sensor" turns the device's own vibration on
            com.bellarex.customgamepad.preference.PreferenceManager.getInstance(activity).vibrationSensorModel.setEmulateVibrationSensor(true);

            console.sendRumble(200, 100);
            awaitVibrating(vibrator, true);
            console.sendRumble(0, 0);
            awaitVibrating(vibrator, false);
            worker.close();
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void theConsolesRumbleDrivesTheGamepadsTwoMotors() throws Exception {
        // a gamepad with two motors: Robolectric's input service answers as a device's does and records the vibrations
        List<Object[]> vibrations = Collections.synchronizedList(new ArrayList<>());
        Object inputManagerGlobal = InputManagerGlobal.getInstance();
        Object service = ReflectionHelpers.getField(inputManagerGlobal, "mIm");
        ReflectionHelpers.setField(inputManagerGlobal, "mIm", Proxy.newProxyInstance(IInputManager.class.getClassLoader(),
                new Class<?>[] {IInputManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getVibratorIds": return new int[] {0, 1};
                        case "vibrateCombined": case "cancelVibrate": vibrations.add(args); return null;
                        default: break;
                    }
                    Object result = method.invoke(service, args);
                    return result == null && method.getReturnType().isArray() ? Array.newInstance(method.getReturnType().getComponentType(), 0) : result;
                }));
        InputDevice pad = ShadowInputDevice.makeInputDeviceNamed("Wireless Controller");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(pad);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        CipherBox sessionCipher = cipher();
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            RemotePlayRegistrar registrar = RemotePlayRegistrar.create();
            registrar.listeners.add(activity);
            StreamWorker worker = new StreamWorker(console.address().getPort());
            worker.listener = new ConsoleEventHandler(registrar, 1);
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings(), 0));
            // the controller is met with its first event
            assertTrue(activity.dispatchGenericMotionEvent(stick(pad, 0f, 0f, 0f, 0f, 0f)));

            console.sendRumble(200, 100);
            for (int i = 0; i < 150 && vibrations.isEmpty(); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // the first motor takes the weak (right) one, the second the strong (left) one
            CombinedVibration both = (CombinedVibration) vibrations.get(0)[1];
            SparseArray<VibrationEffect> effects = ((CombinedVibration.Stereo) both).getEffects();
            assertEquals(VibrationEffect.createOneShot(VibrationEffects.RUMBLE_MS, 100), effects.get(0));
            assertEquals(VibrationEffect.createOneShot(VibrationEffects.RUMBLE_MS, 200), effects.get(1));
            // and not on the device
            assertFalse(Shadows.shadowOf(activity.getSystemService(Vibrator.class)).isVibrating());
            console.sendRumble(0, 0);
            for (int i = 0; i < 150 && vibrations.size() < 2; i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // both 0: the motors stop (cancelVibrate(device, token))
            assertEquals(2, vibrations.get(1).length);
            worker.close();
        } finally {
            ReflectionHelpers.setField(inputManagerGlobal, "mIm", service);
            screen.destroy();
        }
    }

    static void awaitVibrating(Vibrator vibrator, boolean vibrating) throws InterruptedException {
        for (int i = 0; i < 150 && Shadows.shadowOf(vibrator).isVibrating() != vibrating; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(vibrating, Shadows.shadowOf(vibrator).isVibrating());
    }
}
