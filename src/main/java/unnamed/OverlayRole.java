package unnamed;

/** Where an on-screen gamepad overlay (OverlayTarget) is shown: here, on the second display's presentation. */
public enum OverlayRole {
    SECONDARY
}
