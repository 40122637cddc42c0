package com.bellarex.psplay.enumeration;

/**
 * The stream's renderer, stored in settings by name. The settings screen reads it by ordinal: OPENGL always allows
 * super resolution, VULKAN_NATIVE when the device's Vulkan probe passes; VULKAN_LIBPLACEBO is read as DEFAULT.
 * DEFAULT draws through the OpenGL upscaler only when super resolution is on, else straight onto the window.
 */
public enum RendererEngine {
    DEFAULT,
    OPENGL,
    VULKAN_LIBPLACEBO,
    VULKAN_NATIVE
}
