package unnamed;

/** The TV provider could not be asked about the channel (no cursor or a refusal); a later refresh asks again. */
public final class Pending implements ChannelState {
    public static final Pending instance = new Pending();

    private Pending() {
    }
}
