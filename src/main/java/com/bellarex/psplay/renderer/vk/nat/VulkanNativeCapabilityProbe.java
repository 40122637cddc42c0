package com.bellarex.psplay.renderer.vk.nat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the native Vulkan renderer can be offered in the stream settings (written: not in the first commit): a
 * device with Vulkan 1.1 hardware on API 28 or later (the renderer takes hardware buffers from an ImageReader).
 */
public final class VulkanNativeCapabilityProbe {
    private VulkanNativeCapabilityProbe() {
    }

    public static boolean isLikelySupported(Context context) {
        return Build.VERSION.SDK_INT >= 28
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_VULKAN_HARDWARE_VERSION, 0x401000);
    }
}
