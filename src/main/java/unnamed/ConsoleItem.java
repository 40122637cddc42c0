package unnamed;

/**
 * A listener of one console's remote-play session (the stream screen registers one). The session
 * code hands each event to every registered listener through a Consumer whose accept casts the
 * listener to this type.
 */
public interface ConsoleItem {
    /** The session could not be opened or broke down; the event names the code and the failing step. */
    void reportError(SessionErrorEvent event);

    void complete();

    void resetSession();

    void notifyReady();

    void onStartRequested();

    void onStopRequested();

    void onReset();

    void onConnectionOpened();

    void onClosed();

    void onReady();

    void onPaused();

    void onRetry();

    void onFinished();

    /** Bytes the session hands on to its listeners: a prefix, an offset and the payload. */
    void handleBytes(byte[] prefix, int offset, byte[] payload);
}
