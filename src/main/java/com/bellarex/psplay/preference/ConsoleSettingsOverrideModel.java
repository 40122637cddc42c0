package com.bellarex.psplay.preference;

/**
 * One console's own settings, kept under the console's key: a custom name, whether it connects as a gamepad only,
 * and whether its own stream settings replace the global ones.
 */
public class ConsoleSettingsOverrideModel {
    private String customConsoleName;
    private boolean connectAsGamepadOnly;
    private boolean overrideGlobalSettings;

    public String getCustomConsoleName() {
        return customConsoleName;
    }

    public boolean isConnectAsGamepadOnly() {
        return connectAsGamepadOnly;
    }

    public boolean isOverrideGlobalSettings() {
        return overrideGlobalSettings;
    }
}
