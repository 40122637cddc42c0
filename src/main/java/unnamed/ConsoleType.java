package unnamed;

/**
 * The console kind chosen on the registration screen (PlatformType is the one discovery reports). PS5 comes first:
 * the register screen's title and the console row's icon read the ordinal (0 PS5, 1 PS4).
 */
public enum ConsoleType {
    PS5,
    PS4
}
