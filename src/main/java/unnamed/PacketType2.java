package unnamed;

/**
 * Takion datagram types: the low nibble of a datagram's first byte (see TakionDiagnostics.typeName).
 */
public enum PacketType2 {
    TAKION_PACKET_TYPE_CONTROL,
    TAKION_PACKET_TYPE_FEEDBACK_HISTORY,
    TAKION_PACKET_TYPE_VIDEO,
    TAKION_PACKET_TYPE_AUDIO,
    TAKION_PACKET_TYPE_LENGTH_PREFIXED,
    TAKION_PACKET_TYPE_CONGESTION,
    TAKION_PACKET_TYPE_FEEDBACK_STATE;

    public final int getNumber() {
        return ordinal();
    }
}
