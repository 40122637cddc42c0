/*
 * Runs one operation against a GlUpscaleRenderer, chosen by the kind given at construction. The
 * rebind branch needs an existing EGL display and context. It detaches the current surface,
 * destroys the old window surface, creates a new one, retries without PQ attributes when a PQ
 * window cannot be made, then makes the surface current and rebuilds size-dependent state; each
 * failure exit sets the renderer's failed flag. Teardown deletes GL programs, textures, buffers,
 * the vertex array and samplers, releases the decoder surface and SurfaceTexture, and finally ends
 * the EGL context and display. Each handle is zeroed or nulled after release, so a repeated
 * teardown skips what is already gone.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLES30;

import com.bellarex.psplay.renderer.GlUpscaleRenderer;

import org.tinylog.Logger;

/**
 * Kind 0 redraws the cutout scene, 1 rebuilds framebuffers, 2 rebinds a window surface. Any other kind
 * tears everything down.
 */
public final class GlRenderTask implements Runnable {
    public final int kind;
    public final GlUpscaleRenderer renderer;

    public GlRenderTask(GlUpscaleRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        GlUpscaleRenderer renderer = this.renderer;

        switch (this.kind) {
        case 0:
            renderer.scheduleRedraw();
            return;
        case 1:
            renderer.createFramebuffers();
            return;
        case 2:
            // With no display or context the task returns without touching the failed flag.
            if (renderer.eglDisplay != null && renderer.eglContext != null) {
                if (!renderer.hasValidOutputSurface()) {
                    renderer.failed = true;
                    return;
                }
                // Unbinding the surface first while keeping the context current lets the old
                // window surface be destroyed without it being current.
                EGL14.eglMakeCurrent(renderer.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, renderer.eglContext);
                if (renderer.eglSurface != null && renderer.eglSurface != EGL14.EGL_NO_SURFACE) {
                    EGL14.eglDestroySurface(renderer.eglDisplay, renderer.eglSurface);
                    // Clearing the field right away keeps a destroyed handle from staying in the
                    // renderer if the creation below fails.
                    renderer.eglSurface = EGL14.EGL_NO_SURFACE;
                }
                renderer.eglSurface = renderer.createEglWindowSurface(renderer.getEglConfigAttributes());
                if (renderer.eglSurface == null || renderer.eglSurface == EGL14.EGL_NO_SURFACE) {
                    // Only a PQ window gets a second attempt; a failed non-PQ window marks the
                    // renderer failed.
                    if (!renderer.pqWindowEnabled) {
                        renderer.failed = true;
                        return;
                    }
                    Logger.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.", EGL14.eglGetError());
                    // With the PQ flag now off, a later rebind whose window creation fails goes
                    // straight to the failed state unless the flag is set again.
                    renderer.pqWindowEnabled = false;
                    // 12344 is EGL_NONE: an empty attribute list
                    renderer.eglSurface = renderer.createEglWindowSurface(new int[]{12344});
                    if (renderer.eglSurface == null || renderer.eglSurface == EGL14.EGL_NO_SURFACE) {
                        Logger.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.", EGL14.eglGetError());
                        renderer.failed = true;
                        return;
                    }
                    renderer.applyAllUniforms();
                }
                if (!EGL14.eglMakeCurrent(renderer.eglDisplay, renderer.eglSurface, renderer.eglSurface, renderer.eglContext)) {
                    renderer.failed = true;
                    return;
                }
                // Reaching here clears any failure left by an earlier rebind; the new surface's
                // sizes are queried before targets and framebuffers are rebuilt.
                renderer.failed = false;
                renderer.lastWidth = renderer.querySurfaceWidth();
                renderer.framebufferId2 = renderer.querySurfaceHeight();
                renderer.updateTargetSizes();
                renderer.createFramebuffers();
                renderer.applyAllUniforms();
                renderer.logHdrState();
            }
            return;
        // Any other kind leaves the switch and runs the teardown below.
        default:
           break;
        }

        // Release every GL and EGL resource held by the renderer
        renderer.detachCutoutOutput();

        // Zero marks a name that was never created or was already deleted, so each block deletes
        // only live names and writes zero back.
        int oesProgram = renderer.oesProgram;
        if (oesProgram != 0) {
            GLES20.glDeleteProgram(oesProgram);
            renderer.oesProgram = 0;
        }

        int hdrProgram = renderer.hdrProgram;
        if (hdrProgram != 0) {
            GLES20.glDeleteProgram(hdrProgram);
            renderer.hdrProgram = 0;
        }

        int sharpenProgram = renderer.sharpenProgram;
        if (sharpenProgram != 0) {
            GLES20.glDeleteProgram(sharpenProgram);
            renderer.sharpenProgram = 0;
        }

        // bufferId is freed as a program here, with glDeleteProgram.
        int postProcessProgram = renderer.bufferId;
        if (postProcessProgram != 0) {
            GLES20.glDeleteProgram(postProcessProgram);
            renderer.bufferId = 0;
        }

        int supersampleProgram = renderer.supersampleProgram;
        if (supersampleProgram != 0) {
            GLES20.glDeleteProgram(supersampleProgram);
            renderer.supersampleProgram = 0;
        }

        int sharpenProgram2 = renderer.sharpenProgram2;
        if (sharpenProgram2 != 0) {
            GLES20.glDeleteProgram(sharpenProgram2);
            renderer.sharpenProgram2 = 0;
        }

        int bicubicProgram = renderer.bicubicProgram;
        if (bicubicProgram != 0) {
            GLES20.glDeleteProgram(bicubicProgram);
            renderer.bicubicProgram = 0;
        }

        int bicubicProgram2 = renderer.bicubicProgram2;
        if (bicubicProgram2 != 0) {
            GLES20.glDeleteProgram(bicubicProgram2);
            renderer.bicubicProgram2 = 0;
        }

        int lanczosProgram = renderer.lanczosProgram;
        if (lanczosProgram != 0) {
            GLES20.glDeleteProgram(lanczosProgram);
            renderer.lanczosProgram = 0;
        }

        int blendTexture = renderer.blendTexture;
        if (blendTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{blendTexture}, 0);
            renderer.blendTexture = 0;
        }

        int vertexBuffer = renderer.vertexBuffer;
        if (vertexBuffer != 0) {
            GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
            renderer.vertexBuffer = 0;
        }

        int vertexArray = renderer.vertexArray;
        if (vertexArray != 0) {
            GLES30.glDeleteVertexArrays(1, new int[]{vertexArray}, 0);
            renderer.vertexArray = 0;
        }

        if (renderer.linearSampler != 0 || renderer.nearestSampler != 0) {
            // One scratch array serves both sampler deletions.
            int[] tmp = new int[1];
            if (renderer.linearSampler != 0) {
                tmp[0] = renderer.linearSampler;
                GLES30.glDeleteSamplers(1, tmp, 0);
                renderer.linearSampler = 0;
            }
            if (renderer.nearestSampler != 0) {
                tmp[0] = renderer.nearestSampler;
                GLES30.glDeleteSamplers(1, tmp, 0);
                renderer.nearestSampler = 0;
            }
        }

        renderer.releaseGlResources();
        renderer.releaseRenderTargets();

        if (renderer.decoderInputSurface != null) {
            renderer.decoderInputSurface.release();
            renderer.decoderInputSurface = null;
        }

        if (renderer.surfaceTexture != null) {
            // The frame listener is removed before release so no further frame callbacks reach the
            // renderer.
            renderer.surfaceTexture.setOnFrameAvailableListener(null);
            renderer.surfaceTexture.release();
            renderer.surfaceTexture = null;
        }

        int frameTexture = renderer.frameTexture;
        if (frameTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{frameTexture}, 0);
            renderer.frameTexture = 0;
        }

        // The GL deletions in this method all run before the context is unbound here, since GL
        // calls act on the current context.
        if (renderer.eglDisplay != null) {
            EGL14.eglMakeCurrent(renderer.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (renderer.eglSurface != null) {
                EGL14.eglDestroySurface(renderer.eglDisplay, renderer.eglSurface);
                renderer.eglSurface = null;
            }
            if (renderer.eglContext != null) {
                EGL14.eglDestroyContext(renderer.eglDisplay, renderer.eglContext);
                renderer.eglContext = null;
            }
            // Nulling the display afterwards makes a later rebind task return at once.
            EGL14.eglTerminate(renderer.eglDisplay);
            renderer.eglDisplay = null;
        }
    }
}
