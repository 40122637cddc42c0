package com.bellarex.customgamepad.enumeration;

/**
 * Which landscape (the stored default is STANDARD_LANDSCAPE). REVERSE_LANDSCAPE is inferred from the default's name:
 * the orientation screen's list needs a choice besides it, and the first commit has neither nor a reader.
 */
public enum OrientationType {
    STANDARD_LANDSCAPE,
    REVERSE_LANDSCAPE
}
