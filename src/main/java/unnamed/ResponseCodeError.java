package unnamed;

import java.util.function.Consumer;

/**
 * A remote request the console answered with a status other than OK: kind 0 the registration, 2 the ctrl; reported
 * to a ConsoleItem with the status code.
 */
public final class ResponseCodeError implements Consumer {
    public final String statusCode;
    public final int kind;

    public ResponseCodeError(String statusCode, int kind) {
        this.statusCode = statusCode;
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        SessionErrorCode code = kind == 0 ? SessionErrorCode.REGIST_RESPONSE_WAS_NOT_SUCCESSFUL : SessionErrorCode.CTRL_RESPONSE_WAS_NOT_SUCCESSFUL;
        ((ConsoleItem) item).reportError(new SessionErrorEvent(Integer.parseInt(statusCode), code, "Status code: " + statusCode));
    }
}
