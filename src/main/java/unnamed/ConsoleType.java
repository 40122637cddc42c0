package unnamed;

/**
 * The console kind chosen on the registration screen (PlatformType is the one discovery reports).
 */
public enum ConsoleType {
    PS4,
    PS5
}
