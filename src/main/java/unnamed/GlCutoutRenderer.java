/*
 * Runs GL cutout work on its own handler thread and hands it frames through a latest-wins mailbox.
 * A producer calls publish with an event that holds a slot and a sync object. Only the newest
 * event stays in pendingSync, and an older one is released at once. publish queues drainTask only
 * when it flips scheduled from false to true. shutdown stops the thread and can free the slot
 * fences, textures and framebuffer, and releaseEgl destroys the program, vertex objects, samplers,
 * EGL context and surface.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.tinylog.Logger;

public final class GlCutoutRenderer {
    /**
     * Two slots, each with an inUse flag, a fence and a texture id. releaseEvent clears inUse, and
     * shutdown deletes the fence and the texture.
     */
    public final CutoutSlot[] buffers;
    /**
     * Holds the newest published event, or null. getAndSet in publish and in shutdown takes
     * ownership of whatever was stored there.
     */
    public final AtomicReference pendingSync;
    /**
     * Set when publish queues drainTask. While it stays set, further publishes only replace
     * pendingSync.
     */
    public final AtomicBoolean scheduled;
    public final HandlerThread renderThread;
    public final Handler renderHandler;
    public final TaskRunner drainTask;
    public final EGLDisplay display;
    public final EGLContext sharedContext;
    public final EGLConfig config;
    public float scale;
    public long frameIntervalNanos;
    public int programId;
    public int vaoId;
    public int vboId;
    public int samplerA;
    public int samplerB;
    public int fboId;
    public int fboDepthTex;
    public int pixelWidth;
    public int pixelHeight;
    public int outWidth;
    public int outHeight;
    public long startNanos = System.nanoTime();
    public volatile String label;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public int cutoutCount;
    public int widthPx;
    public int heightPx;
    public final int[] viewport = new int[2];
    public volatile int stage;

    public GlCutoutRenderer(EGLDisplay display, EGLContext sharedContext, EGLConfig config,
                            Surface surface, float maxFps) {
        this.buffers = new CutoutSlot[]{new CutoutSlot(), new CutoutSlot()};
        this.pendingSync = new AtomicReference<>();
        this.scheduled = new AtomicBoolean(false);
        this.drainTask = new TaskRunner(this, 14);
        this.scale = 1.0f;
        this.display = display;
        this.sharedContext = sharedContext;
        this.config = config;

        // A maxFps above 1 is capped at 240, and any other value falls back to 60. For example,
        // 144 gives an interval of about 6.94 ms, and 0 gives about 16.7 ms.
        float fps = maxFps > 1.0f ? Math.min(maxFps, 240.0f) : 60.0f;
        this.frameIntervalNanos = (long) (1.0E9f / fps);

        // Priority -4 is above the default of 0. The thread must be started before its looper is
        // read for the Handler.
        this.renderThread = new HandlerThread("PXPlay-GLCutouts", -4);
        this.renderThread.start();
        this.renderHandler = new Handler(this.renderThread.getLooper());
        // The first job queued on the render thread is a DispatchTask2 with code 12's sibling code
        // 11 and the given surface.
        this.renderHandler.post(new DispatchTask2(11, this, surface));
    }

    /**
     * Frees an event that will not be drawn: it deletes the sync object and clears the slot's
     * inUse flag so the slot can be handed out again. With a null slot, nothing is deleted.
     */
    public static void releaseEvent(CutoutPublishEvent sz) {
        CutoutSlot brokenSlot = sz.slot;
        if (brokenSlot != null) {
            GLES30.glDeleteSync(sz.sync);
            brokenSlot.inUse.set(false);
        }
    }

    public final void recordLabel(String value) {
        // Keeps the first non-null label, and later calls change nothing.
        if (this.label == null) this.label = value;
    }

    public final void publish(CutoutPublishEvent sz) {
        // The superseded event was never drawn, so its sync and slot are released here.
        CutoutPublishEvent supersededSync = (CutoutPublishEvent) this.pendingSync.getAndSet(sz);
        if (supersededSync != null) releaseEvent(supersededSync);
        // A failed post, as when the looper is quitting, resets the flag so a later publish can
        // try again.
        if (this.scheduled.compareAndSet(false, true) &&
                !this.renderHandler.post(this.drainTask)) {
            this.scheduled.set(false);
        }
    }

    public final void shutdown(boolean flushOnly) {
        CountDownLatch latch = new CountDownLatch(1);
        // The latch goes to a DispatchTask2 with code 12. The wait is capped at 500 ms: a timeout
        // only logs, and an interrupt ends the wait early, so the thread is always quit
        // afterwards.
        if (this.renderHandler.post(new DispatchTask2(12, this, latch))) {
            try {
                if (!latch.await(500L, TimeUnit.MILLISECONDS)) {
                    Logger.warn("[STREAM CUTOUTS]: The OpenGL cutout thread did not stop in time");
                }
            } catch (InterruptedException ignored) {
            }
        }
        // quitSafely lets messages that are already due run before the looper stops.
        this.renderThread.quitSafely();
        // With flushOnly, the thread is stopped but the pending event, fences, textures and
        // framebuffer are left in place.
        if (flushOnly) return;
        CutoutPublishEvent pendingSyncEvent = (CutoutPublishEvent) this.pendingSync.getAndSet(null);
        if (pendingSyncEvent != null) releaseEvent(pendingSyncEvent);
        for (CutoutSlot tz : buffers) {
            // Each id is zeroed after deletion, so a repeated shutdown skips objects that are
            // already freed.
            if (tz.fence != 0L) {
                GLES30.glDeleteSync(tz.fence);
                tz.fence = 0L;
            }
            int texId = tz.textureId;
            if (texId != 0) {
                GLES20.glDeleteTextures(1, new int[]{texId}, 0);
                tz.textureId = 0;
            }
        }
        int fbo = this.fboId;
        if (fbo != 0) {
            GLES20.glDeleteFramebuffers(2, new int[]{fbo, this.fboDepthTex}, 0);
            this.fboId = 0;
            this.fboDepthTex = 0;
        }
    }

    public final void releaseEgl() {
        EGLContext ctx = this.eglContext;
        EGLContext emptyCtx = EGL14.EGL_NO_CONTEXT;
        EGLDisplay dpy = this.display;
        if (ctx != emptyCtx) {
            EGLSurface surf = this.eglSurface;
            // GL objects are deleted only when the context can be made current with the surface.
            // glFinish first waits for queued commands that may still use them.
            if (surf != EGL14.EGL_NO_SURFACE && EGL14.eglMakeCurrent(dpy, surf, surf, ctx)) {
                GLES20.glFinish();
                if (this.programId != 0) GLES20.glDeleteProgram(this.programId);
                if (this.vaoId != 0) {
                    GLES30.glDeleteVertexArrays(1, new int[]{this.vaoId}, 0);
                    GLES20.glDeleteBuffers(1, new int[]{this.vboId}, 0);
                    GLES30.glDeleteSamplers(2, new int[]{this.samplerA, this.samplerB}, 0);
                }
            }
            // Unbinding before destroying lets the context be released at once, instead of staying
            // alive while it is current.
            EGL14.eglMakeCurrent(dpy, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(dpy, this.eglContext);
            this.eglContext = EGL14.EGL_NO_CONTEXT;
        }
        if (this.eglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(dpy, this.eglSurface);
            this.eglSurface = EGL14.EGL_NO_SURFACE;
        }
        // Only programId and vaoId are zeroed here, and those two gate the deletes on a later
        // call.
        this.programId = 0;
        this.vaoId = 0;
    }
}
