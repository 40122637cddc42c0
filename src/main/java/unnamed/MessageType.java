package unnamed;

/**
 * The kinds of packet on the remote reliable-UDP channel. The code is the packet's 16-bit type field (bytes 6-7 of a
 * packet); its high byte holds the flags the ctrl thread reads: 0x20 an ack counter follows the packet's own counter,
 * 0xC0 (all of it) the peer's finish. The handshake answers are told apart by that byte (PacketMatcher 0-3).
 */
public enum MessageType {
    Message(0x0200),
    SessionMessage(0x2200),
    Ack(0x2000),
    InitRequest(0x8000),
    InitResponse(0xD000),
    CookieRequest(0x9000),
    CookieResponse(0xA000),
    Finish(0xC000);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }

    /** The type with this code; an unknown code is an IllegalArgumentException. */
    public static MessageType fromCode(int code) {
        for (MessageType type : values()) {
            if (type.code == (code & 0xFFFF)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown reliable-UDP packet type 0x" + Integer.toHexString(code & 0xFFFF));
    }
}
