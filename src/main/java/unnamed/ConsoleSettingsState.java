package unnamed;

import java.util.Objects;

/**
 * What a registered console's settings screen edits (the code's ConsoleSettingsState / PlayerSettings, descriptor
 * ConsoleSettingsUiState): its custom name, whether it connects as a gamepad only, whether its own stream settings
 * replace the global ones, which of its stream settings are shown (selectedTarget), the local and remote stream
 * settings, and the console's login PIN. Written from its callers (ButtonKt.toConsoleSettings builds it in this
 * order; copy's keep-mask bits follow the same order).
 */
public final class ConsoleSettingsState {
    public final String customConsoleName;
    public final boolean connectAsGamepadOnly;
    public final boolean overrideGlobalSettings;
    public final StreamTarget selectedTarget;
    public final StreamSettingsState localSettings;
    public final StreamSettingsState remoteSettings;
    public final String pin;

    public ConsoleSettingsState(String customConsoleName, boolean connectAsGamepadOnly, boolean overrideGlobalSettings,
            StreamTarget selectedTarget, StreamSettingsState localSettings, StreamSettingsState remoteSettings, String pin) {
        this.customConsoleName = customConsoleName;
        this.connectAsGamepadOnly = connectAsGamepadOnly;
        this.overrideGlobalSettings = overrideGlobalSettings;
        this.selectedTarget = selectedTarget;
        this.localSettings = localSettings;
        this.remoteSettings = remoteSettings;
        this.pin = pin;
    }

    /** A copy with the given values; each set bit of mask (1 name ... 64 pin) keeps the value of settings instead. */
    public static ConsoleSettingsState copy(ConsoleSettingsState settings, String customConsoleName,
            boolean connectAsGamepadOnly, boolean overrideGlobalSettings, StreamTarget selectedTarget,
            StreamSettingsState localSettings, StreamSettingsState remoteSettings, String pin, int mask) {
        return new ConsoleSettingsState(
                (mask & 1) != 0 ? settings.customConsoleName : customConsoleName,
                (mask & 2) != 0 ? settings.connectAsGamepadOnly : connectAsGamepadOnly,
                (mask & 4) != 0 ? settings.overrideGlobalSettings : overrideGlobalSettings,
                (mask & 8) != 0 ? settings.selectedTarget : selectedTarget,
                (mask & 16) != 0 ? settings.localSettings : localSettings,
                (mask & 32) != 0 ? settings.remoteSettings : remoteSettings,
                (mask & 64) != 0 ? settings.pin : pin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsoleSettingsState)) {
            return false;
        }
        ConsoleSettingsState state = (ConsoleSettingsState) other;
        return Objects.equals(customConsoleName, state.customConsoleName) && connectAsGamepadOnly == state.connectAsGamepadOnly
                && overrideGlobalSettings == state.overrideGlobalSettings && selectedTarget == state.selectedTarget
                && Objects.equals(localSettings, state.localSettings) && Objects.equals(remoteSettings, state.remoteSettings)
                && Objects.equals(pin, state.pin);
    }

    @Override
    public int hashCode() {
        return Objects.hash(customConsoleName, connectAsGamepadOnly, overrideGlobalSettings, selectedTarget, localSettings,
                remoteSettings, pin);
    }
}
