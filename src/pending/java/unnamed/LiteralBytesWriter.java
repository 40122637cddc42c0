/*
 * Writes a byte array as a primitive element with tag 3, in which the first byte gives how many
 * low bits of the last byte are unused. In mode 0, which the two-argument constructor sets, those
 * unused bits are written as zero when the stored ones are not. Other modes write the bytes
 * exactly as stored. Size is computed from the stored length in every mode, and the instance
 * serves as its own unmodifiable form.
 */
package unnamed;

import java.io.IOException;

public final class LiteralBytesWriter extends ByteNode {
    public final int mode;

    public LiteralBytesWriter(byte[] bytes, int padBits) {
        super(bytes, padBits);
        this.mode = 0;
    }

    @Override
    public final void writeTo(BitWriter output, boolean withTag) throws IOException {
        int mode = this.mode;
        byte[] bytes = this.bytes;

        switch (mode) {
            case 0:
                {
                    // Example: for bytes {3, 0xAB, 0xFF}, unusedBits is 3. The mask 255 << 3 keeps
                    // the top five bits of the last byte, so masked is 0xF8, which differs from
                    // 0xFF, and the slow path writes 0xF8.
                    int unusedBits = bytes[0] & 0xff;
                    int length = bytes.length;
                    int lastIndex = length - 1;
                    byte last = bytes[lastIndex];
                    byte masked = (byte) (255 << unusedBits & last);
                    // When the padding bits are already zero, the array goes out unchanged in a
                    // single call.
                    if (last == masked) {
                        output.writePrimitive(bytes, 3, withTag);
                    } else {
                        // Identifier and length are written separately so the last byte can be
                        // swapped for its masked copy without changing the stored array.
                        output.writeIdentifier(3, withTag);
                        output.writeLength(length);
                        output.writeBytes(bytes, 0, lastIndex);
                        output.writeByte(masked);
                    }
                    return;
                }

            default:
                output.writePrimitive(bytes, 3, withTag);
                return;
        }
    }

    @Override
    public final boolean isComplete() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final int computeSize(boolean withTag) {
        switch (this.mode) {
            case 0:
                return BitWriter.encodedLength(this.bytes.length, withTag);
            default:
                return BitWriter.encodedLength(this.bytes.length, withTag);
        }
    }

    @Override
    public ConstantNode copyReference() {
        // Mode 0 returns this instance, while other modes delegate to the base class.
        ConstantNode node = this;
        switch (this.mode) {
            case 0:
                break;
            default:
                node = super.copyReference();
                break;
        }
        return node;
    }

    @Override
    public final ConstantNode asUnmodifiable() {
        return this;
    }

    /**
     * Unlike the two-argument constructor, this one passes no pad bit count to the base class and
     * takes mode from the caller.
     */
    public LiteralBytesWriter(byte[] bytes, int mode, byte marker) {
        super(bytes);
        this.mode = mode;
    }
}
