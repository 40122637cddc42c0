/*
 * Carries an id, a message and a kind, and routes them by kind on accept. Kind 0 casts the
 * argument to WifiScanTask and passes id and message to notifyResult. Any other kind casts it to
 * ConsoleItem and reports a SessionErrorEvent with SESSION_RESPONSE_WAS_NOT_SUCCESSFUL. An
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

public final class SessionResponseConsumer implements ResultConsumer {
    public final int kind;
    public final int id;
    public final String message;

    public SessionResponseConsumer(int id, String message, int kind) {
        this.kind = kind;
        this.id = id;
        this.message = message;
    }

    @Override
    public final void accept(Object obj) {
        int n = this.kind;
        String string = this.message;
        int id = this.id;
        switch (n) {
            case 0: {
                WifiScanTask scanTask = (WifiScanTask) obj;
                scanTask.notifyResult(id, string);
                return;
            }
            default: {
                ConsoleItem item = (ConsoleItem) obj;
                item.reportError(new SessionErrorEvent(id, SessionErrorCode.SESSION_RESPONSE_WAS_NOT_SUCCESSFUL, string));
            }
        }
    }
}
