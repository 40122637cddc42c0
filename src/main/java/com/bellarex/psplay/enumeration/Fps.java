package com.bellarex.psplay.enumeration;

/** The stream's frame rate (the launch spec takes 30 and 60). Stored in settings by name; STANDARD is the default. */
public enum Fps {
    LOW(30),
    STANDARD(60);

    public final int value;

    Fps(int value) {
        this.value = value;
    }
}
