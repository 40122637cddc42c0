package unnamed;

/**
 * One sent packet kept for a resend: its bytes and when it went out (System.nanoTime).
 */
public final class PendingPacket {
    public final byte[] data;
    public final long sentNanos;

    public PendingPacket(byte[] data, long sentNanos) {
        this.data = data;
        this.sentNanos = sentNanos;
    }
}
