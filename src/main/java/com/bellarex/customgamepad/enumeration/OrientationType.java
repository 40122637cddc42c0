package com.bellarex.customgamepad.enumeration;

/** The on-screen gamepad's orientation (the stored default is STANDARD_LANDSCAPE). */
public enum OrientationType {
    STANDARD_LANDSCAPE
}
