/*
 * Base type for STUN message attributes. parse turns one encoded attribute into a typed subclass,
 * and subclasses encode themselves back through encode. codeOf and typeFromCode convert between
 * PacketType values and the numeric codes 0x00 to 0x0B. parse reads a 4-byte header holding type
 * and length, copies exactly length value bytes, and then dispatches on the type. Address-style
 * types fill their object through AddressAttribute.parse.
 */
package unnamed;

public abstract class StunAttribute {

    public final PacketType type;

    public static StunAttribute parse(byte[] data) throws PacketParseException {
        try {
            // Fewer than 4 bytes cannot hold the type and length fields.
            if (data == null || data.length < 4) {
                throw new PacketParseException("Parsing error");
            }

            byte[] buf = new byte[2];

            System.arraycopy(data, 0, buf, 0, 2);
            // Bytes 0 and 1 hold the type and bytes 2 and 3 the value length, each decoded by
            // ByteUtils2.bytesToInt.
            int rawType = ByteUtils2.bytesToInt(buf);

            System.arraycopy(data, 2, buf, 0, 2);
            int length = ByteUtils2.bytesToInt(buf);

            // The value must fit after the header: with 12 bytes, a length of 8 passes and 9
            // throws. Bytes after the value are ignored.
            if (length < 0 || length > data.length - 4) {
                throw new PacketParseException("Parsing error");
            }

            buf = new byte[length];
            System.arraycopy(data, 4, buf, 0, length);

            switch (rawType) {
                case 1: {
                    MappedAddressAttribute packet = new MappedAddressAttribute(PacketType.MappedAddress);
                    AddressAttribute.parse(packet, buf);
                    return packet;
                }
                // Types 2, 4 and 11 share the ExifLikeInputStream class and differ only in their
                // PacketType.
                case 2: {
                    ExifLikeInputStream packet = new ExifLikeInputStream(PacketType.ResponseAddress);
                    AddressAttribute.parse(packet, buf);
                    return packet;
                }
                case 3: {
                    return ChangeRequestPacket.parse2(buf);
                }
                case 4: {
                    ExifLikeInputStream packet = new ExifLikeInputStream(PacketType.SourceAddress);
                    AddressAttribute.parse(packet, buf);
                    return packet;
                }
                case 5: {
                    ChangedAddressAttribute packet = new ChangedAddressAttribute(PacketType.ChangedAddress);
                    AddressAttribute.parse(packet, buf);
                    return packet;
                }
                case 6: {
                    // Username and password keep the raw value bytes, decoded with the platform
                    // default charset.
                    TextAttribute packet = new TextAttribute(PacketType.Username, 1);
                    packet.text = new String(buf);
                    return packet;
                }
                case 7: {
                    TextAttribute packet = new TextAttribute(PacketType.Password, 0);
                    packet.text = new String(buf);
                    return packet;
                }
                case 8: {
                    // The value bytes are not read into this attribute.
                    return new MessageIntegrityAttribute(PacketType.MessageIntegrity);
                }
                case 9: {
                    return ErrorCodeAttribute.parse(buf);
                }
                case 10: {
                    return TextAttribute.parseUnknownAttribute(buf);
                }
                case 11: {
                    ExifLikeInputStream packet = new ExifLikeInputStream(PacketType.ReflectedFrom);
                    AddressAttribute.parse(packet, buf);
                    return packet;
                }
                default: {
                    // Unlisted types above 0x7FFF become a dummy that keeps only the length.
                    // Unlisted types up to 0x7FFF, 0 included, abort the parse; type 0 reports
                    // Dummy, and every other such code reports null from typeFromCode.
                    if (rawType > 0x7FFF) {
                        DummyAttribute packet = new DummyAttribute(PacketType.Dummy);
                        packet.length = length;
                        return packet;
                    }
                    throw new UnknownMandatoryAttributeException(typeFromCode(rawType));
                }
            }
        } catch (BufferException e) {
            // Buffer errors from the value parsers surface as the same generic parse error.
            throw new PacketParseException("Parsing error");
        }
    }

    /**
     * Serializes this attribute; subclasses may fail with BufferException.
     */
    public abstract byte[] encode() throws BufferException;

    public StunAttribute(PacketType type) {
        this.type = type;
    }

    /**
     * Inverse of typeFromCode. Dummy maps to 0, and any other type, null included, maps to -1.
     */
    public static int codeOf(PacketType type){
        if(type == PacketType.MappedAddress){
            return 0x01;
        }else if(type == PacketType.ResponseAddress){
            return 0x02;
        }else if(type == PacketType.ChangeRequest){
            return 0x03;
        }else if(type == PacketType.SourceAddress){
            return 0x04;
        }else if(type == PacketType.ChangedAddress){
            return 0x05;
        }else if(type == PacketType.Username){
            return 0x06;
        }else if(type == PacketType.Password){
            return 0x07;
        }else if(type == PacketType.MessageIntegrity){
            return 0x08;
        }else if(type == PacketType.ErrorCode){
            return 0x09;
        }else if(type == PacketType.UnknownAttribute){
            return 0x0A;
        }else if(type == PacketType.ReflectedFrom){
            return 0x0B;
        }else if(type == PacketType.Dummy){
            return 0x0;
        }else{
            return -1;
        }
    }

    /**
     * Accepts a long; codes outside 0 to 0x0B give null.
     */
    public static PacketType typeFromCode(long code){
        if(code == 0x01){
            return PacketType.MappedAddress;
        }else if(code == 0x02){
            return PacketType.ResponseAddress;
        }else if(code == 0x03){
            return PacketType.ChangeRequest;
        }else if(code == 0x04){
            return PacketType.SourceAddress;
        }else if(code == 0x05){
            return PacketType.ChangedAddress;
        }else if(code == 0x06){
            return PacketType.Username;
        }else if(code == 0x07){
            return PacketType.Password;
        }else if(code == 0x08){
            return PacketType.MessageIntegrity;
        }else if(code == 0x09){
            return PacketType.ErrorCode;
        }else if(code == 0x0A){
            return PacketType.UnknownAttribute;
        }else if(code == 0x0B){
            return PacketType.ReflectedFrom;
        }else if(code == 0x0){
            return PacketType.Dummy;
        }else{
            return null;
        }
    }
}
