package com.bellarex.psplay.enumeration;

/**
 * How the stream's picture fills its view: scaled keeping its aspect ratio, stretched over the view, or kept in its
 * aspect ratio in a view that fills the screen with the ambient background around the picture.
 */
public enum VideoFormat {
    KEEP_ASPECT_RATIO,
    STRETCH,
    AMBIENT_BACKGROUND;

    /** The picture is letterboxed inside its view (the view's bounds are wider than the video). */
    public static boolean isAmbient(VideoFormat format) {
        return format == AMBIENT_BACKGROUND;
    }
}
