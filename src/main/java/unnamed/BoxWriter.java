package unnamed;

/**
 * A router's answer to a port mapping request ({@link PortMappingSuccess} or {@link PortMappingFailure}); the code
 * also keeps the remote reliable-UDP channel's packet encoding here (static members below).
 */
public abstract class BoxWriter {

    /** Each packet of the chain: 0x1000 | its size (8 header bytes and data), 4 reserved bytes, its type, its data. */
    public static byte[] encode(ParsedPacket packet) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (ParsedPacket p = packet; p != null; p = (ParsedPacket) p.next) {
            byte[] data = (byte[]) p.data;
            int size = 8 + data.length;
            if (size > 0xfff) {
                throw new IllegalArgumentException("Reliable-UDP packet too large: " + size);
            }
            out.write(0x10 | size >> 8);
            out.write(size);
            out.write(new byte[4], 0, 4);
            out.write(p.header >> 8);
            out.write(p.header);
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }

    /** A data message: the 16-bit counter, then the payload (a ctrl frame). */
    public static byte[] buildPacket(int counter, byte[] payload) {
        return encode(new ParsedPacket(MessageType.Message, ByteUtils.concatByteArrays(ByteUtils.shortToBytes(counter), payload), null));
    }

    /** An ack: this side's counter, then the counter acknowledged (the peer's counter plus one). */
    public static byte[] buildAck(int counter, int acknowledged) {
        return encode(new ParsedPacket(MessageType.Ack, ByteUtils.concatByteArrays(ByteUtils.shortToBytes(counter), ByteUtils.shortToBytes(acknowledged)), null));
    }

    /**
     * The chain of packets in the first length bytes of data. A datagram that does not hold whole packets gives one
     * packet without data (the ctrl thread skips it).
     */
    public static ParsedPacket parsePacket(int length, byte[] data) {
        PacketWriter reader = new PacketWriter(data, length);
        ParsedPacket first = null;
        ParsedPacket last = null;
        try {
            while (((java.nio.ByteBuffer) reader.buffer).remaining() >= 8) {
                ParsedPacket packet = new ParsedPacket().readFrom(reader);
                if (first == null) {
                    first = packet;
                } else {
                    last.next = packet;
                }
                last = packet;
            }
        } catch (IllegalArgumentException e) {
            org.tinylog.Logger.debug("Unreadable reliable-UDP datagram of {} bytes: {}", length, e.getMessage());
            return new ParsedPacket();
        }
        return first == null ? new ParsedPacket() : first;
    }

    /** An AddPortMappingResponse is a success; a SOAP fault gives its UPnP errorCode and errorDescription. */
    public static BoxWriter parse(String xml) {
        if (xml.contains("AddPortMappingResponse")) {
            return new PortMappingSuccess();
        }
        return new PortMappingFailure(1, element(xml, "errorCode"), element(xml, "errorDescription"));
    }

    private static String element(String xml, String name) {
        int start = xml.indexOf("<" + name + ">");
        int end = xml.indexOf("</" + name + ">");
        return start < 0 || end < start ? "" : xml.substring(start + name.length() + 2, end).trim();
    }

    /** Waits this many milliseconds on the calling thread; an interrupt ends the wait early and stays set. */
    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
