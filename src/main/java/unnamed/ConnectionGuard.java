package unnamed;

/**
 * The local session's connection as its threads see it (the code's ConnectionGuard; PadConnectionHandler builds it
 * as ConnectionState(registrar, kind), a name the code also gives the console connection record): kind 1 closes the
 * connection, kind 2 tells whether it is still up.
 */
public final class ConnectionGuard {
    public final RemotePlayRegistrar owner;
    public final int kind;

    public ConnectionGuard(RemotePlayRegistrar owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void close() {
        this.owner.closeConnection();
    }

    public final Boolean isRunning() {
        return this.owner.connectionState == ConnectionState2.CONNECTED;
    }

    /** Whether the attempt numbered attemptId is still the owner's current one (a later start supersedes it). */
    public final boolean isCurrent(int attemptId) {
        return this.owner.attempt == attemptId;
    }
}
