package unnamed;

import android.view.Surface;

import com.bellarex.psplay.renderer.GlUpscaleRenderer;

/**
 * Attaches the cutout output on the render thread, unless a detach came after the attach was asked for (the
 * renderer's epoch moved on).
 */
public final class CutoutAttachTask implements Runnable {
    public final GlUpscaleRenderer renderer;
    public final int expectedEpoch;
    public final Surface surface;
    public final float frameRate;

    public CutoutAttachTask(GlUpscaleRenderer renderer, int expectedEpoch, Surface surface, float frameRate) {
        this.renderer = renderer;
        this.expectedEpoch = expectedEpoch;
        this.surface = surface;
        this.frameRate = frameRate;
    }

    @Override
    public final void run() {
        if (renderer.frameCounter2.get() == expectedEpoch) {
            renderer.setOutputSurface(surface, frameRate);
        }
    }
}
