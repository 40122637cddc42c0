/*
 * Holds per-connection state for the Senkusha exchange: fixed local and remote tags plus volatile
 * measurements (round-trip time, MTUs, protocol version) that other threads can read. Sequence
 * numbers start at the local tag and are handed out one at a time by nextSequenceNumber.
 */
package unnamed;

public final class SenkushaContext {
    public final long localTag;
    public final long remoteTag;
    public volatile long sequenceNumber;
    public volatile int rtt;
    public volatile int inboundMtu;
    public volatile int outboundMtu;
    public int flags;
    /** The version the console answered the protocol request with (SenkushaClient); 0 when none was asked for. */
    public volatile int protocolVersion;

    public SenkushaContext(long localTag, long remoteTag) {
        this.localTag = localTag;
        this.sequenceNumber = localTag;
        this.remoteTag = remoteTag;
        this.flags = 7;
    }

    /**
     * synchronized makes the read and the increment one step, because volatile alone would let two
     * callers get the same number. With localTag 100, the first call returns 100 and leaves 101
     * for the next.
     */
    public final synchronized long nextSequenceNumber() {
        long current;
        current = this.sequenceNumber;
        this.sequenceNumber++;
        return current;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SenkushaContext{localTag=");
        stringBuilder.append(this.localTag);
        stringBuilder.append(", remoteTag=");
        stringBuilder.append(this.remoteTag);
        stringBuilder.append(", sequenceNumber=");
        stringBuilder.append(this.sequenceNumber);
        stringBuilder.append(", rtt=");
        stringBuilder.append(this.rtt);
        stringBuilder.append(", inboundMtu=");
        stringBuilder.append(this.inboundMtu);
        stringBuilder.append(", outboundMtu=");
        stringBuilder.append(this.outboundMtu);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
