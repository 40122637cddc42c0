package com.bellarex.psplay.renderer.vk.nat;

/**
 * How the Vulkan renderer presents: SDR or a PQ (HDR10) window; value is the code the native renderer takes.
 */
public enum HdrMode {
    SDR(0),
    HDR10(1);

    public final int value;

    HdrMode(int value) {
        this.value = value;
    }
}
