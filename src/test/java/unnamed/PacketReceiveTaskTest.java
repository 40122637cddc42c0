package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.arch.core.util.Function;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collections;
import org.junit.Test;

public class PacketReceiveTaskTest {
    static byte[] chunk(int kind, long tsn, byte[] payload) {
        SerializedRecord record = new SerializedRecord(0x4823L, (byte) kind, (byte) 0, payload.length + 12, tsn, 102400L);
        record.payload = payload;
        byte[] out = new byte[1 + 12 + 4 + 8 + payload.length];
        record.write2(new ByteSource2(out, out.length));
        return out;
    }

    @Test
    public void returnsTheControlChunkThatPassesTheFilterAndSkipsOtherDatagrams() throws Exception {
        try (DatagramSocket client = new DatagramSocket(0, InetAddress.getLoopbackAddress());
             DatagramSocket console = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            client.setSoTimeout(2000);
            Function<SerializedRecord, Boolean> initAck =
                    r -> r.kind == ChunkType.TAKION_CHUNK_TYPE_INIT_ACK.getNumber();
            byte[][] datagrams = {{2, 0, 0, 0}, chunk(0, 5, new byte[] {1}), chunk(2, 7, new byte[] {9, 9})};
            for (byte[] d : datagrams) {
                console.send(new DatagramPacket(d, d.length, client.getLocalSocketAddress()));
            }
            ControlResponse response =
                    (ControlResponse) new PacketReceiveTask(client, Collections.singletonList(initAck)).call();
            assertTrue(ControlResponse.isSuccess(response));
            SerializedRecord first = ControlResponse.firstPacket(response);
            assertEquals(7, first.sequence);
            assertEquals(102400L, first.checksum);
            assertArrayEquals(new byte[] {9, 9}, first.payload);

            client.setSoTimeout(200);
            assertFalse(ControlResponse.isSuccess(
                    (ControlResponse) new PacketReceiveTask(client, Collections.singletonList(initAck)).call()));
        }
    }
}
