package com.bellarex.psplay.enumeration;

/** What fills the window around a letterboxed picture (the settings' ambient background). Stored by name. */
public enum AmbientBackgroundMode {
    OFF,
    BLUR;

    /** A stored name, blanks ignored; an unknown one throws. */
    public static AmbientBackgroundMode fromPersistedString(String text) {
        return valueOf(text.trim());
    }
}
