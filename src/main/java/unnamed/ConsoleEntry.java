package unnamed;

/** One registered console as the TV home channel sees it (TvHomeChannelKt.buildChannelCards). */
public final class ConsoleEntry {
    public final long accountId;
    public final String id;
    public final String name;
    /** The account's online id, or null when it has none. */
    public final String onlineId;
    public final boolean ps5;

    public ConsoleEntry(long accountId, String id, String name, String onlineId, boolean ps5) {
        this.accountId = accountId;
        this.id = id;
        this.name = name;
        this.onlineId = onlineId;
        this.ps5 = ps5;
    }
}
