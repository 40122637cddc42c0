package unnamed;

/**
 * A session failure handed to the stream worker or the console's listener: its code, what failed,
 * and the HTTP status when a console or server answer caused it (null otherwise).
 */
public final class SessionErrorEvent {
    public final SessionErrorCode code;
    public final String message;
    public final Integer httpStatus;

    public SessionErrorEvent(SessionErrorCode code) {
        this(code, null);
    }

    public SessionErrorEvent(SessionErrorCode code, String message) {
        this.code = code;
        this.message = message;
        this.httpStatus = null;
    }

    public SessionErrorEvent(int httpStatus, SessionErrorCode code, String message) {
        this.code = code;
        this.message = message;
        this.httpStatus = httpStatus;
    }

    @Override
    public String toString() {
        return "SessionErrorEvent(code=" + this.code + ", message=" + this.message + ", httpStatus=" + this.httpStatus + ")";
    }
}
