package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellarex.jerasure.CauchyReedSolomonCodec;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class FecFrameTest {
    static final int UNIT = 12;
    static final byte[][] PAYLOADS = {"first unit".getBytes(), "second".getBytes(), "third one!".getBytes()};

    // Source units: 2-byte header holding unitSize minus the unit length, then the payload, zero-padded.
    static byte[][] units() {
        byte[][] all = new byte[5][];
        for (int i = 0; i < 3; i++) {
            int len = PAYLOADS[i].length + 2;
            all[i] = new byte[UNIT];
            all[i][0] = (byte) ((UNIT - len) >> 8);
            all[i][1] = (byte) (UNIT - len);
            System.arraycopy(PAYLOADS[i], 0, all[i], 2, PAYLOADS[i].length);
        }
        byte[][] parity = new byte[2][];
        CauchyReedSolomonCodec.getCauchyReedSolomonCodec(3, 2, UNIT).encode(Arrays.copyOf(all, 3), parity);
        all[3] = parity[0];
        all[4] = parity[1];
        return all;
    }

    static int length(byte[] unit, int i) {
        return i < 3 ? PAYLOADS[i].length + 2 : UNIT;
    }

    @Test
    public void droppedSourceUnitIsRepairedFromParity() {
        byte[][] all = units();
        FecFrame frame = new FecFrame(7, 3, 2, UNIT, 0);
        assertFalse(frame.addUnit(length(all[0], 0), 0, all[0]));
        assertFalse(frame.addUnit(length(all[2], 2), 2, all[2]));
        // unit 1 is lost; the second parity unit makes up for it
        assertTrue(frame.addUnit(UNIT, 4, all[4]));
        assertFalse(frame.addUnit(UNIT, 4, all[4]));
        ByteBuffer out = ByteBuffer.allocate(64);
        assertTrue(frame.writeSourceTo(out));
        assertArrayEquals("first unitsecondthird one!".getBytes(), Arrays.copyOf(out.array(), out.position()));
    }

    @Test
    public void moreLossesThanParityUnitsCannotBeRepaired() {
        byte[][] all = units();
        FecFrame frame = new FecFrame(8, 3, 2, UNIT, 0);
        frame.addUnit(UNIT, 3, all[3]);
        frame.addUnit(length(all[2], 2), 2, all[2]);
        assertFalse(frame.writeSourceTo(ByteBuffer.allocate(64)));
    }
}
