package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stub.console.ConsoleCtrlStandIn;
import stub.console.ConsoleSessionStandIn;

/**
 * The console's pad events on the session's ctrl channel: a PS5 seating a pad (ConsoleEventHandler 3), dropping one (2);
 * a pad joining the session (PadConnectionHandler 1).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsolePadEventTest {
    private final RemotePlayRegistrar registrar = new RemotePlayRegistrar();
    private final SessionErrorConsumerTest.Listener listener = new SessionErrorConsumerTest.Listener();

    @After
    public void clear() {
        System.clearProperty(CryptoUtil.KEY_FILE_PROPERTY);
        System.clearProperty("psplay.console.portOffset");
        CryptoUtil.loadKeys();
    }

    private void await(BooleanSupplier done, String what) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void aSeatedPadGetsItsFeedbackAndADroppedOneLeavesTheStream() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = new byte[16];
        byte[] key = new byte[8];
        new SecureRandom().nextBytes(rpKey);
        new SecureRandom().nextBytes(key);
        registrar.listeners.add(listener);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn stream = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14));
             ConsoleSessionStandIn test = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            // the session as the stream screen starts it
            registrar.connectLocal("127.0.0.1", new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key),
                    HexUtils.toHex(rpKey), "user", 1L, true), StreamScreenMotionTest.settings());
            await(() -> console.cipher != null, "the ctrl request");
            stream.sessionCipher = console.cipher;
            await(() -> registrar.streamWorker.running && registrar.connectionState == ConnectionState2.CONNECTED, "the stream started");

            // before the console seats pad 1, its rumble is not passed on; pad 0's is
            stream.sendRumble(1, 200, 0);
            stream.sendRumble(0, 10, 20);
            await(() -> listener.events.stream().anyMatch(e -> e instanceof int[]), "pad 0's rumble");
            // the PS5 seats pad 1 (status 0): the feedback gate covers it
            console.sendCtrl(32872, new byte[] {1, 0});
            await(() -> registrar.streamWorker.feedbackGate == 2, "the gate raised");
            stream.sendRumble(1, 30, 40);
            await(() -> listener.events.stream().filter(e -> e instanceof int[]).count() == 2, "pad 1's rumble");
            assertFalse(listener.events.stream().anyMatch(e -> e instanceof int[] && ((int[]) e)[0] == 200));

            // the console drops pad 1: it leaves the stream (controller connection, its leave event) and the console
            // is told (ctrl message 9); pad 0 is never withdrawn
            console.sendCtrl(10, new byte[] {0});
            console.sendCtrl(10, new byte[] {1});
            await(() -> console.ctrlFrames.contains("9:01"), "the leave on the ctrl channel");
            await(() -> new java.util.ArrayList<>(stream.inputs).stream().anyMatch(input -> Arrays.equals(input, new byte[] {-95, 0})), "pad 1's leave event");
            assertTrue(stream.messageTypes.contains(TakionMessageType.CONTROLLERCONNECTION.getNumber()));
            assertFalse(console.ctrlFrames.contains("9:00"));
            assertEquals(-1L, registrar.streamWorker.padTimestamps.get(1));
            assertTrue(listener.events.toString(), listener.events.contains("pad 1 event 3"));
            registrar.closeConnection();
        }
    }

    @Test
    public void aJoiningPadReachesTheConsoleOnBothChannels() throws Exception {
        System.setProperty(CryptoUtil.KEY_FILE_PROPERTY, CryptoUtilKeyFileTest.keyFile().getPath());
        CryptoUtil.loadKeys();
        byte[] rpKey = TakionHandshakeTest.random(16);
        byte[] key = TakionHandshakeTest.random(8);
        registrar.listeners.add(listener);
        try (ConsoleCtrlStandIn console = new ConsoleCtrlStandIn(HexUtils.toHex(key), rpKey, 1);
             ConsoleSessionStandIn stream = new ConsoleSessionStandIn(console.port() + 1, null, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14));
             ConsoleSessionStandIn test = new ConsoleSessionStandIn(console.port() + 2, 14, 1200)) {
            System.setProperty("psplay.console.portOffset", Integer.toString(console.port() - 9295));
            registrar.connectLocal("127.0.0.1", new PSRegistrationModel("PS5-1", "PS5-1", "AABBCCDDEEFF", HexUtils.toHex(key),
                    HexUtils.toHex(rpKey), "user", 1L, true), StreamScreenMotionTest.settings());
            await(() -> console.cipher != null, "the ctrl request");
            stream.sessionCipher = console.cipher;
            await(() -> registrar.streamWorker.running && registrar.connectionState == ConnectionState2.CONNECTED, "the stream started");

            // pad 2 joins: the stream gets its controller connection and join event, the ctrl channel message 8
            registrar.submit(new PadConnectionHandler(registrar, 2, 1), "join");
            await(() -> stream.controllerConnections.contains("2:true"), "the controller connection");
            await(() -> new java.util.ArrayList<>(stream.inputs).stream().anyMatch(input -> Arrays.equals(input, new byte[] {-94, 1})), "pad 2's join event");
            await(() -> console.ctrlFrames.contains("8:0203"), "the join on the ctrl channel");
            assertEquals(3, registrar.streamWorker.padCount);
            assertTrue(registrar.streamWorker.padTimestamps.get(2) > 0);
            // the console's answer reaches the session's listeners
            await(() -> listener.events.contains("pad 2 result 0 kind 1"), "the join result");
            registrar.closeConnection();
        }
    }
}
