package com.bellarex.psplay.renderer;

import android.os.Handler;
import android.view.Surface;

import unnamed.CutoutScene;

/**
 * A renderer between the video decoder and the stream's window: the decoder draws into its input surface, it
 * draws (optionally upscaled) onto the window, and it can feed cut-out parts of the picture to a second surface.
 */
public interface UpscalerRenderer {

    /** The upscaling target: none, or a 1440p or 2160p intermediate the picture is upscaled to. */
    enum UpscaleMode {
        OFF,
        X2K_1440P,
        X4K_2160P
    }

    void setErrorListener(UpscaleRendererErrorListener listener, Handler handler);

    void setAmbientBackground(int mode);

    void setSourceSize(int sourceWidth, int sourceHeight);

    /** The surface the decoder renders into; waits until the renderer made it, null when not started. */
    Surface getDecoderInputSurfaceBlocking();

    void start();

    void shutdown();

    void replaceWindowSurface(Surface surface);

    void onWindowSurfaceDestroyed();

    boolean supportsCutoutOutput();

    void attachCutoutOutput(Surface surface, int width, int height, float refreshRate);

    void detachCutoutOutputBlocking();

    void setCutoutScene(CutoutScene scene);
}
