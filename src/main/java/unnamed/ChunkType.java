package unnamed;

/**
 * Kinds of the chunks a Takion control datagram carries (SerializedRecord.kind): data, the acknowledgement of
 * the init request and of the cookie.
 */
public enum ChunkType {
    TAKION_CHUNK_TYPE_DATA(0),
    TAKION_CHUNK_TYPE_INIT_ACK(2),
    TAKION_CHUNK_TYPE_COOKIE_ACK(11);

    private final int number;

    ChunkType(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
