package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.input.IInputManager;
import android.hardware.input.InputManager;
import android.hardware.input.InputManagerGlobal;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.bellarex.psplay.RemoteActivity;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.util.ReflectionHelpers;

import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamScreenControllerTest {
    /** A game controller plugged in (Robolectric's input service made to answer as a device's does). */
    public static InputDevice gamepad() {
        // Robolectric's input service answers null where a device has no vibrators or sensors: make that empty lists
        Object inputManagerGlobal = InputManagerGlobal.getInstance();
        Object service = ReflectionHelpers.getField(inputManagerGlobal, "mIm");
        ReflectionHelpers.setField(inputManagerGlobal, "mIm", Proxy.newProxyInstance(IInputManager.class.getClassLoader(),
                new Class<?>[] {IInputManager.class}, (proxy, method, args) -> {
                    Object result = method.invoke(service, args);
                    return result == null && method.getReturnType().isArray() ? Array.newInstance(method.getReturnType().getComponentType(), 0) : result;
                }));
        InputDevice pad = ShadowInputDevice.makeInputDeviceNamed("Wireless Controller");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(pad);
        return pad;
    }

    @Test
    public void aGamepadButtonOnTheStreamScreenReachesTheConsole() throws Exception {
        InputDevice pad = gamepad();
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        CipherBox sessionCipher = new CipherBox(TakionHandshakeTest.random(16), TakionHandshakeTest.random(16), TakionHandshakeTest.random(16));
        StreamSettings settings = new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings, 0));
            activity.streamControl = worker;
            // the gamepad checker, as the video start (ResultHandler 4) runs it
            activity.gamepadCheckerRunning = true;
            activity.gamepadCheckerThread = new Thread(new ResetTask(activity, 20));
            activity.gamepadCheckerThread.start();

            // cross pressed and released, then L2 held (Linux scan codes BTN_SOUTH, BTN_TL2); the newest event comes first
            byte[] press = {-128, -120, -1};
            pressKeys(activity, console, pad, new int[][] {{KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304},
                    {KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304}}, new byte[] {-128, -120, 0, -128, -120, -1});
            // this controller has no trigger axis: its L2 key is the trigger, all the way down
            pressKeys(activity, console, pad, new int[][] {{KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L2, 312}},
                    new byte[] {-128, -122, -1, -128, -120, 0, -128, -120, -1});
            byte[][] inputs = console.inputs.toArray(new byte[0][]);
            byte[] first = Arrays.stream(inputs).filter(input -> input.length > 0 && input[0] == -128).findFirst().get();
            assertArrayEquals(press, Arrays.copyOfRange(first, first.length - 3, first.length));
            // and the pad's state (pad 0)
            assertTrue(Arrays.stream(inputs).anyMatch(input -> input.length == 49 && input[0] == 0));
            activity.gamepadCheckerRunning = false;
            activity.gamepadCheckerThread.interrupt();
            worker.close();
        } finally {
            screen.destroy();
        }
    }

    static void pressKeys(RemoteActivity activity, ConsoleSessionStandIn console, InputDevice pad, int[][] keys, byte[] expected) throws InterruptedException {
        for (int[] key : keys) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, key[0], key[1], 0, 0, pad.getId(), key[2], 0, InputDevice.SOURCE_GAMEPAD)));
        }
        for (int i = 0; i < 100 && Arrays.stream(console.inputs.toArray(new byte[0][])).noneMatch(input -> Arrays.equals(input, expected)); i++) {
            Thread.sleep(20);
        }
        assertTrue(Arrays.stream(console.inputs.toArray(new byte[0][])).anyMatch(input -> Arrays.equals(input, expected)));
    }
}
