/*
 * Packages a renderer call as a Runnable so it can be posted elsewhere; the renderer and the index
 * are fixed at construction.
 */
package unnamed;

import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;

/**
 * Runnable that dispatches one of three renderer actions, chosen by the action index.
 */
public final class RendererAction implements Runnable {
    public final int action;
    public final VulkanNativeRenderer renderer;

    public RendererAction(VulkanNativeRenderer renderer, int action) {
        this.action = action;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: VulkanNativeRenderer.startRendering(renderer); return;
            case 1: VulkanNativeRenderer.pauseRendering(renderer); return;
            // Any index other than 0 or 1, negatives included, stops rendering.
            default: VulkanNativeRenderer.stopRendering(renderer); return;
        }
    }
}
