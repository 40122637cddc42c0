package unnamed;

/**
 * The TSN of the last data chunk the client sent on the control channel.
 */
public final class SentTracker {
    public static volatile long lastSentTsn = -1L;

    private SentTracker() {
    }

    public static void track(long tsn) {
        lastSentTsn = tsn & 4294967295L;
    }
}
