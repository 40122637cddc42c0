package unnamed;

/**
 * How the connection coordinator (ConsoleConnectionManager) hands a manual address on when the stream is to start
 * at once: to the main screen's registration connector (RegistrationScreenKt builds it with route type 1).
 */
public final class ConnectionRoute {
    public final RegistrationConnector connector;
    public final int routeType;

    public ConnectionRoute(RegistrationConnector connector, int routeType) {
        this.connector = connector;
        this.routeType = routeType;
    }
}
