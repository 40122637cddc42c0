package unnamed;

/**
 * How the connection coordinator (ConsoleConnectionManager) reaches the console it holds: through the account
 * (AUTOMATIC) or at an address the user typed (MANUAL).
 */
public enum ConnectionMode {
    AUTOMATIC,
    MANUAL
}
