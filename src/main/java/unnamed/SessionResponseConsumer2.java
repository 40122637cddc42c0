/*
 * Reports a failed HTTP session response to a ConsoleItem as a SessionErrorEvent. The event is
 * built from the stored response's status code and a stored message.
 */
package unnamed;

import okhttp3.Response;

public final class SessionResponseConsumer2 implements ResultConsumer {
    public final int kind;
    public final String message;
    public final Response session;

    /**
     * The argument order differs from the field order: response, then message, then kind.
     */
    public SessionResponseConsumer2(Response httpResponse, String str, int i) {
        this.kind = i;
        this.session = httpResponse;
        this.message = str;
    }

    /**
     * The argument must be a ConsoleItem, otherwise the cast throws before anything is reported.
     * The status code is read from the response at each call.
     */
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        // All three kinds send an identical error: the response's status,
        // SESSION_RESPONSE_WAS_NOT_SUCCESSFUL and message. kind does not change what is sent.
        switch (this.kind) {
            case 0:
                ((ConsoleItem) obj).reportError(new SessionErrorEvent(this.session.code(), SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, this.message));
                return;
            case 1:
                ((ConsoleItem) obj).reportError(new SessionErrorEvent(this.session.code(), SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, this.message));
                return;
            default:
                ((ConsoleItem) obj).reportError(new SessionErrorEvent(this.session.code(), SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, this.message));
                return;
        }
    }
}
