package unnamed;

/** The TV provider has no channel of this app under the stored id. */
public final class Gone implements ChannelState {
    public static final Gone instance = new Gone();

    private Gone() {
    }
}
