package unnamed;

/**
 * An optional attribute of a type this code does not know: only its length is kept, and it is written back
 * as zeros of that length.
 */
public final class DummyAttribute extends StunAttribute {
    public int length;

    public DummyAttribute(PacketType type) {
        super(type);
    }

    @Override
    public byte[] encode() throws BufferException {
        byte[] result = new byte[4 + length];
        System.arraycopy(ByteUtils2.toShortBytes(codeOf(type)), 0, result, 0, 2);
        System.arraycopy(ByteUtils2.toShortBytes(length), 0, result, 2, 2);
        return result;
    }
}
