/*
 * Turns an unsuccessful HTTP response into a SessionErrorEvent and reports it on the ConsoleItem
 * passed to accept. errorCode picks the kind of failure. Codes 0 and 1 use
 * CTRL_RESPONSE_WAS_NOT_SUCCESSFUL with the status code as text. All other codes use
 * REMOTE_CONNECTION_ERROR with the numeric status and a short message.
 */
package unnamed;

import okhttp3.Response;

public final class ResponseErrorConsumer implements ResultConsumer {
    public final int errorCode;
    public final Response connection;

    public ResponseErrorConsumer(Response connection, int errorCode) {
        this.errorCode = errorCode;
        this.connection = connection;
    }

    @Override
    public final void accept(Object obj) {
        SessionErrorCode sessionErrorCode = SessionErrorCode.CTRL_RESPONSE_WAS_NOT_SUCCESSFUL;
        SessionErrorCode sessionErrorCode2 = SessionErrorCode.REMOTE_CONNECTION_ERROR;
        Response httpResponse = this.connection;
        // The consumed object must be a ConsoleItem; anything else throws ClassCastException.
        ConsoleItem consoleItem = (ConsoleItem) obj;
        switch (this.errorCode) {
            case 0:
                // Example: a response with status 403 gives a CTRL_RESPONSE_WAS_NOT_SUCCESSFUL
                // event with the detail text "403".
                consoleItem.reportError(new SessionErrorEvent(sessionErrorCode, Integer.toString(httpResponse.code())));
                return;

            case 1:
                consoleItem.reportError(new SessionErrorEvent(sessionErrorCode, Integer.toString(httpResponse.code())));
                return;

            case 2:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Mobile push request failed"));
                return;

            case 3:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Mobile push request failed"));
                return;

            case 4:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Open remote play session failed"));
                return;

            case 5:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Session message failed"));
                return;

            case 6:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Session join command failed"));
                return;

            case 7:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "User profile request"));
                return;

            case 8:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Session join command failed"));
                return;

            // Any code outside 0..8, for example 9 or -1, gets the same event as code 4.
            default:
                consoleItem.reportError(new SessionErrorEvent(httpResponse.code(), sessionErrorCode2, "Open remote play session failed"));
                return;
        }
    }
}
