/*
 * Consumer whose constructor int picks one fixed action to apply to each accepted ConsoleItem.
 * Most selectors report a SessionErrorEvent that pairs a SessionErrorCode with a short context
 * text. Selectors 1, 9 and 19 call complete, resetSession and notifyReady instead. Anything passed
 * to accept must be a ConsoleItem, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class SessionErrorConsumer implements Consumer {
    /**
     * Chooses the branch in accept and is fixed per instance, so each distinct action needs its
     * own consumer; values outside 0..19 go to the default branch.
     */
    public final int errorCode;

    public SessionErrorConsumer(int i) {
        this.errorCode = i;
    }

    @Override
    public final void accept(Object item) {
        switch (this.errorCode) {
            case 0:
                ConsoleItem consoleItem = (ConsoleItem) item;
                // Same code as the default uses elsewhere for remote failures is not used here;
                // push-send failure is reported as a remote connection error.
                consoleItem.reportError(new SessionErrorEvent(SessionErrorCode.REMOTE_CONNECTION_ERROR, "Could not send mobile push request"));
                return;
            case 1:
                ((ConsoleItem) item).complete();
                return;
            case 2:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.REMOTE_UNEXPECTED_EXCEPTION, "Open WebSocket"));
                return;
            case 3:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, "Mobile push request"));
                return;
            case 4:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Mobile push request"));
                return;
            case 5:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Open remote play session"));
                return;
            case 6:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.REMOTE_WEB_SOCKET_ERROR, "WebSocket got closed"));
                return;
            case 7:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, "Session message failed"));
                return;
            case 8:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Session message failed"));
                return;
            case 9:
                ((ConsoleItem) item).resetSession();
                return;
            case 10:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, "Session join command"));
                return;
            case 11:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Session join command"));
                return;
            case 12:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Session join command"));
                return;
            case 13:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, "User profile request"));
                return;
            case 14:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.UNEXPECTED_RESPONSE, "User profile request"));
                return;
            case 15:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Session join command"));
                return;
            case 16:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.UNEXPECTED_RESPONSE, "Session join command"));
                return;
            case 17:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, "User profile request"));
                return;
            case 18:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.PLAYSTATION_4_NOT_REGISTERED_LOCALLY));
                return;
            case 19:
                ((ConsoleItem) item).notifyReady();
                return;
            default:
                ((ConsoleItem) item).reportError(new SessionErrorEvent(SessionErrorCode.ILLEGAL_ARGUMENT_EXCEPTION, "Open remote play session"));
                return;
        }
    }
}
