package com.bellarex.psplay.enumeration;

/**
 * How the stream's picture fills its view: scaled keeping its aspect ratio, stretched over the view, zoomed to fill
 * it, in a fixed aspect ratio (16:10, 18:9, 21:9, 4:3), or kept in its aspect ratio in a view that fills the screen
 * with the ambient background around the picture (the gamepad panel's aspect ratio button names them all).
 */
public enum VideoFormat {
    KEEP_ASPECT_RATIO,
    STRETCHED,
    ZOOMED,
    ASPECT_16_10,
    ASPECT_18_9,
    ASPECT_21_9,
    ASPECT_4_3,
    AMBIENT;

    /** The picture is letterboxed inside its view (the view's bounds are wider than the video). */
    public static boolean isAmbient(VideoFormat format) {
        return format == AMBIENT;
    }
}
