package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.input.InputManager;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.util.ReflectionHelpers;

import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

/**
 * Multiplayer from the stream screen: with the stream settings' multiplayer switch on, a second
 * controller's Options press joins its player (ControllerInputProcessor → InputSource2 → PadConnectionHandler kind 1);
 * with a PS5, through the multiplayer menu's account card (MultiplayerPhoneLinkController, DispatchRunnable 3,
 * ControllerCommand).
 */
@RunWith(RobolectricTestRunner.class)
public class StreamScreenMultiplayerTest {
    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        System.clearProperty("psplay.console.portOffset");
        CryptoUtil.loadKeys();
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).remotePreferenceModel.setMultiplayerEnabled(false);
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).removeTokenInfoByAccountId(2L);
    }

    private static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static void press(RemoteActivity activity, InputDevice pad, int keyCode) {
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, action, keyCode, 0, 0, pad.getId(), 0, 0, InputDevice.SOURCE_GAMEPAD)));
            // a menu command runs (posted) before the key comes up, as a press takes its time
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSecondControllersOptionsPressSeatsPadOne() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        // the preferences of this test's application, not the accounts an earlier test left in the singleton
        java.lang.reflect.Field instance = PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.remotePreferenceModel.setMultiplayerEnabled(true);
        // a second account signed in on this device, for the joining player's card
        preferences.saveOrUpdateTokenInfo(new TokenModel.TokenInfo(2L, "guest-player", "access", "refresh", null, 0L));
        InputDevice first = StreamScreenControllerTest.gamepad();
        InputDevice second = ShadowInputDevice.makeInputDeviceNamed("Wireless Controller");
        ReflectionHelpers.setField(second, "mId", 7);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(second);
        InputDevice third = ShadowInputDevice.makeInputDeviceNamed("Wireless Controller");
        ReflectionHelpers.setField(third, "mId", 8);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputManager.class)).addInputDevice(third);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn stream = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14));
             ConsoleSessionStandIn test = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            PSRegistrationModel registration = new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), preferences, false, "PS5-1", "127.0.0.1", registration, false);
            org.robolectric.android.controller.ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class, intent).setup();
            RemoteActivity activity = screen.get();
            await(() -> console.cipher != null, "the ctrl request");
            stream.sessionCipher = console.cipher;
            await(() -> activity.streamControl.running && activity.registrar.connectionState == ConnectionState2.CONNECTED, "the stream");

            // the first controller is player 1; the second one's cross only shows the hint
            press(activity, first, KeyEvent.KEYCODE_BUTTON_A);
            press(activity, second, KeyEvent.KEYCODE_BUTTON_A);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, activity.multiplayerStatus.statusView.container.getVisibility());
            assertEquals("Press Options to join", activity.multiplayerStatus.statusView.statusText.getText().toString());
            assertEquals(1, activity.streamControl.padCount);

            // its Options press opens the account card (a PS5's joins take an account); circle closes it
            press(activity, second, KeyEvent.KEYCODE_BUTTON_START);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TextView card = activity.multiplayerStatus.statusView.menuText;
            assertEquals(View.VISIBLE, card.getVisibility());
            assertEquals("Player 2: join with which account?\n> guest-player\n   Another account (sign in on a phone)\n   Cancel",
                    card.getText().toString());
            assertEquals(InputSource2.CARD, activity.players.players[1].state);
            press(activity, second, KeyEvent.KEYCODE_BUTTON_B);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, card.getVisibility());
            assertEquals(InputSource2.WAITING, activity.players.players[1].state);

            // Options again, and cross takes the focused account: pad 1 joins with it, the stream and the ctrl
            // channel hear the join, the console accepts it
            press(activity, second, KeyEvent.KEYCODE_BUTTON_START);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, card.getVisibility());
            // one card at a time: a third controller's Options press meanwhile only tells it to wait
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            press(activity, third, KeyEvent.KEYCODE_BUTTON_START);
            assertEquals("Another player is joining. Try again in a moment.",
                    activity.multiplayerStatus.statusView.statusText.getText().toString());
            assertEquals(InputSource2.WAITING, activity.players.players[2].state);
            // the stick moves the focus (DispatchTask 1): right to the phone sign-in row, down to cancel, up back to
            // the accounts
            float[][] moves = {{1f, 0f}, {0f, 0f}, {0f, 1f}, {0f, 0f}, {0f, -1f}, {0f, 0f}};
            String[] focused = {"> Another account", null, "> Cancel", null, "> guest-player", null};
            for (int i = 0; i < moves.length; i++) {
                assertTrue(activity.dispatchGenericMotionEvent(StreamScreenMotionTest.stick(second, moves[i][0], moves[i][1], 0f, 0f, 0f)));
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (focused[i] != null) {
                    assertTrue(card.getText().toString(), card.getText().toString().contains(focused[i]));
                }
            }
            press(activity, second, KeyEvent.KEYCODE_BUTTON_A);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, card.getVisibility());
            assertEquals(Long.valueOf(2L), activity.players.players[1].accountId);
            await(() -> stream.controllerConnections.contains("1:true"), "pad 1's controller connection");
            await(() -> console.ctrlFrames.contains("8:0103"), "the join on the ctrl channel");
            assertEquals(2, activity.streamControl.padCount);
            await(() -> activity.players.players[1].state == InputSource2.PLAYING, "the console's answer");
            // then the second controller plays on pad 1 (the gamepad checker, as the video start runs it)
            activity.gamepadCheckerRunning = true;
            activity.gamepadCheckerThread = new Thread(new ResetTask(activity, 20));
            activity.gamepadCheckerThread.start();
            assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 0, 0, second.getId(), 0, 0, InputDevice.SOURCE_GAMEPAD)));
            await(() -> new java.util.ArrayList<>(stream.inputs).stream().anyMatch(input -> Arrays.equals(input, new byte[] {-127, -120, -1})), "pad 1's cross");
            screen.pause().stop().destroy();
        }
    }
}
