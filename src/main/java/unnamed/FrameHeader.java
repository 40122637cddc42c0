/*
 * Parses a frame header from a ByteSource2's ByteBuffer into public fields. readBody picks one of
 * two layouts from the inherited extended flag, and both then read the same fields in the same
 * order. Each branch calls readExtension, which reads a 3-byte block only when bit 4 of the
 * inherited rawByte is set, and then keeps every byte still remaining as payload. Each field is
 * read at the buffer's current position, so the statements must stay in wire order.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FrameHeader extends NibbleField {
    public int channelCount;
    public int blockIndex;
    public int blockSize;
    public int blockOffset;
    public byte category;
    public byte priority;
    public long timestamp;
    public int sequenceNumber;
    public boolean hasExtension;
    public int extensionLength;
    public boolean hasExtraBit;
    public boolean hasLowBit;
    public byte[] payload;

    public FrameHeader(byte timeBits, boolean flag2) {
        super(timeBits, flag2);
    }

    @Override
    public final void writeBody(ByteSource2 writer) {
    }

    @Override
    public final void readBody(ByteSource2 writer) {
        byte ext = rawByte;
        if(!extended) {
            // Bit 4 of rawByte selects the extension block; sign extension from shifting the byte
            // does not reach bit 4, so 0x90 still gives true.
            boolean hasExt = ((ext >> 4) & 1) != 0;
            writer.readUnsignedShort();
            channelCount = writer.readUnsignedShort();
            long hash = writer.readUnsignedInt();
            // Packed word: bits 21 to 31 give blockIndex, bits 10 to 20 give blockSize minus one
            // (so 1 to 2048), bits 0 to 9 give blockOffset; 0x00200C05 yields 1, 4 and 5.
            blockIndex = (int) ((hash >> 21) & 0x7FFL);
            blockSize = (int) (((hash >> 10) & 0x7FFL) + 1L);
            blockOffset = (int) (hash & 0x3FFL);
            category = ((ByteBuffer) writer.buffer).get();
            // skip 4 bytes
            ByteBuffer skipBuf = (ByteBuffer) writer.buffer;
            ((Buffer) skipBuf).position(skipBuf.position() + 4);
            timestamp = writer.readUnsignedInt();
            sequenceNumber = writer.readUnsignedShort();
            // The byte is masked before shifting, so 0xE0 gives 7 here, as in the extended
            // branch.
            priority = (byte) (((((ByteBuffer) writer.buffer).get() & 0xFF) >> 5) & 7);
            readExtension(writer, hasExt);
            ByteBuffer buf = (ByteBuffer) writer.buffer;
            // With nothing left the payload is an empty array, never null.
            if(buf.remaining() > 0) {
                payload = writer.readRemaining();
            } else {
                payload = new byte[0];
            }
        } else {
            // The extended layout ignores 10 leading bytes before channelCount.
            boolean hasExt = ((ext >> 4) & 1) != 0;
            writer.readUnsignedShort();
            writer.readUnsignedShort();
            writer.readUnsignedInt();
            writer.readUnsignedShort();
            channelCount = writer.readUnsignedShort();
            long generic = writer.readUnsignedInt();
            long g = generic & 0xFFFFFFFFL;
            blockIndex = (int) ((g >> 21) & 0x7FFL);
            blockSize = (int) (((g >> 10) & 0x7FFL) + 1L);
            blockOffset = (int) (generic & 0x3FFL);
            category = ((ByteBuffer) writer.buffer).get();
            // skip 4 bytes
            ByteBuffer skipBuf = (ByteBuffer) writer.buffer;
            ((Buffer) skipBuf).position(skipBuf.position() + 4);
            timestamp = writer.readUnsignedInt();
            sequenceNumber = writer.readUnsignedShort();
            priority = (byte) (((((ByteBuffer) writer.buffer).get() & 0xFF) >> 5) & 7);
            readExtension(writer, hasExt);
            ByteBuffer buf = (ByteBuffer) writer.buffer;
            if(buf.remaining() > 0) {
                payload = writer.readRemaining();
            } else {
                payload = new byte[0];
            }
        }
    }

    /**
     * When hasExt is false all three extension fields are reset, so values from an earlier parse
     * of this object do not remain.
     */
    public final void readExtension(ByteSource2 writer, boolean hasExt) {
        hasExtension = hasExt;
        if(!hasExt) {
            extensionLength = 0;
            hasExtraBit = false;
            hasLowBit = false;
            return;
        }
        // 24-bit big-endian value
        int value = ((((ByteBuffer) writer.buffer).get() & 255) << 16) | ((((ByteBuffer) writer.buffer).get() & 255) << 8) | (((ByteBuffer) writer.buffer).get() & 255);
        // The top 11 of the 24 bits are the length and bits 1 and 0 are the flags; bytes 00 20 03
        // give length 1 with both flags set.
        extensionLength = value >>> 13;
        hasExtraBit = (value & 2) != 0;
        hasLowBit = (value & 1) != 0;
    }
}
