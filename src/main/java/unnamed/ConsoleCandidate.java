package unnamed;

/**
 * Written (missing from the first commit): one console the search found, as the game launch (SwitchedTask 16) weighs
 * it: its host id (the MAC), name, address, status (620: resting) and whether it is a PS5.
 */
public final class ConsoleCandidate {
    public final String id;
    public final String name;
    public final String connectionIP;
    public final int status;
    public final boolean isPs5;

    public ConsoleCandidate(String id, String name, String connectionIP, int status, boolean isPs5) {
        this.id = id;
        this.name = name;
        this.connectionIP = connectionIP;
        this.status = status;
        this.isPs5 = isPs5;
    }
}
