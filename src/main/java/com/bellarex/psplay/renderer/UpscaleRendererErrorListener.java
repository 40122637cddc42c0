package com.bellarex.psplay.renderer;

/**
 * Told once when a renderer fails for good.
 */
public interface UpscaleRendererErrorListener {

    enum UpscaleError {
        INIT_FAILED,
        GL_ERROR,
        FBO_INCOMPLETE,
        EGL_SWAP_FAILED,
        SURFACE_REBUILD_FAILED
    }

    void onFatalError(UpscaleError error, String message);
}
