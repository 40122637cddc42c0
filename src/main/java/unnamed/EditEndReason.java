package unnamed;

/** Why cutout editing ended: the stream paused it, the second display went away, or the user cancelled. */
public enum EditEndReason {
    PAUSED,
    DISPLAY_LOST,
    CANCELLED
}
