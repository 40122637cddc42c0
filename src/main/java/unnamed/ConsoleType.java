package unnamed;

/**
 * The console kind chosen on the registration screen (PlatformType is the one discovery reports). PS5 comes first:
 * the register screen's title and the console row's icon read the ordinal (0 PS5, 1 PS4).
 */
public enum ConsoleType {
    PS5,
    PS4;

    /** The type's name as the console row's icon describes it (ConsoleItemContent). */
    public int labelRes() {
        return this == PS5 ? psplay.grill.com.R.string.ps5 : psplay.grill.com.R.string.ps4;
    }

    /** The type's name in the TV profile preferences' delete dialog (TvProfileFragment). */
    public static String label(ConsoleType type) {
        return type.name();
    }
}
