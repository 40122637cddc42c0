package unnamed;

import android.view.Choreographer;

/** Sends the cutouts (as edited) to the renderer on the next frame; the manager posts it at most once at a time. */
public final class CutoutFrameCallback implements Choreographer.FrameCallback {
    public final StreamCutoutManager manager;

    public CutoutFrameCallback(StreamCutoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        manager.frameCallbackPending = false;
        manager.pushCutoutScene();
    }
}
