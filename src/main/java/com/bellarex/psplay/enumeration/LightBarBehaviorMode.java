package com.bellarex.psplay.enumeration;

/** The controller's light bar: the console's colour or the chosen one. Stored by name. */
public enum LightBarBehaviorMode {
    CONSOLE,
    CUSTOM
}
