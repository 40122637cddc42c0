package unnamed;

public final class SessionResponseConsumer2 implements ResultConsumer {
    public final int kind;
    public final String message;
    public final HttpResponse session;

    public SessionResponseConsumer2(HttpResponse httpResponse, String str, int i) {
        this.kind = i;
        this.session = httpResponse;
        this.message = str;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        // All three kinds send an identical state: the session id,
        // SESSION_RESPONSE_WAS_NOT_SUCCESSFUL and message. kind does not change what is sent.
        switch (this.kind) {
            case 0:
                ((ConsoleItem) obj).send(new ColorPickerState(this.session.id, SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, this.message, 8));
                return;
            case 1:
                ((ConsoleItem) obj).send(new ColorPickerState(this.session.id, SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, this.message, 8));
                return;
            default:
                ((ConsoleItem) obj).send(new ColorPickerState(this.session.id, SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, this.message, 8));
                return;
        }
    }
}
