/*
 * An immutable holder of a started local port. Two instances are equal exactly when their ports
 * match, and the hash is the port's Integer hash, so equals and hashCode stay consistent.
 */
package unnamed;

public final class StartedPort {
    public final int localPort;

    public StartedPort(int port) {
        this.localPort = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedPort)) {
            return false;
        }
        return this.localPort == ((StartedPort) obj).localPort;
    }

    public final int hashCode() {
        return Integer.hashCode(this.localPort);
    }

    public final String toString() {
        return Describer.describe(this.localPort, "Started(localPort=", ")");
    }
}
