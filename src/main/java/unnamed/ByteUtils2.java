package unnamed;

/**
 * Big-endian conversions between unsigned values and the bytes of STUN attributes.
 */
public final class ByteUtils2 {
    private ByteUtils2() {
    }

    public static byte toByte(int value) throws BufferException {
        if (value < 0 || value > 0xFF) {
            throw new BufferException("Integer value " + value + " is larger than 2^8");
        }
        return (byte) value;
    }

    public static byte[] toShortBytes(int value) throws BufferException {
        if (value < 0 || value > 0xFFFF) {
            throw new BufferException("Integer value " + value + " is larger than 2^16");
        }
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    public static int bytesToInt(byte[] value) throws BufferException {
        if (value.length < 2) {
            throw new BufferException("Byte array too short!");
        }
        return ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
    }

    public static int toUnsigned(byte value) {
        return value & 0xFF;
    }
}
