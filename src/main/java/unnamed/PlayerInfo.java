package unnamed;

/**
 * One account on the multiplayer account card (DispatchRunnable 3): the account's id, the name shown (its online
 * id, or the id's string when it has none) and its avatar's address (null without one).
 */
public final class PlayerInfo {
    public final long accountId;
    public final String name;
    public final String avatarUrl;

    public PlayerInfo(long accountId, String name, String avatarUrl) {
        this.accountId = accountId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }
}
