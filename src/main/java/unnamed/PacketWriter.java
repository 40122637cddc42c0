package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a received reliable-UDP datagram (the first length bytes of data) field by field, big-endian.
 */
public final class PacketWriter {
    public final Object buffer;

    public PacketWriter(byte[] data, int length) {
        this.buffer = ByteBuffer.wrap(data, 0, length).order(ByteOrder.BIG_ENDIAN);
    }

    public short nextShort() {
        return ((ByteBuffer) buffer).getShort();
    }

    /** Skips a packet header's 4 reserved bytes. */
    public void skipField() {
        ByteBuffer b = (ByteBuffer) buffer;
        b.position(b.position() + 4);
    }

    public byte[] readBytes(int count) {
        byte[] out = new byte[count];
        ((ByteBuffer) buffer).get(out);
        return out;
    }
}
