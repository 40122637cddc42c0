package com.bellarex.psplay.enumeration;

/** How many decoded frames are buffered (StreamSettings.videoFrameBufferSize, at least 2). Stored by name; FEW is the default. */
public enum VideoFrameBufferRate {
    FEW,
    MEDIUM,
    MANY
}
