package unnamed;

/**
 * The remote ctrl's outcome: the session cipher with the positions the ctrl channel goes on from (sentCount: the
 * cipher positions the request used; receivedCount: those the answer used; retryCount: the channel's next counter)
 * and whether the console prohibits the stream (streamKey), or the status code it refused with.
 */
public final class RemoteControlResult {
    public final int statusCode;
    public final CipherBox cipherBox;
    public final int sentCount;
    public final int receivedCount;
    public final int retryCount;
    public final boolean streamKey;

    public RemoteControlResult(int statusCode) {
        this.statusCode = statusCode;
        this.cipherBox = null;
        this.sentCount = 0;
        this.receivedCount = 0;
        this.retryCount = 0;
        this.streamKey = false;
    }

    public RemoteControlResult(CipherBox cipherBox, int sentCount, int receivedCount, int retryCount, boolean streamKey) {
        this.statusCode = 200;
        this.cipherBox = cipherBox;
        this.sentCount = sentCount;
        this.receivedCount = receivedCount;
        this.retryCount = retryCount;
        this.streamKey = streamKey;
    }

    @Override
    public String toString() {
        return "RemoteControlResult{statusCode=" + statusCode + ", cipher=" + (cipherBox != null) + "}";
    }
}
