package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.Surface;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamStartTest {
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

    // A registered console on the local network, started as the console list starts it: the stream screen opens the
    // session, decodes the console's frames, sends the controller's keys, and says goodbye when it closes.
    @Test
    public void theStreamScreenStartedForARegisteredConsoleRunsItsSession() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = new byte[16];
        byte[] key = new byte[8];
        new SecureRandom().nextBytes(rpKey);
        new SecureRandom().nextBytes(key);
        InputDevice pad = StreamScreenControllerTest.gamepad();
        AtomicReference<Surface> configured = new AtomicReference<>();
        BlockingQueue<byte[]> decoded = StreamScreenDecodeTest.testDecoder(configured);
        byte[][] stream = StreamScreenDecodeTest.h264Stream();
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.remotePreferenceModel.setRendererEngine(RendererEngine.DEFAULT);
        preferences.remotePreferenceModel.setUseSuperResolution(false);
        Surface window = new Surface(new SurfaceTexture(1));
        // the console's ctrl (TCP 9295), stream (UDP 9296) and network test (UDP 9297) sides, shifted alike
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn streamSide = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, stream[0],
                     ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array());
             ConsoleSessionStandIn testSide = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            PSRegistrationModel registration = new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), preferences, false, "PS5-1", "127.0.0.1", registration, false);
            ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class, intent).setup();
            RemoteActivity activity = screen.get();
            activity.surfaceChanged(new StreamScreenDecodeTest.WindowHolder(window), PixelFormat.RGBA_8888, 1280, 720);
            // the console's stream side keys the session with the cipher of the ctrl request
            await(() -> console.cipher != null);
            streamSide.sessionCipher = console.cipher;
            await(() -> activity.streamControl.running);

            for (int i = 1; i < stream.length; i++) {
                streamSide.sendVideoFrame(i, stream[i], 40, 1, -1);
            }
            await(() -> activity.videoDecoder != null);
            assertTrue(decoded.poll(3, TimeUnit.SECONDS)[4] == 0x67);
            for (int i = 1; i < stream.length; i++) {
                assertArrayEquals(stream[i], decoded.poll(3, TimeUnit.SECONDS));
            }
            // the console's Opus audio is decoded and played by the session's audio task
            streamSide.sendAudioUnits(1, 2);
            await(() -> activity.streamControl.audioSink != null && activity.streamControl.audioSink.handler.lastSequence == 2);
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, activity.streamControl.audioSink.handler.audioTrack.getPlayState());
            // cross pressed and released (Linux scan code BTN_SOUTH): the controller's events reach the console
            StreamScreenControllerTest.pressKeys(activity, streamSide, pad, new int[][] {{KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, 304},
                    {KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, 304}}, new byte[] {-128, -120, 0, -128, -120, -1});

            activity.finish();
            screen.pause().stop().destroy();
            await(() -> streamSide.disconnected);
            assertTrue(activity.registrar.connectionState == ConnectionState2.DISCONNECTED);
        } finally {
            DecoderPipeline.getInstance().closeDecoder();
            window.release();
        }
    }

    // A console that refuses the session: the stream screen tells why and closes.
    @Test
    public void aRefusedSessionEndsTheStreamScreenWithItsError() throws Exception {
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1)) {
            console.refuse("80108b09");
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            PSRegistrationModel registration = new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key), HexUtils.toHex(rpKey), "user", 1L, true);
            Intent intent = RemoteLauncher.createIntent(RuntimeEnvironment.getApplication(), PreferenceManager.getInstance(RuntimeEnvironment.getApplication()),
                    false, "PS5-1", "127.0.0.1", registration, false);
            RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class, intent).setup().get();
            await(activity::isFinishing);
            assertEquals("The stream ended: SESSION_RESPONSE_WAS_NOT_SUCCESSFUL", ShadowToast.getTextOfLatestToast());
            assertEquals(ConnectionState2.DISCONNECTED, activity.registrar.connectionState);
        }
    }

    // Which addresses count as the local network (the stream screen's local session) and which need the remote path.
    @Test
    public void localAddresses() {
        for (String local : new String[] {"10.1.2.3", "127.0.0.1", "192.168.0.7", "172.16.0.1", "172.31.255.1", "169.254.3.4",
                "localhost", "console.local", " http://192.168.1.20:9295/sie ", "192.168.1.20:9295"}) {
            assertTrue(local, RemoteLauncher.isLocalAddress(local));
        }
        for (String remote : new String[] {"172.32.0.1", "192.169.0.1", "8.8.8.8", "256.1.1.1", "example.com", "::1"}) {
            assertFalse(remote, RemoteLauncher.isLocalAddress(remote));
        }
    }
}
