package unnamed;

/**
 * The remote registration's outcome: the console's keys, nickname and MAC (hostId), or the status code it refused
 * with.
 */
public final class RegistResult {
    public final int statusCode;
    public final String registKey;
    public final String rpKey;
    public final String nickname;
    public final String hostId;

    public RegistResult(int statusCode) {
        this(statusCode, null, null, null, null);
    }

    public RegistResult(String registKey, String rpKey, String nickname, String hostId) {
        this(200, registKey, rpKey, nickname, hostId);
    }

    private RegistResult(int statusCode, String registKey, String rpKey, String nickname, String hostId) {
        this.statusCode = statusCode;
        this.registKey = registKey;
        this.rpKey = rpKey;
        this.nickname = nickname;
        this.hostId = hostId;
    }

    @Override
    public String toString() {
        return "RegistResult{statusCode=" + statusCode + ", nickname=" + nickname + ", hostId=" + hostId + "}";
    }
}
