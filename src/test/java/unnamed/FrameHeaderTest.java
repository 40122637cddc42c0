package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import org.junit.Test;

public class FrameHeaderTest {
    @Test
    public void videoUnitHeaderGivesFrameUnitAndParityCount() {
        ByteBuffer b = ByteBuffer.allocate(40);
        b.put((byte) 2).putShort((short) 9).putShort((short) 65535);
        // unit 4 of a frame of 6 units, 2 of them parity
        b.putInt(4 << 21 | (6 - 1) << 10 | 2);
        b.put((byte) 0).putInt(0).putInt(123456).putShort((short) 77).put((byte) 0x40);
        b.put(new byte[] {9, 8, 7});
        FrameHeader header = new FrameHeader((byte) 2, false);
        header.readHeader(new ByteSource2(b.array(), b.position()));
        assertEquals(65535, header.channelCount);
        assertEquals(4, header.blockIndex);
        assertEquals(6, header.blockSize);
        assertEquals(2, header.blockOffset);
        assertEquals(123456, header.timestamp);
        assertEquals(77, header.sequenceNumber);
        assertEquals(2, header.priority);
        assertArrayEquals(new byte[] {9, 8, 7}, header.payload);
    }

    @Test
    public void aPriorityByteWithItsTopBitSetGivesTheSameIndexAsTheExtendedLayout() {
        ByteBuffer b = ByteBuffer.allocate(40);
        b.put((byte) 2).putShort((short) 9).putShort((short) 1);
        b.putInt((2 - 1) << 10 | 1);
        // resolution index 5 in the priority byte's top three bits
        b.put((byte) 0).putInt(0).putInt(1).putShort((short) 1).put((byte) 0xA0);
        FrameHeader header = new FrameHeader((byte) 2, false);
        header.readHeader(new ByteSource2(b.array(), b.position()));
        assertEquals(5, header.priority);
    }
}
