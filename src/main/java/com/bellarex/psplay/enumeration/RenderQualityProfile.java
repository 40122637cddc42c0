package com.bellarex.psplay.enumeration;

/**
 * The upscaling renderer's quality, stored in settings by name.
 */
public enum RenderQualityProfile {
    FAST,
    DEFAULT,
    HIGH
}
