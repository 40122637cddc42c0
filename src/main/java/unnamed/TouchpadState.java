package unnamed;

/**
 * The touch pad settings screen's state (missing from the first commit; written from ComposeContentLambda3 8's
 * reads): the customgamepad TouchpadModel's values. Equal states hold equal values.
 */
public final class TouchpadState {
    public final boolean vibrateOnDown;
    public final boolean vibrateOnUp;
    public final boolean allowMovement;
    public final float touchpadThreshold;

    public TouchpadState(boolean vibrateOnDown, boolean vibrateOnUp, boolean allowMovement, float touchpadThreshold) {
        this.vibrateOnDown = vibrateOnDown;
        this.vibrateOnUp = vibrateOnUp;
        this.allowMovement = allowMovement;
        this.touchpadThreshold = touchpadThreshold;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TouchpadState)) {
            return false;
        }
        TouchpadState state = (TouchpadState) other;
        return vibrateOnDown == state.vibrateOnDown && vibrateOnUp == state.vibrateOnUp
                && allowMovement == state.allowMovement && touchpadThreshold == state.touchpadThreshold;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vibrateOnDown, vibrateOnUp, allowMovement, touchpadThreshold);
    }
}
