package unnamed;

/** Why cutout editing ended: the stream paused it, the second display went away, the user cancelled, or saved. */
public enum EditEndReason {
    PAUSED,
    DISPLAY_LOST,
    CANCELLED,
    SAVED
}
