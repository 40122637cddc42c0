package com.bellarex.psplay.renderer.vk.nat;

/**
 * The Vulkan renderer's quality; value is the code the native renderer takes.
 */
public enum QualityProfile {
    FAST(0),
    DEFAULT(1),
    HIGH(2);

    public final int value;

    QualityProfile(int value) {
        this.value = value;
    }
}
