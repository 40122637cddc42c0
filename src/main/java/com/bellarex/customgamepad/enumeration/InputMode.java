package com.bellarex.customgamepad.enumeration;

/** How an on-screen analog stick is moved: by touch, by tilting the device, or both. */
public enum InputMode {
    TOUCH,
    ACCELEROMETER,
    MIXED
}
