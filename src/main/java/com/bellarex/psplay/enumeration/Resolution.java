package com.bellarex.psplay.enumeration;

/**
 * The stream's picture size the console is asked for (the launch spec takes 640x360, 960x540, 1280x720 and
 * 1920x1080). Stored in settings by name; STANDARD is the default.
 */
public enum Resolution {
    LOW(640, 360),
    MEDIUM(960, 540),
    STANDARD(1280, 720),
    HIGH(1920, 1080);

    public final int width;
    public final int height;

    Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
