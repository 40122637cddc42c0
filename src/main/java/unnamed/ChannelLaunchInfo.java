package unnamed;

/** A checked card link: the console to stream from and where it is reached. */
public final class ChannelLaunchInfo {
    public final String consoleId;
    public final ConsoleLocation location;

    public ChannelLaunchInfo(String consoleId, ConsoleLocation location) {
        this.consoleId = consoleId;
        this.location = location;
    }
}
