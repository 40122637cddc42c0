package com.bellarex.psplay.renderer;

import android.graphics.SurfaceTexture;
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
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppLog;
import unnamed.CutoutOutput;
import unnamed.CutoutPublishEvent;
import unnamed.CutoutScene;
import unnamed.CutoutSlot;
import unnamed.Diagnostics;
import unnamed.GlLatchTask;
import unnamed.GlRenderTask;
import unnamed.ShaderUniforms;
import unnamed.UpscaleUniforms;

/// OpenGL upscaler that renders the decoded stream from a [SurfaceTexture]
/// onto the window surface on its own render thread.
public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
    public EGLConfig eglConfig;
    public String rendererInfo;
    public UpscaleRendererErrorListener errorListener;
    public Handler errorHandler;
    public CutoutOutput cutoutOutput;
    public EGLDisplay eglDisplay;
    public Surface previousSurface;
    public EGLContext eglContext;
    public float displayScale;
    public EGLSurface eglSurface;
    public CutoutScene publishedCutoutScene;
    public HandlerThread renderThread;
    public Handler renderHandler;
    public int externalTexture;
    public volatile SurfaceTexture surfaceTexture;
    public volatile int sourceWidth;
    public volatile int sourceHeight;
    public volatile CutoutScene cutoutScene;
    public int firstFramebuffer = 0;
    public int firstTexture = 0;
    public int externalProgram = 0;
    public volatile int queuedFrames = 0;
    public int fourthFramebuffer = 0;
    public int fourthTexture = 0;
    public volatile int maxWidth = Integer.MAX_VALUE;
    public volatile int maxHeight = Integer.MAX_VALUE;
    public volatile boolean frameAvailable = false;
    public volatile boolean sizeChanged = false;
    public volatile int surfaceWidth = -1;
    public volatile int surfaceHeight = -1;
    public boolean presentationTimeSupported = false;
    public int primarySampler = 0;
    public int secondarySampler = 0;
    public boolean pqOutput = false;
    public int frameIndex = 0;
    public boolean firstFrame = true;
    public final ShaderUniforms externalUniforms = new ShaderUniforms();
    public final UpscaleUniforms upscaleUniforms = new UpscaleUniforms();
    public final ShaderUniforms blitUniforms = new ShaderUniforms();
    public volatile boolean surfaceLost = false;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final float[] textureMatrix = new float[16];
    public int secondFramebuffer = 0;
    public int secondTexture = 0;
    public int thirdFramebuffer = 0;
    public int thirdTexture = 0;
    public int blitProgram = 0;
    public int fifthFramebuffer = 0;
    public int fifthTexture = 0;
    public int vertexArray = 0;
    public volatile int ambientBackground = 0;
    public int cutoutSourceTexture = 0;
    public int cutoutWidth = 0;
    public int cutoutHeight = 0;
    // GL_RGBA8
    public int cutoutFormat = 32856;
    public boolean cutoutFlag = true;
    public boolean targetsReady = false;
    public boolean cutoutClearPending = false;
    public int cutoutPublishCount = 0;
    public final AtomicBoolean cutoutUpdatePosted = new AtomicBoolean(false);
    public final GlRenderTask cutoutUpdateTask = new GlRenderTask(this, 0);
    public volatile Surface windowSurface;
    public final boolean optionEnabled;
    public final boolean hdrEnabled;
    public final float scaleFactor;
    public final RenderQualityProfile qualityProfile;

    @Override
    public final void onWindowSurfaceDestroyed() {
        Handler handler = this.renderHandler;
        if (handler != null) {
            CountDownLatch latch = new CountDownLatch(1);
            // Posting at the front of the queue runs this task ahead of already queued frame work.
            // The wait is capped at one second. If the post is rejected, nothing is awaited.
            if (handler.postAtFrontOfQueue(new GlLatchTask(this, latch, 2))) {
                try {
                    latch.await(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {}
            }
        }
    }

    /// Deletes all offscreen textures and framebuffers.
    public final void releaseRenderTargets() {
        int[] ids = new int[1];
        // The ready flag is cleared first, and each id is zeroed after deletion, so a repeated
        // call deletes nothing twice. Must run on the render thread with the context current.
        targetsReady = false;
        int texture = this.firstTexture;
        if (texture != 0) {
            ids[0] = texture;
            GLES20.glDeleteTextures(1, ids, 0);
            this.firstTexture = 0;
        }
        int framebuffer = this.firstFramebuffer;
        if (framebuffer != 0) {
            ids[0] = framebuffer;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.firstFramebuffer = 0;
        }
        int secondTex = this.secondTexture;
        if (secondTex != 0) {
            ids[0] = secondTex;
            GLES20.glDeleteTextures(1, ids, 0);
            this.secondTexture = 0;
        }
        int thirdTex = this.thirdTexture;
        if (thirdTex != 0) {
            ids[0] = thirdTex;
            GLES20.glDeleteTextures(1, ids, 0);
            this.thirdTexture = 0;
        }
        int secondFbo = this.secondFramebuffer;
        if (secondFbo != 0) {
            ids[0] = secondFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.secondFramebuffer = 0;
        }
        int thirdFbo = this.thirdFramebuffer;
        if (thirdFbo != 0) {
            ids[0] = thirdFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.thirdFramebuffer = 0;
        }
        int fourthTex = this.fourthTexture;
        if (fourthTex != 0) {
            ids[0] = fourthTex;
            GLES20.glDeleteTextures(1, ids, 0);
            this.fourthTexture = 0;
        }
        int fourthFbo = this.fourthFramebuffer;
        if (fourthFbo != 0) {
            ids[0] = fourthFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.fourthFramebuffer = 0;
        }
        int fifthTex = fifthTexture;
        if (fifthTex != 0) {
            ids[0] = fifthTex;
            GLES20.glDeleteTextures(1, ids, 0);
            fifthTexture = 0;
        }
        int fifthFbo = fifthFramebuffer;
        if (fifthFbo != 0) {
            ids[0] = fifthFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            fifthFramebuffer = 0;
        }
    }

    /// Draws a 2D texture with the blit program as a fullscreen triangle.
    public final void drawTexture(int texture, int width, int height, boolean usePrimarySampler) {
        GLES20.glUseProgram(blitProgram);
        GLES30.glBindVertexArray(vertexArray);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, texture);
        GLES30.glBindSampler(0, usePrimarySampler ? primarySampler : secondarySampler);
        int sizeLocation = blitUniforms.paramLocation;
        if (sizeLocation >= 0) {
            // Width and height are never passed below 1.
            GLES20.glUniform2f(sizeLocation, Math.max(1, width), Math.max(1, height));
        }
        // 4 is GL_TRIANGLES. Three vertices form the fullscreen triangle from the bound vertex
        // array.
        GLES20.glDrawArrays(4, 0, 3);
        // The sampler and texture are unbound so later draws on unit 0 see default state.
        GLES30.glBindSampler(0, 0);
        GLES20.glBindTexture(3553, 0);
    }

    /// Copies the regions of the current cutout scene into a free slot of the
    /// cutout output and publishes them. Returns false when the copy was skipped.
    public final boolean copyCutoutRegions() {
        CutoutOutput output = cutoutOutput;
        if (output != null) {
            String stopReason = output.stopReason;
            if (stopReason != null) {
                AppLog.warn("[STREAM CUTOUTS]: The OpenGL cutout output stopped: {}", stopReason);
                // Once the output reports a stop reason it is released, and the call counts as
                // handled.
                releaseCutoutOutput();
                return true;
            }
            CutoutScene scene = this.cutoutScene;
            if (scene != null && scene.count != 0) {
                boolean highQuality = qualityProfile != RenderQualityProfile.FAST;
                int sourceTexture = this.cutoutSourceTexture;
                int width = this.cutoutWidth;
                int height = this.cutoutHeight;
                int format = this.cutoutFormat;
                boolean flag = this.cutoutFlag;
                boolean hdr = this.hdrEnabled;
                if (output.stopReason == null) {
                    long nanoTime = System.nanoTime();
                    float previousBudget = output.budget;
                    // The budget earns one unit per frame interval of elapsed time and is capped
                    // at 1.0. A copy needs at least 0.75 and spends 1.0 when it publishes. For
                    // example, with a 16 ms interval and a budget of 0, a call 8 ms later reaches
                    // 0.5 and is throttled. One 12 ms later reaches 0.75 and copies, leaving
                    // -0.25.
                    float budget = output.budget = Math.min(1.0F,
                            (float) (nanoTime - output.lastNanos) / output.frameIntervalNanos + previousBudget);
                    output.lastNanos = nanoTime;
                    if (budget < 0.75F) {
                        output.throttledFrames++;
                        return false;
                    }
                    CutoutSlot[] slots = output.slots;
                    int slotCount = slots.length;
                    int index = 0;
                    CutoutSlot slot;
                    // Find a slot that is not in use and whose previous fence has signaled
                    while (true) {
                        if (index >= slotCount) {
                            slot = null;
                            break;
                        }
                        slot = slots[index];
                        if (!slot.inUse.get()) {
                            long fence = slot.fence;
                            if (fence == 0L) {
                                break;
                            }
                            // 37147 = GL_TIMEOUT_EXPIRED
                            if (GLES30.glClientWaitSync(fence, 0, 0L) != 37147) {
                                GLES30.glDeleteSync(fence);
                                slot.fence = 0L;
                                break;
                            }
                        }
                        index++;
                    }
                    if (slot == null) {
                        output.busyFrames++;
                        return false;
                    }
                    int slotTexture = slot.texture;
                    // The slot texture is (re)allocated only when missing or when the size or
                    // format no longer matches the source.
                    if (slotTexture == 0 || slot.width != width || slot.height != height || slot.format != format) {
                        if (slotTexture == 0) {
                            int[] ids = new int[1];
                            GLES20.glGenTextures(1, ids, 0);
                            slot.texture = ids[0];
                        }
                        // 34842 = GL_RGBA16F, stored as half floats; otherwise GL_RGBA8 bytes
                        boolean halfFloat = format == 34842;
                        GLES20.glBindTexture(3553, slot.texture);
                        // GL_RGBA16F is paired with GL_HALF_FLOAT and GL_RGBA8 with
                        // GL_UNSIGNED_BYTE, both as GL_RGBA data. Nearest filtering is set for min
                        // and mag.
                        GLES20.glTexImage2D(3553, 0, halfFloat ? 34842 : 32856, width, height, 0, 6408,
                                halfFloat ? 5131 : 5121, null);
                        GLES20.glTexParameteri(3553, 10241, 9728);
                        GLES20.glTexParameteri(3553, 10240, 9728);
                        GLES20.glBindTexture(3553, 0);
                        slot.width = width;
                        slot.height = height;
                        slot.format = format;
                    }
                    if (output.readFramebuffer == 0) {
                        int[] ids = new int[2];
                        GLES20.glGenFramebuffers(2, ids, 0);
                        output.readFramebuffer = ids[0];
                        output.drawFramebuffer = ids[1];
                    }
                    // 36008 and 36009 are the read and draw framebuffer targets, and 36064 is
                    // color attachment 0. Both must report GL_FRAMEBUFFER_COMPLETE (36053) before
                    // any blit.
                    GLES20.glBindFramebuffer(36008, output.readFramebuffer);
                    GLES20.glFramebufferTexture2D(36008, 36064, 3553, sourceTexture, 0);
                    GLES20.glBindFramebuffer(36009, output.drawFramebuffer);
                    GLES20.glFramebufferTexture2D(36009, 36064, 3553, slot.texture, 0);
                    boolean complete = GLES20.glCheckFramebufferStatus(36008) == 36053
                            && GLES20.glCheckFramebufferStatus(36009) == 36053;
                    if (complete) {
                        // Each region is left, top, right, bottom in normalized coordinates with a top-left origin
                        for (int region = 0; region < scene.count; region++) {
                            float[] rects = scene.rects;
                            int base = region * 4;
                            float left = rects[base];
                            float widthF = width;
                            // Each edge is pushed out by one pixel and clamped to [0, width]. With
                            // width 1920, left 0.25 and right 0.5, the columns are 479 to 961.
                            int x0 = Math.max(0, Math.min(width, (int) Math.floor(left * widthF) - 1));
                            int x1 = Math.max(0, Math.min(width, (int) Math.ceil(scene.rects[base + 2] * widthF) + 1));
                            // GL rows count from the bottom, so the normalized top-left rect is
                            // flipped. With height 1080, top 0.25 and bottom 0.5, the rows are 539
                            // to 811.
                            float flippedBottom = 1.0F - scene.rects[base + 3];
                            float heightF = height;
                            int y0 = Math.max(0, Math.min(height, (int) Math.floor(flippedBottom * heightF) - 1));
                            int y1 = Math.max(0, Math.min(height,
                                    (int) Math.ceil((1.0F - scene.rects[base + 1]) * heightF) + 1));
                            if (x1 > x0 && y1 > y0) {
                                // Source and destination use the same rectangle, so each region
                                // keeps its position inside the slot texture. 16384 is
                                // GL_COLOR_BUFFER_BIT and 9728 is GL_NEAREST.
                                GLES30.glBlitFramebuffer(x0, y0, x1, y1, x0, y0, x1, y1, 16384, 9728);
                            }
                        }
                    }
                    // Binding 0 to GL_FRAMEBUFFER resets both the read and the draw binding.
                    GLES20.glBindFramebuffer(36160, 0);
                    if (!complete) {
                        output.fail("the copy of the regions cannot be made in format 0x" + Integer.toHexString(format));
                    }
                    if (complete) {
                        // The fence marks the end of the blits for whoever consumes the slot. The
                        // flush submits it, because an unflushed fence may never signal when
                        // waited on from another context.
                        long fence = GLES30.glFenceSync(37143, 0);
                        GLES20.glFlush();
                        // While inUse is true the slot search above skips this slot.
                        slot.inUse.set(true);
                        output.publish(new CutoutPublishEvent(slot, fence, scene, width, height, flag, hdr, highQuality));
                        output.budget -= 1.0F;
                    }
                }
                int errorCount;
                // Drain pending GL errors, at most eight
                for (errorCount = 0; GLES20.glGetError() != 0 && errorCount < 8; errorCount++) {}
                // GL errors are only logged before the first successful publish, so a recurring
                // error is not logged every frame.
                if (errorCount > 0 && cutoutPublishCount == 0) {
                    AppLog.warn("[STREAM CUTOUTS]: Copying the regions of the cutouts raised {} GL errors", errorCount);
                }
                cutoutClearPending = false;
                publishedCutoutScene = scene;
                cutoutPublishCount++;
                return true;
            }
            // An empty or null scene publishes a single clear event, and only when a clear is
            // pending.
            if (cutoutClearPending) {
                if (output.stopReason == null) {
                    output.publish(new CutoutPublishEvent(null, 0L, null, 0, 0, false, false, false));
                }
                cutoutClearPending = false;
                publishedCutoutScene = scene;
                return true;
            }
        }
        return true;
    }

    @Override
    public final void replaceWindowSurface(Surface surface) {
        // A null or invalid surface only marks the surface as lost. A valid one schedules task 2
        // on the render thread when that thread exists.
        if (surface != null && surface.isValid()) {
            windowSurface = surface;
            Handler handler = this.renderHandler;
            if (handler == null) {
                return;
            }
            handler.post(new GlRenderTask(this, 2));
            return;
        }
        windowSurface = surface;
        surfaceLost = true;
    }

    /// Draws the external (OES) stream texture with the external program.
    public final void drawExternalTexture(int mode) {
        GLES20.glUseProgram(externalProgram);
        GLES30.glBindVertexArray(vertexArray);
        GLES20.glActiveTexture(33984);
        // 36197 is GL_TEXTURE_EXTERNAL_OES, the target of the SurfaceTexture stream.
        GLES20.glBindTexture(36197, externalTexture);
        GLES30.glBindSampler(0, primarySampler);
        ShaderUniforms uniforms = externalUniforms;
        int hdrLocation = uniforms.hdrLocation;
        if (hdrLocation >= 0) {
            GLES20.glUniform1i(hdrLocation, hdrEnabled ? 1 : 0);
        }
        int modeLocation = uniforms.paramLocation;
        if (modeLocation >= 0) {
            GLES20.glUniform1i(modeLocation, mode);
        }
        int matrixLocation = uniforms.matrixLocation;
        if (matrixLocation >= 0) {
            // textureMatrix is uploaded as-is, column-major with no transpose.
            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, textureMatrix, 0);
        }
        GLES20.glDrawArrays(4, 0, 3);
        GLES30.glBindSampler(0, 0);
        GLES20.glBindTexture(36197, 0);
    }

    @Override
    public final void setAmbientBackground(int mode) {
        // Values outside 1..3 become 0.
        ambientBackground = mode < 1 || mode > 3 ? 0 : mode;
    }

    @Override
    public final void setCutoutScene(CutoutScene scene) {
        this.cutoutScene = scene;
        Handler handler = this.renderHandler;
        // At most one cutoutUpdateTask is queued while the flag is set. If the post is rejected,
        // the flag is reset so a later call can post again.
        if (handler != null && cutoutUpdatePosted.compareAndSet(false, true) && !handler.post(cutoutUpdateTask)) {
            cutoutUpdatePosted.set(false);
        }
    }

    @Override
    public final void setErrorListener(UpscaleRendererErrorListener listener, Handler handler) {
        errorListener = listener;
        errorHandler = handler;
    }

    @Override
    public final void setSourceSize(int sourceWidth, int sourceHeight) {
        // The volatile sizes are written before the task is posted, so the render thread reads the
        // new values.
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        onSourceSizeChanged();
        Handler handler = this.renderHandler;
        if (handler != null) {
            handler.post(new GlRenderTask(this, 1));
        }
        // The SurfaceTexture buffer size is only set for positive dimensions.
        if (surfaceTexture != null && sourceWidth > 0 && sourceHeight > 0) {
            surfaceTexture.setDefaultBufferSize(sourceWidth, sourceHeight);
        }
    }

    @Override
    public final void shutdown() {
        // Cleared first so work that checks running stops before the release task runs.
        running.set(false);
        Handler handler = this.renderHandler;
        if (handler != null) {
            // The release task is posted before quitSafely, so it still runs before the looper
            // stops. join then waits for it to finish.
            handler.post(new GlRenderTask(this, 3));
        }
        HandlerThread thread = this.renderThread;
        if (thread != null) {
            thread.quitSafely();
            try {
                this.renderThread.join();
            } catch (InterruptedException e) {}
            // The thread and handler are cleared even when join is interrupted.
            this.renderThread = null;
            this.renderHandler = null;
        }
    }

    @Override
    public final void start() {
        CountDownLatch latch = new CountDownLatch(1);
        (renderThread = new HandlerThread("PXPlay-GLUpscaler")).start();
        (renderHandler = new Handler(renderThread.getLooper())).post(new GlLatchTask(this, latch, 0));
        try {
            latch.await();
        } catch (InterruptedException e) {}
    }

    /// Height of the window surface (EGL_HEIGHT).
    public final int querySurfaceHeight() {
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, 12374, value, 0);
        return value[0];
    }

    /// Width of the window surface (EGL_WIDTH).
    public final int querySurfaceWidth() {
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, 12375, value, 0);
        return value[0];
    }

    /// Sets up the EGL display, config, GLES 3 context and window surface, preferring
    /// a BT.2020 PQ surface when HDR is enabled and supported.
    public final void initEgl() {
        // Display 0 is EGL_DEFAULT_DISPLAY.
        EGLDisplay display = EGL14.eglGetDisplay(0);
        this.eglDisplay = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "EGL_NO_DISPLAY");
            return;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "eglInitialize failed");
            return;
        }
        // 12448 is EGL_OPENGL_ES_API and 12373 is EGL_EXTENSIONS. Extensions are matched by
        // substring.
        EGL14.eglBindAPI(12448);
        String extensions = EGL14.eglQueryString(this.eglDisplay, 12373);
        boolean createContextSupported = extensions != null && extensions.contains("EGL_KHR_create_context");
        presentationTimeSupported = extensions != null && extensions.contains("EGL_ANDROID_presentation_time");
        boolean colorspaceSupported = extensions != null && extensions.contains("EGL_KHR_gl_colorspace");
        boolean pqSupported = extensions != null && extensions.contains("EGL_EXT_gl_colorspace_bt2020_pq");
        boolean usePq;
        // PQ output needs HDR enabled and both colorspace extensions.
        if (hdrEnabled && colorspaceSupported && pqSupported) {
            usePq = true;
        } else {
            usePq = false;
        }
        this.pqOutput = usePq;
        EGLDisplay currentDisplay = this.eglDisplay;
        int[][] candidates;
        if (usePq) {
            // 10-bit RGB with a 64-bit (ES3) renderable type, then the default attributes as fallback
            candidates = new int[][]{{12339, 4, 12352, 64, 12324, 10, 12323, 10, 12322, 10, 12321, -1, 12344},
                    defaultConfigAttributes()};
        } else {
            candidates = new int[][]{defaultConfigAttributes()};
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        int candidateCount = candidates.length;
        // The first candidate that eglChooseConfig accepts is used. Failures after that point
        // return without trying the next candidate.
        for (int candidate = 0; candidate < candidateCount; candidate++) {
            if (EGL14.eglChooseConfig(currentDisplay, candidates[candidate], 0, configs, 0, 1, configCount, 0)
                    && configCount[0] > 0) {
                EGLConfig config = eglConfig = configs[0];
                EGLContext context = EGL14.EGL_NO_CONTEXT;
                if (createContextSupported) {
                    // Requests GLES 3.1 through EGL_KHR_create_context (12440 client version 3,
                    // 12539 minor version 1). Otherwise a plain version-3 context is created.
                    int[] contextAttributes = {12440, 3, 12539, 1, 12344};
                    context = EGL14.eglCreateContext(this.eglDisplay, config, context, contextAttributes, 0);
                }
                if (context == null || context == EGL14.EGL_NO_CONTEXT) {
                    int[] contextAttributes = {12440, 3, 12344};
                    context = EGL14.eglCreateContext(this.eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
                }
                if (context != null && context != EGL14.EGL_NO_CONTEXT) {
                    eglContext = context;
                    EGLSurface surface = createWindowSurface(windowSurfaceAttributes());
                    this.eglSurface = surface;
                    if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
                        if (this.pqOutput) {
                            AppLog.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                    Integer.toHexString(EGL14.eglGetError()));
                            this.pqOutput = false;
                            // Retries with an empty attribute list, giving an SDR surface, after a
                            // PQ surface fails.
                            this.eglSurface = createWindowSurface(new int[]{12344});
                        }
                        EGLSurface fallbackSurface = this.eglSurface;
                        if (fallbackSurface == null || fallbackSurface == EGL14.EGL_NO_SURFACE) {
                            AppLog.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                    Integer.toHexString(EGL14.eglGetError()));
                            reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "eglCreateWindowSurface failed");
                            return;
                        }
                    }
                    EGLDisplay makeCurrentDisplay = this.eglDisplay;
                    EGLSurface currentSurface = this.eglSurface;
                    if (!EGL14.eglMakeCurrent(makeCurrentDisplay, currentSurface, currentSurface, eglContext)) {
                        reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "eglMakeCurrent failed");
                        return;
                    }
                    // surfaceWidth and surfaceHeight stay -1 until this query succeeds.
                    surfaceWidth = querySurfaceWidth();
                    surfaceHeight = querySurfaceHeight();
                    int[] majorVersion = new int[1];
                    int[] minorVersion = new int[1];
                    GLES20.glGetIntegerv(33307, majorVersion, 0);
                    GLES20.glGetIntegerv(33308, minorVersion, 0);
                    int major = majorVersion[0];
                    // 33307 and 33308 are GL_MAJOR_VERSION and GL_MINOR_VERSION. Anything below
                    // 3.1 is rejected even if the context was created.
                    if (major >= 3 && (major != 3 || minorVersion[0] >= 1)) {
                        if (!hasGlExtension("GL_OES_EGL_image_external_essl3")) {
                            reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                                    "GL_OES_EGL_image_external_essl3 required");
                            return;
                        }
                        initShaders();
                        initRenderState();
                        return;
                    }
                    reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                            "GLES 3.1+ required, got " + majorVersion[0] + "." + minorVersion[0]);
                    return;
                }
                reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "Failed to create a GLES 3.x context");
                return;
            }
        }
        Diagnostics.report(Integer.toHexString(EGL14.eglGetError()), "eglChooseConfig failed for all candidates, err=0x");
    }
}
