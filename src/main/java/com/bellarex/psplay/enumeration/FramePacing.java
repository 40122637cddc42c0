package com.bellarex.psplay.enumeration;

/**
 * How decoded frames are handed to the display: at once (MIN_LATENCY), on the display's frame clock (BALANCED) or
 * rendered at once but no faster than the stream's frame rate (CAP_FPS). Stored in settings by name.
 */
public enum FramePacing {
    FRAME_PACING_MIN_LATENCY,
    FRAME_PACING_BALANCED,
    FRAME_PACING_CAP_FPS
}
