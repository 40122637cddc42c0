package com.bellarex.customgamepad.enumeration;

/** The stream screen's orientation (the stored default is AUTO). */
public enum StreamingOrientationType {
    AUTO
}
