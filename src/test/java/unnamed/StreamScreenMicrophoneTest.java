package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamScreenMicrophoneTest {
    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        System.clearProperty("psplay.console.portOffset");
        CryptoUtil.loadKeys();
        ShadowAudioRecord.clearSource();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 750 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // A controller key mapped to the microphone input on the running stream: the first press turns the microphone on
    // (the console is asked for it, the recorded frames reach it as audio datagrams), the next press turns it off.
    @Test
    public void aKeyMappedToTheMicrophoneTogglesIt() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 96);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (i % 96 < 48 ? 6000 : -6000);
                }
                return size;
            }
        });
        InputDevice pad = StreamScreenMappingTest.mappedGamepad("mic-pad", Map.of(GamepadMappingInput.MICROPHONE_BUTTON,
                List.of(KeyEvent.KEYCODE_BUTTON_SELECT)), null);
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn streamSide = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, StreamScreenDecodeTest.h264Stream()[0],
                     ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array());
             ConsoleSessionStandIn testSide = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            PSRegistrationModel registration = new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), PreferenceManager.getInstance(RuntimeEnvironment.getApplication()),
                    false, "PS5-1", "127.0.0.1", registration, false);
            ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class, intent).setup();
            RemoteActivity activity = screen.get();
            await(() -> console.cipher != null);
            streamSide.sessionCipher = console.cipher;
            await(() -> activity.streamControl.running && activity.registrar.connectionState == ConnectionState2.CONNECTED);

            StreamScreenMappingTest.key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT, 314);
            StreamScreenMappingTest.key(activity, pad, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_SELECT, 314);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.microphoneActive && !activity.microphoneMuted);
            await(() -> streamSide.microphone.size() >= 3);
            await(() -> console.ctrlFrames.contains("48:0000"));
            assertEquals(0, streamSide.badTags);

            StreamScreenMappingTest.key(activity, pad, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT, 314);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.microphoneMuted);
            // a frame being read when it was muted may still go out; after that nothing does
            Thread.sleep(150);
            int sent = streamSide.microphone.size();
            Thread.sleep(300);
            assertEquals(sent, streamSide.microphone.size());
            activity.finish();
            screen.pause().stop().destroy();
            await(() -> !activity.microphoneActive && streamSide.disconnected);
        }
    }
}
