package com.bellarex.psplay.enumeration;

/** How long a stream keeps running in the background, in minutes (0: it does not). Stored by name. */
public enum BackgroundStreamTimeout {
    DISABLED(0),
    ONE_MINUTE(1),
    FIVE_MINUTES(5),
    FIFTEEN_MINUTES(15);

    public final int minutes;

    BackgroundStreamTimeout(int minutes) {
        this.minutes = minutes;
    }

    public boolean isEnabled() {
        return minutes > 0;
    }

    /** A stored name, blanks ignored; an unknown one throws. */
    public static BackgroundStreamTimeout fromPersistedString(String text) {
        return valueOf(text.trim());
    }
}
