package unnamed;

/**
 * How the app connects to the console set to connect on launch (ConsoleSettingsScreen's connection type row; the
 * code's ConnectMode in AutoConnectSettingCallback/AutoConnectSettingsLoader is this enum). Written: the first commit
 * names the constants (in this order: the screen reads ordinal 0 as local, 1 as PSN, 2 as IP) and their raw values'
 * getter, not the raw values themselves; the raw value is what PreferenceManager keeps.
 */
public enum AutoConnectMode {
    LOCAL("local"),
    REMOTE_PSN("remote_psn"),
    REMOTE_IP("remote_ip");

    private final String rawValue;

    AutoConnectMode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }

    /** The mode kept under raw, or null when raw is null or names no mode (callers fall back to LOCAL). */
    public static AutoConnectMode fromRaw(String raw) {
        for (AutoConnectMode mode : values()) {
            if (mode.rawValue.equals(raw)) {
                return mode;
            }
        }
        return null;
    }
}
