package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

/**
 * The console the connection coordinator (ConsoleConnectionManager) holds: the console chosen, its stored
 * registration, the way it is being reached (null until chosen) and whether a PSN sign-in is awaited for it.
 */
public final class ConnectionState {
    public final RegisteredConsole console;
    public final PSRegistrationModel registrationModel;
    public final ConnectionMode mode;
    public final boolean awaitingLogin;

    public ConnectionState(RegisteredConsole console, PSRegistrationModel registrationModel, ConnectionMode mode, boolean awaitingLogin) {
        this.console = console;
        this.registrationModel = registrationModel;
        this.mode = mode;
        this.awaitingLogin = awaitingLogin;
    }

    /**
     * A copy with one field changed; each set bit of mask keeps a field (1 console, 2 registration, 4 mode,
     * 8 awaitingLogin). The one copy that changes awaitingLogin (mask 7, the coordinator's sign-in) sets it.
     */
    public static ConnectionState copy(ConnectionState state, ConnectionMode mode, int mask) {
        return new ConnectionState(state.console, state.registrationModel, (mask & 4) != 0 ? state.mode : mode,
                (mask & 8) != 0 ? state.awaitingLogin : true);
    }
}
