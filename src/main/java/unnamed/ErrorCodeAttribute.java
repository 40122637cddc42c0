package unnamed;

/**
 * An error code attribute: two unused bytes, the class (hundreds), the number, then the reason phrase.
 */
public final class ErrorCodeAttribute extends StunAttribute {
    public int responseCode;
    public String reason;

    public ErrorCodeAttribute() {
        super(PacketType.ErrorCode);
    }

    public static ErrorCodeAttribute parse(byte[] data) throws PacketParseException {
        if (data.length < 4) {
            throw new PacketParseException("Data array too short");
        }
        int errorClass = data[2] & 0x07;
        int number = data[3] & 0xFF;
        if (errorClass < 1 || errorClass > 6 || number > 99) {
            throw new PacketParseException("Response code parsing error");
        }
        ErrorCodeAttribute attribute = new ErrorCodeAttribute();
        attribute.responseCode = errorClass * 100 + number;
        attribute.reason = new String(data, 4, data.length - 4).trim();
        return attribute;
    }

    @Override
    public byte[] encode() throws BufferException {
        byte[] reasonBytes = reason == null ? new byte[0] : reason.getBytes();
        int length = 4 + (reasonBytes.length + 3) / 4 * 4;
        byte[] result = new byte[4 + length];
        System.arraycopy(ByteUtils2.toShortBytes(codeOf(type)), 0, result, 0, 2);
        System.arraycopy(ByteUtils2.toShortBytes(length), 0, result, 2, 2);
        result[6] = ByteUtils2.toByte(responseCode / 100);
        result[7] = ByteUtils2.toByte(responseCode % 100);
        System.arraycopy(reasonBytes, 0, result, 8, reasonBytes.length);
        return result;
    }
}
