package unnamed;

/**
 * An address attribute (mapped, response, source, changed, reflected-from): an IPv4 address and a port.
 * Value layout: one unused byte, the family (1 = IPv4), the port, the four address bytes.
 */
public class PacketBase extends StunAttribute {
    public int port;
    public IpAddress address;

    public PacketBase(PacketType type) {
        super(type);
        try {
            this.address = new IpAddress(new int[]{0, 0, 0, 0});
        } catch (BufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] encode() throws BufferException {
        byte[] result = new byte[12];
        System.arraycopy(ByteUtils2.toShortBytes(StunAttribute.codeOf(this.type)), 0, result, 0, 2);
        System.arraycopy(ByteUtils2.toShortBytes(8), 0, result, 2, 2);
        result[5] = ByteUtils2.toByte(1);
        System.arraycopy(ByteUtils2.toShortBytes(this.port), 0, result, 6, 2);
        System.arraycopy(this.address.toBytes(), 0, result, 8, 4);
        return result;
    }

    @Override
    public String toString() {
        return type + " " + address + ":" + port;
    }
}
