package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;

import com.score.rahasak.utils.OpusEncoder;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioFrameHandlerTest {

    // Stereo, 16 bit, 48 kHz, 480 samples a frame.
    private static AudioFrameHandler newHandler() {
        ByteBuffer header = ByteBuffer.allocate(14);
        header.put((byte) 2).put((byte) 16).putInt(48000).putInt(480).putInt(0);
        return new AudioFrameHandler(header.array(), 2, false);
    }

    private static PacketHeader packet(int sequence, byte[] unit) {
        PacketHeader header = new PacketHeader(false);
        header.count = sequence;
        header.segmentCount = 1;
        header.packedFlags = unit.length << 8 | 1; // one source unit, no redundant one
        header.payloadSize = unit.length;
        header.payload = unit;
        return header;
    }

    @Test
    public void opusFramesAreDecodedToPcmAndPlayed() {
        OpusEncoder encoder = new OpusEncoder();
        encoder.c();
        AudioFrameHandler handler = newHandler();
        short[] pcm = new short[960];
        for (int sequence = 0; sequence < 6; sequence++) {
            for (int i = 0; i < 480; i++) {
                short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * (sequence * 480 + i) / 48000.0));
                pcm[2 * i] = s;
                pcm[2 * i + 1] = s;
            }
            byte[] encoded = new byte[40];
            assertEquals(40, encoder.b(pcm, encoded));
            handler.handleEvent(packet(sequence, encoded));
        }
        double energy = 0;
        for (short s : handler.pcmBuffer) {
            energy += s * (double) s;
        }
        // The last decoded frame carries the tone (RMS of a 8000 sine is about 5600).
        assertTrue(Math.sqrt(energy / handler.pcmBuffer.length) > 2000);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, handler.audioTrack.getPlayState());
        assertEquals(5, handler.lastSequence);
        handler.release();
    }

    @Test
    public void aUnitBehindTheLastPlayedOneIsSkipped() {
        OpusEncoder encoder = new OpusEncoder();
        encoder.c();
        AudioFrameHandler handler = newHandler();
        byte[] encoded = new byte[40];
        encoder.b(new short[960], encoded);
        handler.handleEvent(packet(10, encoded));
        handler.handleEvent(packet(12, encoded));
        handler.handleEvent(packet(11, encoded));
        assertEquals(12, handler.lastSequence);
        assertEquals(13, handler.expectedSequence);
    }
}
