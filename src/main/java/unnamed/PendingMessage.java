package unnamed;

/**
 * A control message sent and not yet acknowledged: what to send again, how often it went out and when (nanoTime).
 */
public final class PendingMessage {
    public final Object message;
    public int sendCount;
    public long firstSentTime;
    public long lastSentTime;

    public PendingMessage(Object message, long sentTime) {
        this.message = message;
        this.sendCount = 1;
        this.firstSentTime = sentTime;
        this.lastSentTime = sentTime;
    }
}
