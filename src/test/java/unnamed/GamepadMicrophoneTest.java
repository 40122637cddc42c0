package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowAudioRecord;

import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class GamepadMicrophoneTest {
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

    private static PSRegistrationModel registration(byte[] key, byte[] rpKey) {
        return new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
    }

    // The microphone turned on in the gamepad screen: the console is asked for it on the ctrl channel, and the
    // phone's 440 Hz tone, recorded in 10 ms frames and Opus-encoded, reaches the console as audio datagrams whose
    // newest frame decodes to the tone; a second tap mutes it.
    @Test
    public void theMicrophoneReachesTheConsole() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // the recorder's pace: 480 stereo frames a 10 ms
                try {
                    Thread.sleep(size / 96);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < size; i += 2) {
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0]++ / 48000));
                    data[offset + i] = value;
                    data[offset + i + 1] = value;
                }
                return size;
            }
        });
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn streamSide = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, StreamScreenDecodeTest.h264Stream()[0],
                     ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array());
             ConsoleSessionStandIn testSide = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), PreferenceManager.getInstance(RuntimeEnvironment.getApplication()),
                    false, "PS5-1", "127.0.0.1", registration(key, rpKey), true);
            ActivityController<GamepadActivity> screen = Robolectric.buildActivity(GamepadActivity.class, intent).setup();
            GamepadActivity activity = screen.get();
            await(() -> console.cipher != null);
            streamSide.sessionCipher = console.cipher;
            await(() -> activity.registrar.streamWorker != null && activity.registrar.streamWorker.running);
            await(() -> activity.registrar.connectionState == ConnectionState2.CONNECTED);

            assertEquals("Microphone off", activity.microphoneButton.getText().toString());
            activity.microphoneButton.performClick();
            assertEquals("Microphone on", activity.microphoneButton.getText().toString());
            await(() -> streamSide.microphone.size() >= 3);
            await(() -> console.ctrlFrames.contains("48:0000"));
            assertEquals(0, streamSide.badTags);
            int first = streamSide.microphoneFrames.get(0);
            assertEquals(first + 1, (int) streamSide.microphoneFrames.get(1));
            short loudest = 0;
            for (short value : streamSide.microphone.get(2)) {
                loudest = (short) Math.max(loudest, Math.abs(value));
            }
            assertTrue("decoded peak " + loudest, loudest > 2000);
            // each datagram carries its newest frame and the two before it: the next datagram's second frame is
            // this one's newest, its third this one's second
            await(() -> streamSide.microphoneUnits.size() >= 4);
            for (int i = 1; i < 4; i++) {
                byte[][] earlier = streamSide.microphoneUnits.get(i - 1);
                byte[][] later = streamSide.microphoneUnits.get(i);
                assertArrayEquals(earlier[0], later[1]);
                assertArrayEquals(earlier[1], later[2]);
                assertFalse(Arrays.equals(later[0], later[1]));
            }

            activity.microphoneButton.performClick();
            assertTrue(activity.microphoneMuted);
            assertEquals("Microphone off", activity.microphoneButton.getText().toString());
            activity.finish();
            screen.pause().stop().destroy();
            await(() -> !activity.microphoneActive && streamSide.disconnected);
        }
    }

    // Without the record permission the screen asks for it, and the microphone thread's own check ends it at once:
    // no recorder is made, the microphone is off again and the next tap starts it anew.
    @Test
    public void withoutThePermissionTheMicrophoneStaysOff() throws Exception {
        ActivityController<GamepadActivity> screen = Robolectric.buildActivity(GamepadActivity.class).setup();
        GamepadActivity activity = screen.get();
        activity.registrationModel = registration(TakionHandshakeTest.random(8), TakionHandshakeTest.random(16));
        activity.registrar = RemotePlayRegistrar.create();

        activity.microphoneButton.performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        await(() -> !activity.microphoneActive);
        assertFalse(activity.microphoneMuted);
        assertNull(activity.audioRecord);
        screen.pause().stop().destroy();
    }
}
