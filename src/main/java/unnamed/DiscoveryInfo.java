package unnamed;

/**
 * The console's discovery flags that pick the session's pairing mode (RemotePlaySession.getPairingMode):
 * skipped or disabled give mode 0, otherwise the highest tier set wins (one, two or its alternative, three
 * or its alternative).
 */
public final class DiscoveryInfo {
    public boolean skipped;
    public boolean disabled;
    public boolean tierOne;
    public boolean tierTwo;
    public boolean tierTwoAlt;
    public boolean tierThree;
    public boolean tierThreeAlt;
}
