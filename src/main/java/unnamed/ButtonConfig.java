package unnamed;

/**
 * How an on-screen gamepad button (HapticImageButton) behaves (missing from the first commit, written from its
 * callers): the value it reports to its listeners (the pad's button bit), whether a touch toggles it, whether it
 * takes touches at all, and whether it vibrates on release and on press.
 */
public final class ButtonConfig {
    public final int value;
    public final boolean toggleMode;
    public final boolean touchEnabled;
    public final boolean vibrateOnRelease;
    public final boolean vibrateOnPress;

    public ButtonConfig(int value, boolean toggleMode, boolean touchEnabled, boolean vibrateOnRelease,
                        boolean vibrateOnPress) {
        this.value = value;
        this.toggleMode = toggleMode;
        this.touchEnabled = touchEnabled;
        this.vibrateOnRelease = vibrateOnRelease;
        this.vibrateOnPress = vibrateOnPress;
    }
}
