package unnamed;

/**
 * A button group's settings screen state (missing from the first commit; written from its callers, where the menu,
 * shoulder and volume button screens name it MenuButtonState/VibrationUiState, ShoulderButtonState/ShoulderState and
 * VibrationState/VolumeState): vibrate on press and on release. Equal states hold equal values.
 */
public final class VibrationState {
    public final boolean vibrateOnDown;
    public final boolean vibrateOnUp;

    public VibrationState(boolean vibrateOnDown, boolean vibrateOnUp) {
        this.vibrateOnDown = vibrateOnDown;
        this.vibrateOnUp = vibrateOnUp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VibrationState && ((VibrationState) other).vibrateOnDown == vibrateOnDown
                && ((VibrationState) other).vibrateOnUp == vibrateOnUp;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(vibrateOnDown) * 31 + Boolean.hashCode(vibrateOnUp);
    }
}
