package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.KeyEvent;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.MappingModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StreamScreenMappingTest {
    /** A gamepad with its own descriptor, and a mapping for it kept through the mapping editor's store. */
    static InputDevice mappedGamepad(String descriptor, Map<GamepadMappingInput, List<Integer>> buttons,
            Map<GamepadMappingInput, Integer> joystick) {
        InputDevice pad = StreamScreenControllerTest.gamepad();
        ReflectionHelpers.setField(pad, "mDescriptor", descriptor);
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).replaceGamepadMappingsForDescriptor(
                new MappingModel(descriptor, "pxplay_map_test", buttons, new HashMap<>(), joystick, new HashMap<>()));
        return pad;
    }

    static void key(RemoteActivity activity, InputDevice pad, int action, int keyCode, int scanCode) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, action, keyCode, 0, 0, pad.getId(), scanCode, 0, InputDevice.SOURCE_GAMEPAD)));
    }

    @Test
    public void aRemappedKeyPressesItsMappedButtonAndAnUnmappedKeyItsOwn() {
        // the controller's cross key (BTN_SOUTH) mapped to the pad's circle
        InputDevice pad = mappedGamepad("mapped-pad", Map.of(GamepadMappingInput.CIRCLE_BUTTON, List.of(KeyEvent.KEYCODE_BUTTON_A),
                GamepadMappingInput.CROSS_BUTTON, List.of()), null);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        try {
            RemoteActivity activity = screen.get();
            key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304);
            // circle (2) held, not cross (1)
            assertEquals(2L, activity.playerSession.taskState.flags);
            // the square key (BTN_WEST) is in no binding: its own square (4)
            key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_X, 307);
            assertEquals(6L, activity.playerSession.taskState.flags);
            key(activity, pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304);
            assertEquals(4L, activity.playerSession.taskState.flags);
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void aJoystickMappingBeyondOneMovesTheMainStickToTheSecond() {
        InputDevice pad = mappedGamepad("swapped-pad", Map.of(), Map.of(GamepadMappingInput.MAIN_JOYSTICK_UP, -2,
                GamepadMappingInput.MAIN_JOYSTICK_RIGHT, 2));
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        try {
            RemoteActivity activity = screen.get();
            assertTrue(activity.dispatchGenericMotionEvent(StreamScreenMotionTest.stick(pad, 0.5f, -1f, 0f, 0f, 0f)));
            TaskState state = activity.playerSession.taskState;
            assertEquals(List.of(0, 0, 16384, -32767), List.of(state.leftStickX, state.leftStickY, state.rightStickX, state.rightStickY));
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void aKeyOfATwoKeyBindingKeepsItsOwnButtonUntilTheOtherKeyIsHeld() {
        // PS bound to L1 + R1 (BTN_TL, BTN_TR)
        InputDevice pad = mappedGamepad("combo-pad", Map.of(GamepadMappingInput.PS_BUTTON,
                List.of(KeyEvent.KEYCODE_BUTTON_L1, KeyEvent.KEYCODE_BUTTON_R1)), null);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        try {
            RemoteActivity activity = screen.get();
            key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1, 310);
            assertEquals(256L, activity.playerSession.taskState.flags);
            // with L1 held, R1 presses PS (32768) in place of R1 (512)
            key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_R1, 311);
            assertEquals(256L | 32768L, activity.playerSession.taskState.flags);
            // L1 let go first: PS and L1 both released
            key(activity, pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L1, 310);
            key(activity, pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_R1, 311);
            assertEquals(0L, activity.playerSession.taskState.flags);
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void aKeyMappedToExitEndsTheStreamScreen() {
        InputDevice pad = mappedGamepad("exit-pad", Map.of(GamepadMappingInput.EXIT_STREAM_BUTTON,
                List.of(KeyEvent.KEYCODE_BUTTON_SELECT)), null);
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        try {
            RemoteActivity activity = screen.get();
            key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT, 314);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertEquals(0L, activity.playerSession.taskState.flags);
        } finally {
            screen.destroy();
        }
    }
}
