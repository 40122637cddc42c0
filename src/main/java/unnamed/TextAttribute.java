package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text attribute (username when kind is 1, password when 0) or, kind 2, the list of unknown attribute types
 * an error answer names. Text is padded with zeros to a multiple of four bytes when written.
 */
public final class TextAttribute extends StunAttribute {
    public final int kind;
    public String text;
    public final List<PacketType> unknownTypes = new ArrayList<>();

    public TextAttribute(PacketType type, int kind) {
        super(type);
        this.kind = kind;
    }

    /**
     * The value holds 2-byte attribute codes; a code with no known type is left out.
     */
    public static TextAttribute parseUnknownAttribute(byte[] data) throws PacketParseException {
        try {
            if (data.length % 4 != 0) {
                throw new PacketParseException("Data array too short");
            }
            TextAttribute attribute = new TextAttribute(PacketType.UnknownAttribute, 2);
            byte[] code = new byte[2];
            for (int i = 0; i < data.length; i += 2) {
                System.arraycopy(data, i, code, 0, 2);
                PacketType type = typeFromCode(ByteUtils2.bytesToInt(code));
                if (type != null) {
                    attribute.unknownTypes.add(type);
                }
            }
            return attribute;
        } catch (BufferException e) {
            throw new PacketParseException("Parsing error");
        }
    }

    @Override
    public byte[] encode() throws BufferException {
        byte[] value;
        if (kind == 2) {
            // An odd count repeats the last code, so the value stays a multiple of four bytes.
            int count = unknownTypes.size() + (unknownTypes.size() % 2);
            value = new byte[count * 2];
            for (int i = 0; i < count; i++) {
                PacketType type = unknownTypes.get(Math.min(i, unknownTypes.size() - 1));
                System.arraycopy(ByteUtils2.toShortBytes(codeOf(type)), 0, value, i * 2, 2);
            }
        } else {
            byte[] textBytes = text == null ? new byte[0] : text.getBytes();
            value = new byte[(textBytes.length + 3) / 4 * 4];
            System.arraycopy(textBytes, 0, value, 0, textBytes.length);
        }
        byte[] result = new byte[4 + value.length];
        System.arraycopy(ByteUtils2.toShortBytes(codeOf(type)), 0, result, 0, 2);
        System.arraycopy(ByteUtils2.toShortBytes(value.length), 0, result, 2, 2);
        System.arraycopy(value, 0, result, 4, value.length);
        return result;
    }
}
