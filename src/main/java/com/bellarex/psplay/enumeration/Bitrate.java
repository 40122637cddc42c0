package com.bellarex.psplay.enumeration;

/**
 * How the stream's bitrate is chosen: AUTO (from the resolution), START (the manual value to start with) or MANUEL
 * (the manual value throughout); the stream's bitrate modes 1, 2 and 3. Stored in settings by name.
 */
public enum Bitrate {
    AUTO(1),
    START(2),
    MANUEL(3);

    /** StreamSettings.bitrateMode. */
    public final int mode;

    Bitrate(int mode) {
        this.mode = mode;
    }

    /** A stored name, case and surrounding blanks ignored ("MANUAL" is MANUEL); anything else throws. */
    public static Bitrate fromPersistedString(String text) {
        String name = text.trim().toUpperCase(java.util.Locale.ROOT);
        return "MANUAL".equals(name) ? MANUEL : valueOf(name);
    }
}
