package com.bellarex.psplay.enumeration;

/** The edge of the screen a gamepad panel (GamepadPanelView) is fixed to. */
public enum PanelPosition {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
