package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameReordererTest {
    // One source unit and one parity unit per frame; the source unit alone completes it.
    static FrameHeader unit(int seq) {
        FrameHeader header = new FrameHeader((byte) 2, false);
        header.channelCount = seq;
        header.blockIndex = 0;
        header.blockSize = 2;
        header.blockOffset = 1;
        header.payload = new byte[] {0, 0, (byte) seq, 1, 2};
        return header;
    }

    static List<Integer> drained() {
        List<Integer> ids = new ArrayList<>();
        for (FecFrame frame; (frame = DecoderPipeline.getInstance().queue.poll()) != null; ) {
            ids.add(frame.frameId);
        }
        return ids;
    }

    @After
    public void close() {
        DecoderPipeline.getInstance().closeDecoder();
    }

    @Test
    public void outOfOrderFramesReachTheDecoderInOrder() {
        FrameReorderer reorderer = new FrameReorderer(new ArrayList(), 4, true, false);
        assertEquals(4, reorderer.findIndexFor(unit(65534)));
        assertEquals(5, reorderer.findIndexFor(unit(0)));
        assertEquals(5, reorderer.findIndexFor(unit(1)));
        assertEquals(4, reorderer.findIndexFor(unit(65535)));
        assertEquals(List.of(65534, 65535, 0, 1), drained());
        // a frame behind the released ones is refused
        assertEquals(1, reorderer.findIndexFor(unit(0)));
        assertEquals(2, reorderer.getItemCount());
    }

    @Test
    public void aLastingGapIsSkippedOnceAFrameReachesTheWindowEnd() {
        FrameReorderer reorderer = new FrameReorderer(new ArrayList(), 2, true, false);
        reorderer.findIndexFor(unit(10));
        // 11 never comes; 12 waits while 13 is still inside the window
        assertEquals(5, reorderer.findIndexFor(unit(12)));
        assertEquals(List.of(10), drained());
        assertEquals(6, reorderer.findIndexFor(unit(13)));
        assertEquals(List.of(12, 13), drained());
        assertEquals(14, reorderer.getItemCount());
    }

    @Test
    public void theReadyFramesAfterAGivenUpGapAllReachTheDecoder() {
        FrameReorderer reorderer = new FrameReorderer(new ArrayList(), 3, true, false);
        reorderer.findIndexFor(unit(10));
        // 11 never comes; 12 and 13 wait until 14 reaches the window end, then all three go on in order
        reorderer.findIndexFor(unit(12));
        reorderer.findIndexFor(unit(13));
        reorderer.findIndexFor(unit(14));
        assertEquals(List.of(10, 12, 13, 14), drained());
    }

    @Test
    public void aFrameWithALostUnitIsReleasedOnceParityMakesUpForIt() {
        FrameReorderer reorderer = new FrameReorderer(new ArrayList(), 4, true, false);
        byte[][] all = FecFrameTest.units();
        int[] arriving = {2, 0, 4};
        int[] results = new int[3];
        for (int i = 0; i < 3; i++) {
            int index = arriving[i];
            FrameHeader header = unit(7);
            header.blockIndex = index;
            header.blockSize = 5;
            header.blockOffset = 2;
            header.payload = java.util.Arrays.copyOf(all[index], FecFrameTest.length(all[index], index));
            results[i] = reorderer.findIndexFor(header);
        }
        assertEquals("[3, 3, 4]", java.util.Arrays.toString(results));
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(64);
        DecoderPipeline.getInstance().queue.poll().writeSourceTo(out);
        assertEquals("first unitsecondthird one!", new String(out.array(), 0, out.position()));
    }
}
