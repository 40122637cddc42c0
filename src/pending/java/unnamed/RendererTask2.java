/*
 * Runnable that hands a stored boolean to one of three static VulkanNativeRenderer handlers. The
 * handler is chosen by the action code given at construction: 0 toggles, 1 sets a flag, anything
 * else switches.
 */
package unnamed;

import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;

public final class RendererTask2 implements Runnable {
    public final int action;
    public final VulkanNativeRenderer renderer;
    public final boolean enabled;

    public RendererTask2(VulkanNativeRenderer vulkanNativeRenderer, boolean z, int i2) {
        this.action = i2;
        this.renderer = vulkanNativeRenderer;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i2 = this.action;
        boolean z = this.enabled;
        VulkanNativeRenderer vulkanNativeRenderer = this.renderer;
        switch (i2) {
            case 0:
                VulkanNativeRenderer.handleToggle(vulkanNativeRenderer, z);
                return;
            case 1:
                VulkanNativeRenderer.handleFlag(vulkanNativeRenderer, z);
                return;
            // Any action other than 0 or 1, including negatives, goes to handleSwitch.
            default:
                VulkanNativeRenderer.handleSwitch(vulkanNativeRenderer, z);
                return;
        }
    }
}
