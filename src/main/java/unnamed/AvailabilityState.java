package unnamed;

/** What the stream cutouts can do now: nothing (no usable second display …), show the layout, or show and edit it. */
public enum AvailabilityState {
    UNAVAILABLE,
    VIEW_ONLY,
    EDITABLE
}
