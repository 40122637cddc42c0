package unnamed;

/**
 * The remote session init's outcome: the console's nonce (sessionId), or the status code and
 * RP-Application-Reason (message, may be null) it refused with.
 */
public final class SessionInitResult {
    public final int code;
    public final String message;
    public final String sessionId;

    public SessionInitResult(int code, String message) {
        this.code = code;
        this.message = message;
        this.sessionId = null;
    }

    public SessionInitResult(String nonce) {
        this.code = 200;
        this.message = null;
        this.sessionId = nonce;
    }

    @Override
    public String toString() {
        return "SessionInitResult{code=" + code + ", message=" + message + "}";
    }
}
