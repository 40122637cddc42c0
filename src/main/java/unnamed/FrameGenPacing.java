package unnamed;

/**
 * When a generated in-between frame and the real frame are presented: half a source interval apart (CLASSIC), or
 * timed to the display's refresh (DISPLAY_TIMED).
 */
public enum FrameGenPacing {
    CLASSIC,
    DISPLAY_TIMED
}
