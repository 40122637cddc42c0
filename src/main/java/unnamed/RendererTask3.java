/*
 * Runs one of three jobs against a shared GlUpscaleRenderer. Each job counts down the shared latch
 * in a finally block, so a thread waiting on it is released even when the job throws. Kind 0
 * raises thread priority, initialises EGL and the renderer, and marks it running. Kind 1 detaches
 * the cutout output. Any other kind finishes GL work, unbinds and destroys the window surface, and
 * flags the renderer as failed.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Process;

import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;

import java.util.concurrent.CountDownLatch;

public final class RendererTask3 implements Runnable {

    public final int kind;

    public final GlUpscaleRenderer renderer;

    public final CountDownLatch latch;

    public RendererTask3(GlUpscaleRenderer glUpscaleRenderer, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.renderer = glUpscaleRenderer;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.latch;
        Object obj2 = this.renderer;
        switch (i) {
            case 0:
                GlUpscaleRenderer glUpscaleRenderer = (GlUpscaleRenderer) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                try {
                    // On Android a lower value means a higher priority, so -4 runs ahead of the
                    // default of 0. A failure here is swallowed so that initialisation still goes
                    // ahead.
                    Process.setThreadPriority(-4);
                } catch (Throwable unused) {
                }
                try {
                    // initEgl runs before initialize, and running becomes true only after both
                    // return. A Throwable from either leaves running unchanged and is reported as
                    // INIT_FAILED with its message.
                    glUpscaleRenderer.initEgl();
                    glUpscaleRenderer.initialize();
                    glUpscaleRenderer.running.set(true);
                } catch (Throwable th) {
                    glUpscaleRenderer.reportError(UpscaleRendererErrorListener.UpscaleError.INIT_FAILED, "Initialization failed: " + th.getMessage());
                } finally {
                    // Runs on success and failure alike, so the thread that started this job never
                    // stays blocked.
                    countDownLatch.countDown();
                }
                return;
            case 1:
                GlUpscaleRenderer glUpscaleRenderer2 = (GlUpscaleRenderer) obj2;
                CountDownLatch countDownLatch2 = (CountDownLatch) obj;
                try {
                    // There is no catch here: an exception from detachCutoutOutput still releases
                    // the latch, then propagates out of run.
                    glUpscaleRenderer2.detachCutoutOutput();
                    return;
                } finally {
                    countDownLatch2.countDown();
                }
            default:
                GlUpscaleRenderer glUpscaleRenderer3 = (GlUpscaleRenderer) obj2;
                CountDownLatch countDownLatch3 = (CountDownLatch) obj;
                try {
                    // Teardown happens only when a display exists and the context is neither null
                    // nor EGL_NO_CONTEXT; otherwise only the latch is released.
                    if (glUpscaleRenderer3.eglDisplay != null) {
                        EGLContext eGLContext = glUpscaleRenderer3.eglContext;
                        if (eGLContext != null && eGLContext != EGL14.EGL_NO_CONTEXT) {
                            try {
                                // Waits for queued GL commands to finish before the surface is
                                // unbound and destroyed; any error from this call is ignored.
                                GLES20.glFinish();
                            } catch (Throwable unused2) {
                            }
                            try {
                                EGLDisplay eGLDisplay = glUpscaleRenderer3.eglDisplay;
                                EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
                                // Making the context current with EGL_NO_SURFACE for both draw and
                                // read detaches the window surface from it before
                                // eglDestroySurface is called.
                                EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, glUpscaleRenderer3.eglContext);
                                EGLSurface eGLSurface2 = glUpscaleRenderer3.eglSurface;
                                if (eGLSurface2 != null && eGLSurface2 != EGL14.EGL_NO_SURFACE) {
                                    EGL14.eglDestroySurface(glUpscaleRenderer3.eglDisplay, eGLSurface2);
                                    // Resetting the field to EGL_NO_SURFACE makes a second pass
                                    // skip the destroy.
                                    glUpscaleRenderer3.eglSurface = EGL14.EGL_NO_SURFACE;
                                }
                            } catch (Throwable unused3) {
                            }
                            // Set whenever a live context was found, even when the EGL calls above
                            // threw.
                            glUpscaleRenderer3.failed = true;
                        }
                    }
                    return;
                } finally {
                    countDownLatch3.countDown();
                }
        }
    }
}
