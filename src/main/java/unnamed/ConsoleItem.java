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

    /** The session reached a state the code has no outcome for. */
    void onUnknownState();

    /** A pad event of the ctrl channel (PadEvent's kinds: 1 and 2 passcode, 3 dropped, 4 account refused). */
    void onPadEvent(int pad, int kind);

    /** The console's answer to a pad's join or leave (PadJoinResult). */
    void onPadJoinResult(int pad, int result, int kind);

    /** Bytes the session hands on to its listeners: a prefix, an offset and the payload. */
    void handleBytes(byte[] prefix, int offset, byte[] payload);

    /** The console's rumble: the left (strong) and right (weak) motor, 0 to 255 each; both 0 stop it. */
    void onRumble(int left, int right);
}
