package unnamed;

/**
 * The trigger buttons' settings screen state (missing from the first commit; written from ComposeContentLambda3 3's
 * reads): vibrate on press and on release, toggle touch mode. Equal states hold equal values.
 */
public final class VibrateState {
    public final boolean vibrateOnDown;
    public final boolean vibrateOnUp;
    public final boolean toggleTouchMode;

    public VibrateState(boolean vibrateOnDown, boolean vibrateOnUp, boolean toggleTouchMode) {
        this.vibrateOnDown = vibrateOnDown;
        this.vibrateOnUp = vibrateOnUp;
        this.toggleTouchMode = toggleTouchMode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VibrateState)) {
            return false;
        }
        VibrateState state = (VibrateState) other;
        return vibrateOnDown == state.vibrateOnDown && vibrateOnUp == state.vibrateOnUp && toggleTouchMode == state.toggleTouchMode;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vibrateOnDown, vibrateOnUp, toggleTouchMode);
    }
}
