package unnamed;

/** Written from its caller (ConsoleWidgetViewModel): one account the game widget's settings screen offers. */
public final class ProfileItem {
    public final long accountId;
    public final String name;

    public ProfileItem(long accountId, String name) {
        this.accountId = accountId;
        this.name = name;
    }
}
