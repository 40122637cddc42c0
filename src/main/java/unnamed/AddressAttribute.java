package unnamed;

/**
 * Reads the value of an address attribute into a PacketBase.
 */
public final class AddressAttribute {
    private AddressAttribute() {
    }

    public static void parse(PacketBase packet, byte[] data) throws PacketParseException {
        try {
            if (data.length < 8) {
                throw new PacketParseException("Data array too short");
            }
            int family = ByteUtils2.toUnsigned(data[1]);
            if (family != 1) {
                throw new PacketParseException("Family " + family + " is not supported");
            }
            byte[] portBytes = new byte[2];
            System.arraycopy(data, 2, portBytes, 0, 2);
            packet.port = ByteUtils2.bytesToInt(portBytes);
            packet.address = new IpAddress(new int[]{
                    ByteUtils2.toUnsigned(data[4]), ByteUtils2.toUnsigned(data[5]),
                    ByteUtils2.toUnsigned(data[6]), ByteUtils2.toUnsigned(data[7])});
        } catch (BufferException e) {
            throw new PacketParseException("Parsing error");
        }
    }
}
