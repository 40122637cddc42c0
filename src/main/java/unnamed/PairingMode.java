package unnamed;

/**
 * How a local registration names the account: ConsoleRegistrar reads the ordinal (0 login, 1 user name,
 * 2 account id), so the order matters.
 */
public enum PairingMode {
    PSN_LOGIN,
    PSN_USERNAME,
    ACCOUNT_ID
}
