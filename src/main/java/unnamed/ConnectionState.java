package unnamed;

/**
 * The local session's connection as its threads see it (one class of several the code merges under this name;
 * only the kinds the ctrl channel uses): kind 1 closes the connection, kind 2 tells whether it is still up.
 */
public final class ConnectionState {
    public final RemotePlayRegistrar owner;
    public final int kind;

    public ConnectionState(RemotePlayRegistrar owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void close() {
        this.owner.closeConnection();
    }

    public final Boolean isRunning() {
        return this.owner.connectionState == ConnectionState2.CONNECTED;
    }
}
