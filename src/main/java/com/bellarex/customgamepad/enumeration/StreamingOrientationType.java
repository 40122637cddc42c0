package com.bellarex.customgamepad.enumeration;

/**
 * The stream screen's orientation (the stored default is AUTO). LANDSCAPE and PORTRAIT are inferred: the orientation
 * screen's list needs choices besides the default, and the first commit has none of them nor a reader of the setting.
 */
public enum StreamingOrientationType {
    AUTO,
    LANDSCAPE,
    PORTRAIT
}
