package unnamed;

/** What a touch on the cutout editor is doing: nothing, not decided yet (within the touch slop), moving or resizing. */
public enum TouchMode {
    NONE,
    PENDING,
    MOVE,
    RESIZE
}
