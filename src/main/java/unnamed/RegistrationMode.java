package unnamed;

/** Where the registration screen pairs: with a console on this network, or through the account. */
public enum RegistrationMode {
    LOCAL,
    REMOTE
}
