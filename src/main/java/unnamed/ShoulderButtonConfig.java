package unnamed;

/**
 * How a ShoulderButtonView behaves (missing from the first commit, written from ShoulderButtonView's reads): its side,
 * its icons, and for its buttons (L1, R1) and its triggers (L2, R2) the toggle touch mode and the vibrations of the
 * gamepad settings' shoulder and trigger button entries.
 */
public final class ShoulderButtonConfig {
    /** L2 and L1; off: R1 and R2. */
    public final boolean leftSide;
    /** The stream screen's icons (the remote layouts) instead of the gamepad screen's. */
    public final boolean remoteStyle;
    public final boolean toggleButtons;
    public final boolean toggleTriggers;
    public final boolean vibrateOnPress;
    public final boolean vibrateOnRelease;
    public final boolean vibrateTriggerOnPress;
    public final boolean vibrateTriggerOnRelease;

    public ShoulderButtonConfig(boolean leftSide, boolean remoteStyle, boolean toggleButtons, boolean toggleTriggers,
                                boolean vibrateOnPress, boolean vibrateOnRelease, boolean vibrateTriggerOnPress,
                                boolean vibrateTriggerOnRelease) {
        this.leftSide = leftSide;
        this.remoteStyle = remoteStyle;
        this.toggleButtons = toggleButtons;
        this.toggleTriggers = toggleTriggers;
        this.vibrateOnPress = vibrateOnPress;
        this.vibrateOnRelease = vibrateOnRelease;
        this.vibrateTriggerOnPress = vibrateTriggerOnPress;
        this.vibrateTriggerOnRelease = vibrateTriggerOnRelease;
    }
}
