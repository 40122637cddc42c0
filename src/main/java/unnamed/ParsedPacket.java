package unnamed;

/**
 * One packet of the remote reliable-UDP channel: its type field (header), its data and the packet that follows it in
 * the same datagram (next, a ParsedPacket or null). On the wire a packet is 8 header bytes (0x1000 | total size as a
 * big-endian short, 4 reserved bytes, the type) and then its data.
 */
public final class ParsedPacket {
    public int header;
    public Object data;
    public Object next;

    public ParsedPacket() {
    }

    public ParsedPacket(MessageType type, byte[] data, ParsedPacket next) {
        this.header = type.code;
        this.data = data;
        this.next = next;
    }

    /** Reads one packet (header and data) at the reader's position; the reader ends after it. */
    public ParsedPacket readFrom(PacketWriter reader) {
        int size = reader.nextShort() & 0xfff;
        reader.skipField();
        this.header = reader.nextShort() & 0xFFFF;
        if (size < 8 || size - 8 > ((java.nio.ByteBuffer) reader.buffer).remaining()) {
            throw new IllegalArgumentException("Reliable-UDP packet of size " + size + " does not fit the datagram");
        }
        this.data = reader.readBytes(size - 8);
        return this;
    }
}
