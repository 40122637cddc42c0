package unnamed;

/**
 * The digital pad settings screen's state (missing from the first commit; written from GamepadViewModel and
 * DirectionSettingsLambda): vibrate on press and on release, eight directions. Equal states hold equal values.
 */
public final class VibrationSettings {
    public final boolean vibrateOnDown;
    public final boolean vibrateOnUp;
    public final boolean eightDirections;

    public VibrationSettings(boolean vibrateOnDown, boolean vibrateOnUp, boolean eightDirections) {
        this.vibrateOnDown = vibrateOnDown;
        this.vibrateOnUp = vibrateOnUp;
        this.eightDirections = eightDirections;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VibrationSettings)) {
            return false;
        }
        VibrationSettings settings = (VibrationSettings) other;
        return vibrateOnDown == settings.vibrateOnDown && vibrateOnUp == settings.vibrateOnUp
                && eightDirections == settings.eightDirections;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vibrateOnDown, vibrateOnUp, eightDirections);
    }
}
