package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Big-endian reader/writer over a byte array: the stream packets' headers are read from it and written into it.
 */
public final class ByteSource2 {
    public Buffer buffer;

    public ByteSource2(byte[] data, int length) {
        this.buffer = ByteBuffer.wrap(data, 0, length).order(ByteOrder.BIG_ENDIAN);
    }

    /** A writer with room for capacity bytes; toByteArray gives what was written up to the position. */
    public ByteSource2(int capacity) {
        this.buffer = ByteBuffer.allocate(capacity).order(ByteOrder.BIG_ENDIAN);
    }

    public final byte[] toByteArray() {
        byte[] out = new byte[buffer.position()];
        System.arraycopy(((ByteBuffer) buffer).array(), 0, out, 0, out.length);
        return out;
    }

    public final int readUnsignedShort() {
        return ((ByteBuffer) buffer).getShort() & 0xFFFF;
    }

    public final long readUnsignedInt() {
        return ((ByteBuffer) buffer).getInt() & 0xFFFFFFFFL;
    }

    public final byte[] readRemaining() {
        byte[] out = new byte[buffer.remaining()];
        ((ByteBuffer) buffer).get(out);
        return out;
    }

    public final void writeByte(byte value) {
        ((ByteBuffer) buffer).put(value);
    }

    public final void writeShort(int value) {
        ((ByteBuffer) buffer).putShort((short) value);
    }

    public final void writeInt(long value) {
        ((ByteBuffer) buffer).putInt((int) value);
    }

    public final void writeBytes(byte[] data) {
        ((ByteBuffer) buffer).put(data);
    }
}
