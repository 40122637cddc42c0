package unnamed;

/** Whether the console's session connection is up. */
public enum ConnectionState2 {
    CONNECTED,
    DISCONNECTED
}
