package unnamed;

/** kind 5: the signalling WebSocket could not connect; reports the HTTP status (-1 when there was no answer). */
public final class SessionFailure implements ResultConsumer {
    public final int httpStatus;
    public final int kind;

    public SessionFailure(int httpStatus, int kind) {
        this.httpStatus = httpStatus;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((ConsoleItem) obj).reportError(new SessionErrorEvent(this.httpStatus, SessionErrorCode.REMOTE_WEB_SOCKET_ERROR, "WebSocket connection failed"));
    }
}
