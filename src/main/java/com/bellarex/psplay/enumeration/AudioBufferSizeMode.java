package com.bellarex.psplay.enumeration;

/** The audio buffer's size as a multiple of the base size (StreamSettings.audioBufferSizeMultiplier 1 to 3). */
public enum AudioBufferSizeMode {
    SMALL,
    MEDIUM,
    LARGE
}
