package unnamed;

/**
 * Where a TV home channel card connects to its console: over the internet (remote) or on the home network
 * (local). The mode is the card link's "mode" value and the second half of the card's key.
 */
public enum ConsoleLocation {
    Remote("remote"),
    Local("local");

    private final String mode;

    ConsoleLocation(String mode) {
        this.mode = mode;
    }

    public final String getMode() {
        return mode;
    }
}
