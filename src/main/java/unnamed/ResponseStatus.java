package unnamed;

/**
 * The status line of an answer on the remote channel: its code and reason. Two statuses are equal when their codes
 * are; a status line that cannot be read has code -1.
 */
public final class ResponseStatus {
    public static final ResponseStatus OK = new ResponseStatus(200, "OK");

    public final int code;
    public final String reason;

    public ResponseStatus(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int code() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseStatus && ((ResponseStatus) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return code + " " + reason;
    }
}
