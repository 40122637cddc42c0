package unnamed;

/**
 * How a TouchButtonPad behaves (missing from the first commit, written from TouchButtonPad's reads).
 */
public final class TouchSettings {
    /** Off: the pad takes no touches. */
    public final boolean touchEnabled;
    /** The stream screen's icons (the remote layouts) instead of the gamepad screen's. */
    public final boolean remoteIcons;
    /** The direction from the pad's centre picks the button (the action buttons' touch optimization). */
    public final boolean directionalMode;
    /** A touch latches or unlatches a button (toggle touch mode). */
    public final boolean toggleMode;
    public final boolean vibrateOnPress;
    public final boolean vibrateOnRelease;

    public TouchSettings(boolean touchEnabled, boolean remoteIcons, boolean directionalMode, boolean toggleMode,
                         boolean vibrateOnPress, boolean vibrateOnRelease) {
        this.touchEnabled = touchEnabled;
        this.remoteIcons = remoteIcons;
        this.directionalMode = directionalMode;
        this.toggleMode = toggleMode;
        this.vibrateOnPress = vibrateOnPress;
        this.vibrateOnRelease = vibrateOnRelease;
    }
}
