package com.bellarex.psplay.enumeration;

/** Where the picture sits on a phone with the on-screen controls (the settings' compact stream area). Stored by name. */
public enum StreamLayoutMode {
    FULL,
    COMPACT
}
