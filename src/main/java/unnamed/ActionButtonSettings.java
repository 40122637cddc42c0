package unnamed;

/**
 * The action buttons' settings screen state (missing from the first commit; written from its callers:
 * ActionButtonViewModel, and TouchSettingsLambda, where it is named TouchSettings): vibrate on press and on release,
 * touch optimization. Equal states hold equal values.
 */
public final class ActionButtonSettings {
    public final boolean vibrateOnDown;
    public final boolean vibrateOnUp;
    public final boolean touchOptimization;

    public ActionButtonSettings(boolean vibrateOnDown, boolean vibrateOnUp, boolean touchOptimization) {
        this.vibrateOnDown = vibrateOnDown;
        this.vibrateOnUp = vibrateOnUp;
        this.touchOptimization = touchOptimization;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActionButtonSettings)) {
            return false;
        }
        ActionButtonSettings state = (ActionButtonSettings) other;
        return vibrateOnDown == state.vibrateOnDown && vibrateOnUp == state.vibrateOnUp
                && touchOptimization == state.touchOptimization;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vibrateOnDown, vibrateOnUp, touchOptimization);
    }
}
