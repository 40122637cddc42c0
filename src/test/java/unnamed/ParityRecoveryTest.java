package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.jerasure.CauchyReedSolomonCodec;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class ParityRecoveryTest {
    @Test
    public void slicedGroupRebuildsALostSourceBlockFromParity() {
        int shard = 10;
        byte[][] payloads = {"slice-a".getBytes(), "b".getBytes(), "slice-c!".getBytes()};
        byte[][] blocks = new byte[3][];
        byte[][] shards = new byte[3][];
        for (int i = 0; i < 3; i++) {
            blocks[i] = new byte[payloads[i].length + 2];
            blocks[i][1] = (byte) (shard - blocks[i].length);
            System.arraycopy(payloads[i], 0, blocks[i], 2, payloads[i].length);
            shards[i] = Arrays.copyOf(blocks[i], shard);
        }
        byte[][] parity = new byte[2][];
        CauchyReedSolomonCodec.getCauchyReedSolomonCodec(3, 2, shard).encode(shards, parity);

        ParityRecovery group = new ParityRecovery(40, 0, 0);
        assertEquals(1, group.addBlock(0, 5, 2, 0, 1, false, 0, false, false, blocks[0]));
        assertEquals(1, group.addBlock(2, 5, 2, 0, 2, false, 0, false, false, blocks[2]));
        // block 1 never arrives
        assertEquals(2, group.addBlock(3, 5, 2, 0, 3, false, 0, false, false, parity[0]));
        assertEquals(1, group.result.initialUnits);
        ByteBuffer out = ByteBuffer.allocate(32);
        assertTrue(group.result.writeSourceTo(out));
        assertArrayEquals("slice-abslice-c!".getBytes(), Arrays.copyOf(out.array(), out.position()));
    }
}
