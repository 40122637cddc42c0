package com.bellarex.psplay.preference;

/**
 * One console's own settings, kept under the console's key: a custom name, whether it connects as a gamepad only,
 * and whether its own stream settings (local and remote) replace the global ones.
 */
public class ConsoleSettingsOverrideModel {
    private String customConsoleName;
    private boolean connectAsGamepadOnly;
    private boolean overrideGlobalSettings;
    private ConsoleStreamSettingsOverrideModel localStreamSettingsOverride;
    private ConsoleStreamSettingsOverrideModel remoteStreamSettingsOverride;

    public String getCustomConsoleName() {
        return customConsoleName;
    }

    public void setCustomConsoleName(String customConsoleName) {
        this.customConsoleName = customConsoleName;
    }

    public boolean isConnectAsGamepadOnly() {
        return connectAsGamepadOnly;
    }

    public void setConnectAsGamepadOnly(boolean connectAsGamepadOnly) {
        this.connectAsGamepadOnly = connectAsGamepadOnly;
    }

    public boolean isOverrideGlobalSettings() {
        return overrideGlobalSettings;
    }

    public void setOverrideGlobalSettings(boolean overrideGlobalSettings) {
        this.overrideGlobalSettings = overrideGlobalSettings;
    }

    public ConsoleStreamSettingsOverrideModel getLocalStreamSettingsOverride() {
        return localStreamSettingsOverride;
    }

    public void setLocalStreamSettingsOverride(ConsoleStreamSettingsOverrideModel localStreamSettingsOverride) {
        this.localStreamSettingsOverride = localStreamSettingsOverride;
    }

    public ConsoleStreamSettingsOverrideModel getRemoteStreamSettingsOverride() {
        return remoteStreamSettingsOverride;
    }

    public void setRemoteStreamSettingsOverride(ConsoleStreamSettingsOverrideModel remoteStreamSettingsOverride) {
        this.remoteStreamSettingsOverride = remoteStreamSettingsOverride;
    }
}
