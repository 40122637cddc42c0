package unnamed;

import GK.takion.proto.Takion$StreamInfoPayload;

/**
 * The state of one Takion session, from the control handshake on: the console's tag (put on every
 * chunk sent), the next TSN of our data chunks (starting at our own tag, as the init chunk announces),
 * the negotiated protocol version, the two directions' key sets, the stream info, and the counters
 * the packet crypto and the extended headers draw from.
 * <p>
 * Not shown by the callers, so taken in the plainest form that fits them: the extended packet forms
 * (isExtended, hasRetransmission, isStreamFormatted all choose them) belong to protocol version 20,
 * the only one offered on request; a key position reserves KEY_POSITION_STEP bytes of the key stream
 * (16 for the tag, then the payload, up to a full datagram).
 */
public final class StreamConfig {
    public static final int EXTENDED_PROTOCOL_VERSION = 20;
    public static final long KEY_POSITION_STEP = 2048L;

    public final long localTag;
    public final long tag;
    public long currentTsn;
    public int protocolVersion;
    public KeyBundle localKeys;
    public KeyBundle remoteKeys;
    public Takion$StreamInfoPayload streamInfo;
    public final SequenceTracker sequenceTracker = new SequenceTracker(512);
    public final RetransmitTracker retransmitTracker = new RetransmitTracker();
    private long keyPosition;
    private long counter;

    public StreamConfig(long localTag, long tag) {
        this.localTag = localTag;
        this.tag = tag;
        this.currentTsn = localTag;
    }

    /** Returns the TSN for the next data chunk and moves past it. */
    public final synchronized long nextTsn() {
        long tsn = this.currentTsn;
        this.currentTsn = (tsn + 1L) & 4294967295L;
        return tsn;
    }

    public final synchronized long nextKeyPosition() {
        long position = this.keyPosition;
        this.keyPosition = (position + KEY_POSITION_STEP) & 4294967295L;
        return position;
    }

    /** The 64-bit packet counter of the extended headers. */
    public final synchronized long nextCounter() {
        return this.counter++;
    }

    public final boolean isExtended() {
        return this.protocolVersion >= EXTENDED_PROTOCOL_VERSION;
    }

    public final boolean hasRetransmission() {
        return isExtended();
    }

    public final boolean isStreamFormatted() {
        return isExtended();
    }
}
