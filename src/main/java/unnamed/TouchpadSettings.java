package unnamed;

/**
 * How a TouchpadView behaves (missing from the first commit, written from TouchpadView's reads). Views built with
 * the same settings share one finger state.
 */
public final class TouchpadSettings {
    /** Off: the view takes no touches. */
    public final boolean enabled;
    /** The stream screen's touch pad (its own picture), or the on-screen gamepad's. */
    public final boolean isRemote;
    /** No picture while no finger is down (the touch pad over the stream). */
    public final boolean transparent;
    /** A tap locks or unlocks the touch pad button in place of a click. */
    public final boolean toggleLock;
    public final boolean vibrateOnDown;
    public final boolean vibrateOnUp;
    /** Off: only the fingers' downs and ups are reported. */
    public final boolean allowMovement;
    /** A finger's move is reported once it is more than this far (in touch pad units) from the last one reported. */
    public final float touchThreshold;

    public TouchpadSettings(boolean enabled, boolean isRemote, boolean transparent, boolean toggleLock, boolean vibrateOnDown,
                            boolean vibrateOnUp, boolean allowMovement, float touchThreshold) {
        this.enabled = enabled;
        this.isRemote = isRemote;
        this.transparent = transparent;
        this.toggleLock = toggleLock;
        this.vibrateOnDown = vibrateOnDown;
        this.vibrateOnUp = vibrateOnUp;
        this.allowMovement = allowMovement;
        this.touchThreshold = touchThreshold;
    }
}
