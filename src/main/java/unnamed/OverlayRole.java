package unnamed;

/** Where an on-screen gamepad overlay (OverlayTarget) is shown: on the stream's own display, or on the second display's presentation. */
public enum OverlayRole {
    MAIN,
    SECONDARY
}
