package unnamed;

/**
 * One wake-up through the account servers (WakeUpTask2): the account id (PS5; 0 for a PS4), the online id the
 * PS4 profile call names (empty for a PS5), the console's name that picks one of several PS5s, the account's
 * profile address and its access token.
 */
public final class RequestState {
    public final long accountId;
    public final String userId;
    public final String consoleName;
    public final String profileUrl;
    public final String token;

    public RequestState(long accountId, String userId, String consoleName, String profileUrl, String token) {
        this.accountId = accountId;
        this.userId = userId;
        this.consoleName = consoleName;
        this.profileUrl = profileUrl;
        this.token = token;
    }
}
