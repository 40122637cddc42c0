package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import stub.console.ConsoleSessionStandIn;

@RunWith(RobolectricTestRunner.class)
public class StreamWorkerTest {
    @Test
    public void streamWorkerReceivesRepairsAndOrdersFramesThenClosesTheSession() throws Exception {
        CipherBox sessionCipher = new CipherBox(TakionHandshakeTest.random(16), TakionHandshakeTest.random(16), TakionHandshakeTest.random(16));
        StreamSettings settings = new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);
        DecoderPipeline decoder = DecoderPipeline.getInstance();
        decoder.queue.clear();
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings, 0));

            // frames of the console's stream: 1, then 3, then 2 with a lost unit made up by parity
            byte[] lost = TakionHandshakeTest.random(100);
            console.sendVideoFrame(1, TakionHandshakeTest.random(30), 40, 1, -1);
            console.sendVideoFrame(3, TakionHandshakeTest.random(30), 40, 1, -1);
            console.sendVideoFrame(2, lost, 40, 2, 1);
            List<Integer> order = new ArrayList<>();
            ByteBuffer repaired = ByteBuffer.allocate(200);
            for (int i = 0; i < 3; i++) {
                FecFrame frame = decoder.queue.poll(2, TimeUnit.SECONDS);
                order.add(frame == null ? null : frame.frameId);
                if (frame != null && frame.frameId == 2) {
                    frame.writeSourceTo(repaired);
                }
            }
            assertEquals(List.of(1, 2, 3), order);
            assertArrayEquals(lost, Arrays.copyOf(repaired.array(), repaired.position()));
            decoder.closeDecoder();

            byte[] input = {1, 2, 3, 4, 5, 6, 7, 8, 9};
            TakionProtocol.sendEncryptedInput(worker.engine, worker.socket, worker.config, input, new byte[16]);
            worker.close();
            for (int i = 0; i < 50 && !console.disconnected; i++) {
                Thread.sleep(20);
            }
            assertTrue(console.disconnected);
            assertArrayEquals(input, console.inputs.get(0));
            assertEquals(0, console.badTags);
            assertFalse(worker.receiver.isAlive());
        }
    }

    @Test
    public void audioUnitsFromTheConsoleAreDecodedAndPlayed() throws Exception {
        CipherBox sessionCipher = new CipherBox(TakionHandshakeTest.random(16), TakionHandshakeTest.random(16), TakionHandshakeTest.random(16));
        StreamSettings settings = new StreamSettings(1280, 720, 60, 10000, 0, false, true, false, false, false, 4, 1, false, false, false, false);
        // stereo, 16 bit, 48 kHz, 480 samples a frame
        byte[] audioHeader = ByteBuffer.allocate(14).put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0).array();
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), audioHeader)) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, settings, 0));
            console.sendAudioUnits(7, 4);
            // the worker's audio task (DispatchTask2 case 25) takes the queued packets and plays them
            for (int i = 0; i < 100 && (worker.audioSink == null || worker.audioSink.handler.lastSequence != 10); i++) {
                Thread.sleep(20);
            }
            AudioFrameHandler handler = worker.audioSink.handler;
            double energy = 0;
            for (short s : handler.pcmBuffer) {
                energy += s * (double) s;
            }
            // the last unit decodes to the console's tone (RMS of an 8000 sine is about 5600) and is played
            assertTrue(Math.sqrt(energy / handler.pcmBuffer.length) > 2000);
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, handler.audioTrack.getPlayState());
            assertEquals(10, handler.lastSequence);
            worker.close();
            assertFalse(worker.audioTask.isAlive());
        }
    }

    @Test
    public void aBrokenAudioPacketEndsTheAudioTaskWithItsError() throws Exception {
        RemotePlayRegistrar registrar = RemotePlayRegistrar.create();
        StreamWorker worker = new StreamWorker(0);
        SessionErrorConsumerTest.Listener listener = new SessionErrorConsumerTest.Listener();
        registrar.listeners.add(listener);
        worker.listener = new ConsoleEventHandler(registrar, 1);
        worker.packetQueue.put(new byte[] {2, 0, 1});
        new DispatchTask2(25, worker, new StreamConfig(1, 2)).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SessionErrorCode.AUDIO_STREAM_HANDLER_EXCEPTION, ((SessionErrorEvent) listener.events.get(0)).code);
    }
}
