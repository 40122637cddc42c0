package com.bellarex.psplay.renderer;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLSurface;
import android.opengl.GLES30;
import android.os.Handler;
import android.view.Surface;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.LogFactory;
import unnamed.Logger2;
import unnamed.FillMaxSizeKt;
import unnamed.UpscaleUniforms;
import unnamed.ViewBounds;
import unnamed.IntRect;
import unnamed.MergeableBounds;
import unnamed.IntCounters;
import unnamed.GrainUniforms;
import unnamed.GlCutoutRenderer;

/**
 * Renders the stream's SurfaceTexture through the upscaling pipeline into the window surface.
 */
public final class GlUpscaleRenderer
        implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {

    public final UpscaleMode upscaleMode;
    public final boolean sharpenEnabled;
    public final boolean rcasEnabled;

    public float scaleFactor;

    public final RenderQualityProfile qualityProfile;

    public boolean pqWindowEnabled = false;
    public boolean blueNoiseEnabled = true;
    public int internalFormat = GLES30.GL_RGBA8;
    public int offsetX = 0;
    public int offsetY = 0;
    public boolean bilinearSampling = true;
    public boolean easuExact = true;
    public boolean clampToEdge = true;

    public final float sharpness;
    public final boolean hdrEnabled;

    public final IntRect outputUniforms = new IntRect();
    public final IntCounters quadMesh = new IntCounters();

    public final ViewBounds downscaleUniforms = new ViewBounds();
    public final GrainUniforms grainUniforms = new GrainUniforms();
    public final MergeableBounds scaleUniforms = new MergeableBounds();
    public final MergeableBounds bicubicUniforms = new MergeableBounds();
    public final MergeableBounds highPassUniforms = new MergeableBounds();

    /**
     * Filled on every latch by getTransformMatrix as a 4x4 column-major matrix.
     */
    public final float[] transformMatrix = new float[16];

    // Output size of the filter chain
    public volatile int dstWidth, dstHeight;

    // Last surface size the framebuffers were created for
    public volatile int lastWidth = -1, framebufferId2 = -1;

    // Resources
    public volatile SurfaceTexture surfaceTexture;
    public int framebufferId = 0, inputTexture = 0, oesProgram = 0;
    public int linearSampler = 0;
    public int nearestSampler = 0;

    public int blurFramebuffer = 0, blurTexture = 0;
    public int hdrProgram = 0;

    public volatile int frameIndex = 0, frameHeight = 0;
    // SUPERSAMPLE resources
    public int supersampleProgram = 0;
    public int downscaleFbo = 0, easuTexture = 0;

    public volatile int maxHeight = Integer.MAX_VALUE;
    public volatile boolean released = false, paused = false;

    public volatile Surface outputSurface;

    public volatile boolean failed = false;
    public final AtomicBoolean ready = new AtomicBoolean(false);

    public int sharpenProgram = 0, bufferId = 0;

    // HIGH quality dither pre-pass
    public int sharpenProgram2 = 0;

    // Final-pass scale shaders
    public int bicubicProgram = 0;
    public int bicubicProgram2 = 0;

    public int lanczosProgram = 0;
    public int blendTexture = 0;

    public int debandFramebuffer = 0, debandTexture = 0;
    public boolean debandExact = true;
    public int debandFormat = GLES30.GL_RGBA8;

    /**
     * Advanced once per HIGH pre-pass.
     */
    public long frameSeed = 0L;

    public int vertexArray = 0;
    public int rcasFramebuffer = 0, rcasTexture = 0;

    // Ambient background resources

    public volatile int hdrMode = 0;
    public volatile boolean ambientEnabled = false;

    /**
     * Holds the hdr mode the ping-pong blur history was built for, or 0 when there is none. A
     * mismatch with the current mode clears blurReady.
     */
    public int frameCount = 0;

    // Latch: set once the ambient background setup failed, so it is not retried every frame.
    public boolean ambientUnavailable = false;

    public int ambientProgram = 0;
    public int blurProgram = 0;
    public int ambientProgram2 = 0;
    public final ViewBounds ambientUniforms = new ViewBounds();

    public final LogFactory blurUniforms     = new LogFactory(2);
    public final UpscaleUniforms ambientUniforms2 = new UpscaleUniforms();

    public int ambientFbo = 0, ambientTexture = 0;
    // Ping-pong blur buffers
    public final int[] blurFbos      = new int[2];
    public final int[] blurTextures  = new int[2];
    // activeSlot selects which ping-pong slot holds the latest blur result
    public int activeSlot = 0;
    public boolean blurReady = false;
    /**
     * The letterbox as [x, y, width, height], filled by fitLetterbox.
     */
    public final int[] letterboxRect  = new int[4];
    // Up to 2 bar rectangles: [x, y, width, height] each
    public final int[] letterboxRects = new int[8];

    public long lastFrameNanos = 0L;

    // Cutout state: captured during the main draw, consumed after the buffer swap.
    public GlCutoutRenderer cutoutOutput;
    public int cutoutSourceTexture = 0;
    public int dropCount = 0;
    public int regionHeight = 0;
    public int intermediateFormat = GLES30.GL_RGBA8;
    public boolean firstFrame = true;
    public boolean allowStaleFrames = false;
    public boolean flushPending = false;

    public int frameCounter = 0;

    // EGL resources
    public EGLSurface eglSurface;
    public EGLConfig eglConfig;
    public Handler renderHandler;
    public volatile int sourceWidth, sourceHeight;

    /**
     * Runs one full frame: latch, filter passes, optional ambient bars, final draw, swap, then the
     * cutout outputs. It returns without drawing until a handler, readiness and a SurfaceTexture
     * are all present.
     */
    @Override
    public final void onFrameAvailable(final SurfaceTexture st) {
        if (renderHandler == null || !ready.get() || surfaceTexture == null) return;
        final EGLSurface surface = eglSurface;
        // Without a window surface the frame is skipped. Recreation is attempted only after a
        // failure and while the output surface is still valid.
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            // No window surface: try to recreate it from the current output surface.
            if (failed && isOutputSurfaceValid()) {
                replaceWindowSurface(outputSurface);
            }
            return;
        }
        int currentWidth = getSurfaceWidth();
        int currentHeight = getSurfaceHeight();
        // A zero or negative surface size would give empty viewports and framebuffers, so the
        // frame is skipped.
        if (currentWidth <= 0 || currentHeight <= 0) return;
        // hdrMode is read once, so every pass of this frame sees the same mode even if another
        // thread changes it in the meantime.
        final int currentHdr = hdrMode;

        // Rebuilding happens before the image is latched, so every pass of this frame already uses
        // framebuffers sized for the new surface.
        if (currentWidth != lastWidth || currentHeight != framebufferId2 || ambientEnabled != (currentHdr != 0)) {
            lastWidth      = currentWidth;
            framebufferId2 = currentHeight;
            updateOutputSize();
            createFramebuffers();
        }

        // If latching fails, the frame is dropped without a swap.
        try {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
        } catch (final IllegalStateException e) {
            return;
        }

        // This timestamp is handed to swapBuffers on every path that presents.
        final long ts = surfaceTexture.getTimestamp();

        // Validate GL resources are initialized before attempting draw
        final boolean glReady = (framebufferId != 0) && (inputTexture != 0);

        // Even without a usable filter chain, a cleared frame is still swapped so the window keeps
        // receiving frames. drawFrame gets 0 without HDR, 2 with the PQ window, and 1 otherwise.
        if (sourceWidth <= 0 || sourceHeight <= 0 || dstWidth <= 0 || dstHeight <= 0 || !glReady) {
            // GL not fully initialized: present a cleared frame without touching
            // uninitialized FBO/texture IDs.
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
            GLES30.glViewport(0, 0, currentWidth, currentHeight);
            GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
            drawFrame(!hdrEnabled ? 0 : (pqWindowEnabled ? 2 : 1));
            swapBuffers(ts);
            return;
        }

        // === PASS 1: RENDER THE INPUT INTO THE SOURCE FRAMEBUFFER ===
        final int fb1      = framebufferId;
        final int inputW   = sourceWidth;
        final int inputH   = sourceHeight;
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fb1);
        GLES30.glViewport(0, 0, inputW, inputH);
        drawFrame(0);

        // Source of the filter chain; also handed to the cutout outputs below.
        int filterSource          = inputTexture;
        int imageW                = sourceWidth;
        int imageH                = sourceHeight;
        // These default to the raw source and are replaced only by the HIGH pre-pass. They are
        // what the cutout outputs receive.
        boolean filterLinear      = blueNoiseEnabled;
        int filterInputFormat     = internalFormat;

        // HIGH quality pre-pass: dithered copy of the source into the deband framebuffer.
        // Skipped in FAST/DEFAULT.
        if (qualityProfile == RenderQualityProfile.HIGH && sharpenProgram2 != 0 && debandFramebuffer != 0 && debandTexture != 0) {
            final int sfb2    = debandFramebuffer;
            final int ssw     = sourceWidth;
            final int ssh     = sourceHeight;
            final int srcTex  = inputTexture;
            final boolean bn  = blueNoiseEnabled;
            final int stw     = sourceWidth;
            final int sth     = sourceHeight;
            final GrainUniforms g = grainUniforms;
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, sfb2);
            GLES30.glViewport(0, 0, ssw, ssh);
            GLES30.glUseProgram(sharpenProgram2);
            GLES30.glBindVertexArray(vertexArray);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, srcTex);
            GLES30.glBindSampler(0, bn ? linearSampler : nearestSampler);
            // A negative location means the program has no such uniform, so the call is skipped.
            // Each size is kept at least 1.
            if (g.textureSize >= 0) GLES30.glUniform2f(g.textureSize, Math.max(1, stw), Math.max(1, sth));
            if (g.strength >= 0) GLES30.glUniform1f(g.strength, hdrEnabled ? 2.3529413f : 0.011764706f);
            if (g.scale >= 0) GLES30.glUniform1f(g.scale, 8.0f);
            if (g.bias >= 0) GLES30.glUniform1f(g.bias, 0.0f);
            // Only the low 32 bits are uploaded, so the seed wraps: a frameSeed of 0x100000002
            // uploads 2.
            if (g.seed >= 0) GLES30.glUniform1ui(g.seed, (int) (frameSeed & 0xFFFFFFFFL));
            frameSeed += 1L;
            GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
            GLES30.glBindSampler(0, 0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
            // The filter stages below read the dithered copy instead of the raw FBO.
            filterSource      = debandTexture;
            filterLinear      = debandExact;
            filterInputFormat = debandFormat;
        }

        // Texture currently holding the image, and whether a filter pass produced it
        int imageTexture;
        boolean filtered;

        // === PASS 2: EASU upscale, then downscale if it overshoots the output size ===
        if (frameIndex > 0 && frameHeight > 0) {
            final int fb = blurFramebuffer;
            final int fw = frameIndex;
            final int fh = frameHeight;
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fb);
            GLES30.glViewport(0, 0, fw, fh);
            final int texW = frameIndex;
            final int texH = frameHeight;
            final IntRect eu = outputUniforms;
            GLES30.glUseProgram(hdrProgram);
            GLES30.glBindVertexArray(vertexArray);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, filterSource);
            GLES30.glBindSampler(0, isFlagEnabled(filterSource) ? linearSampler : nearestSampler);
            if (eu.top >= 0) GLES30.glUniform2f(eu.top, imageW, imageH);
            if (eu.right >= 0) GLES30.glUniform2f(eu.right, texW, texH);
            if (eu.bottom >= 0) GLES30.glUniform2f(eu.bottom, imageW, imageH);
            GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
            GLES30.glBindSampler(0, 0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
            imageTexture = blurTexture;
            imageW = frameIndex;
            imageH = frameHeight;
            // The pass overshoots when either dimension is larger than the output. For example,
            // 3840x2160 into a 2560x1440 output is redrawn at 2560x1440 into easuTexture.
            if (frameIndex > dstWidth || frameHeight > dstHeight) {
                final int dfb = downscaleFbo;
                final int dw = dstWidth;
                final int dh = dstHeight;
                GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, dfb);
                GLES30.glViewport(0, 0, dw, dh);
                final int fourthTex = blurTexture;
                final boolean fourthLin = bilinearSampling;
                final int fourthW = frameIndex;
                final int fourthH = frameHeight;
                GLES30.glUseProgram(supersampleProgram);
                GLES30.glBindVertexArray(vertexArray);
                GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, fourthTex);
                GLES30.glBindSampler(0, fourthLin ? linearSampler : nearestSampler);
                if (downscaleUniforms.top >= 0) GLES30.glUniform2f(downscaleUniforms.top, fourthW, fourthH);
                GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
                GLES30.glBindSampler(0, 0);
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                imageTexture = easuTexture;
                imageW = dstWidth;
                imageH = dstHeight;
            }
            // The image counts as filtered even when no downscale followed.
            filtered = true;
        } else {
            imageTexture = filterSource;
            filtered = false;
        }

        // === PASS 3: RCAS sharpen, only when the image already has the output size ===
        if (sharpenEnabled && rcasEnabled && imageW == dstWidth && imageH == dstHeight) {
            final int rfb        = rcasFramebuffer;
            final int rw         = dstWidth;
            final int rh         = dstHeight;
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, rfb);
            GLES30.glViewport(0, 0, rw, rh);
            final float amount = sharpness;
            GLES30.glUseProgram(sharpenProgram);
            GLES30.glBindVertexArray(vertexArray);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, imageTexture);
            final IntCounters qm = quadMesh;
            if (qm.columnCount >= 0) GLES30.glUniform2f(qm.columnCount, imageW, imageH);
            if (qm.depth >= 0) GLES30.glUniform1f(qm.depth, amount);
            GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
            imageTexture = rcasTexture;
            filtered = true;
        }

        // === PASS 4: AMBIENT BACKGROUND IN THE LETTERBOX BARS ===
        int viewportX;
        int viewportY;
        if (currentHdr != 0) {
            final int[] lb = letterboxRect;
            FillMaxSizeKt.fitLetterbox(currentWidth, currentHeight, sourceWidth, sourceHeight, lb);
            viewportX = lb[0];
            viewportY = lb[1];
            final int w    = lb[2];
            final int h = lb[3];

            final int[] f    = blurFbos;
            final int[] t    = blurTextures;
            final int[] lb2   = letterboxRect;
            final int[] s = letterboxRects;
            final int lbX = lb2[0];
            final int lbY = lb2[1];
            final int lbW = lb2[2];
            final int lbH = lb2[3];

            int sc = 0;
            // Collect the bar rectangles; the count stays 0 when there are no bars to fill.
            if (lbH < currentHeight) {
                // Top and bottom bars
                sc = FillMaxSizeKt.addRect(s, FillMaxSizeKt.addRect(s, 0, 0, 0, currentWidth, lbY),
                        0, lbY + lbH, currentWidth, currentHeight - lbY - lbH);
            } else if (lbW < currentWidth) {
                // Left and right bars
                sc = FillMaxSizeKt.addRect(s, FillMaxSizeKt.addRect(s, 0, 0, 0, lbX, currentHeight),
                        lbX + lbW, 0, currentWidth - lbX - lbW, currentHeight);
            }

            // With no bars, frameCount is reset so any blur history is discarded.
            if (sc == 0) {
                frameCount = 0;
            } else {
                // Mode 3 skips the blur and composites straight from the 128x72 buffer.
                final boolean needBlur = currentHdr != 3;
                boolean bgReady = false;
                // Once the latch is set, bgReady stays false and the bars are cleared to black
                // every frame, with no further allocation attempts.
                if (!ambientUnavailable) {
                    try {
                        if (ambientProgram == 0) setupPrograms();

                        final int[] ex = new int[2];
                        if (ambientTexture == 0) {
                            // ex receives the texture id in ex[0] and the framebuffer id in ex[1].
                            bgReady = createTextureFramebuffer(128, 72, ex);
                            ambientTexture = ex[0];
                            ambientFbo = ex[1];
                        } else {
                            bgReady = true;
                        }
                        // The blur buffers are allocated only when a blurring mode first needs
                        // them. The loop stops at the first failed allocation.
                        if (bgReady && needBlur && blurTextures[0] == 0) {
                            // Create the two ping-pong blur buffers
                            for (int bi = 0; bi < 2 && bgReady; bi++) {
                                bgReady = createTextureFramebuffer(32, 18, ex);
                                blurTextures[bi] = ex[0];
                                blurFbos[bi]     = ex[1];
                            }
                            // New buffers hold no result yet, so the first blur must not treat
                            // slot 0 as history.
                            activeSlot = 0;
                            blurReady      = false;
                        }
                    } catch (RuntimeException e) {
                        Logger2.error("Ambient background setup failed", e);
                        bgReady = false;
                    }
                    if (!bgReady) {
                        // One-shot latch: give up on the ambient background for this GL context.
                        Logger2.warn("Ambient background unavailable, keeping black bars");
                        // Free any GPU memory allocated before the failure.
                        releaseGlResources();
                        ambientUnavailable = true;
                    }
                }

                // The whole default framebuffer is cleared, but pass 5 draws the picture
                // afterwards, so only the bars stay black.
                if (!bgReady) {
                    frameCount = 0;
                    GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
                    GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
                } else {
                    // The blur history belongs to the mode it was built in. A mode change, or a
                    // return after frameCount was reset to 0, drops that history before the next
                    // blend.
                    if (frameCount != currentHdr) {
                        blurReady  = false;
                        frameCount = currentHdr;
                    }

                    // ── Step 1: downsample the input into the 128x72 ambient buffer ──
                    final boolean isHdr = this.hdrEnabled;
                    final ViewBounds au = ambientUniforms;
                    GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, ambientFbo);
                    GLES30.glViewport(0, 0, 128, 72);
                    GLES30.glUseProgram(ambientProgram);
                    GLES30.glBindVertexArray(vertexArray);
                    GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                    GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, inputTexture);
                    GLES30.glBindSampler(0, blueNoiseEnabled ? linearSampler : nearestSampler);
                    // The uniform is 0 without HDR, 1 with the PQ window, and 2 otherwise.
                    GLES30.glUniform1i(au.left, !isHdr ? 0 : (pqWindowEnabled ? 1 : 2));
                    GLES30.glUniform1f(au.top, isHdr ? 0.72f : 0.85f);
                    GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
                    GLES30.glBindSampler(0, 0);
                    GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);

                    // ── Step 2: blur into the next 32x18 ping-pong buffer, blended with the previous one ──
                    int blurSrcTex  = ambientTexture;
                    int blurW = 128;
                    int blurH = 72;

                    if (needBlur) {
                        // In mode 1, once a previous blur exists, the weight is 0.08. On the first
                        // blur after a reset, or in any other mode, it is 1.0.
                        final float feedback   = (currentHdr == 1 && blurReady) ? 0.08f : 1.0f;
                        final int cur      = activeSlot;
                        // Flip between slots 0 and 1. The pass reads the previous result from
                        // t[cur] and writes into f[nxt], so it never samples the texture it is
                        // rendering into.
                        final int nxt  = 1 - cur;
                        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, f[nxt]);
                        // The texel size used in step 3 must match whichever buffer is sampled.
                        // Here that is 1/32 by 1/18; in mode 3 it stays 1/128 by 1/72.
                        blurH = 18;
                        GLES30.glViewport(0, 0, 32, 18);
                        GLES30.glUseProgram(blurProgram);
                        GLES30.glBindVertexArray(vertexArray);
                        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, ambientTexture);
                        GLES30.glBindSampler(0, linearSampler);
                        GLES30.glActiveTexture(GLES30.GL_TEXTURE1);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, t[cur]);
                        GLES30.glBindSampler(1, linearSampler);
                        GLES30.glUniform1f(blurUniforms.weight, feedback);
                        GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
                        GLES30.glBindSampler(1, 0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                        // Unit 0 is made active again so later texture binds land on unit 0.
                        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                        GLES30.glBindSampler(0, 0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                        activeSlot = nxt;
                        blurReady  = true;
                        blurSrcTex = t[nxt];
                        blurW  = 32;
                    }

                    // ── Step 3: composite the background into each bar rectangle ──
                    {
                        final float darken;
                        final float boost;
                        final float saturation;
                        final float dither;
                        if (currentHdr == 1) { darken = 0.06f; boost = 0.35f; saturation = 0.0f;  dither = 0.0f; }
                        else if (currentHdr == 2) { darken = 0.0f; boost = 1.0f;  saturation = 1.0f; dither = 0.0f; }
                        else                 { darken = 0.04f; boost = 1.0f; saturation = 0.75f;  dither = 2.5f; }

                        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
                        GLES30.glUseProgram(ambientProgram2);
                        GLES30.glBindVertexArray(vertexArray);
                        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, blurSrcTex);
                        GLES30.glBindSampler(0, linearSampler);
                        final UpscaleUniforms ou = ambientUniforms2;
                        GLES30.glUniform2f(ou.texelSize,  1.0f / blurW, 1.0f / blurH);
                        GLES30.glUniform2f(ou.outputSize,   currentWidth, currentHeight);
                        GLES30.glUniform2f(ou.cropOrigin,    lbX, lbY);
                        GLES30.glUniform2f(ou.cropSize,   lbW, lbH);
                        GLES30.glUniform1i(ou.mode,     currentHdr);
                        GLES30.glUniform1f(ou.strength,  darken);
                        GLES30.glUniform1f(ou.radius,   boost);
                        GLES30.glUniform1f(ou.threshold,  saturation);
                        GLES30.glUniform1f(ou.softness,  dither);
                        final int[] ss3 = s;
                        // The viewport is set to each bar in turn, so each full-screen triangle
                        // fills exactly that bar.
                        for (int si = 0; si < sc; si++) {
                            final int base = si * 4;
                            GLES30.glViewport(ss3[base], ss3[base + 1], ss3[base + 2], ss3[base + 3]);
                            GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
                        }
                        GLES30.glBindSampler(0, 0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                    }
                }
            }
            // The picture itself is drawn into the letterboxed area.
            currentWidth = w;
            currentHeight = h;
        } else {
            // No ambient background
            frameCount = 0;
            viewportX = 0;
            viewportY = 0;
        }

        // === PASS 5: DRAW THE FILTERED IMAGE TO THE DEFAULT FRAMEBUFFER ===
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        GLES30.glViewport(viewportX, viewportY, currentWidth, currentHeight);

        final boolean needsUpscaling =
                (currentWidth != imageW) || (currentHeight != imageH);
        // Linear sampling is used only when the sizes differ; at 1:1 the nearest sampler maps
        // texels directly.
        final boolean currentLinear = isFlagEnabled(imageTexture)
                && needsUpscaling;

        if (qualityProfile == RenderQualityProfile.FAST) {
            // FAST: plain copy
            drawCutoutTexture(imageTexture, imageW, imageH, currentLinear);
        } else {
            // DEFAULT/HIGH: select the final-pass shader.
            final int prog;
            if (qualityProfile == RenderQualityProfile.FAST) {
                prog = bufferId;
            } else if (blendTexture == 0) {
                prog = bufferId;
            } else if (!needsUpscaling && !filtered) {
                prog = bufferId;
            } else if (filtered && bicubicProgram != 0) {
                prog = bicubicProgram;
            } else if (qualityProfile == RenderQualityProfile.DEFAULT && bicubicProgram2 != 0) {
                prog = bicubicProgram2;
            } else if (qualityProfile == RenderQualityProfile.HIGH && lanczosProgram != 0) {
                prog = lanczosProgram;
            } else {
                prog = bufferId;
            }

            if (prog == bufferId) {
                drawCutoutTexture(imageTexture, imageW, imageH, currentLinear);
            } else {
                final MergeableBounds u;
                if (prog == bicubicProgram) u = scaleUniforms;
                else if (prog == bicubicProgram2) u = bicubicUniforms;
                else if (prog == lanczosProgram) u = highPassUniforms;
                else u = null;

                GLES30.glUseProgram(prog);
                GLES30.glBindVertexArray(vertexArray);

                // Unit 0: The input texture (imageW x imageH)
                GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, imageTexture);
                GLES30.glBindSampler(0, currentLinear ? linearSampler : nearestSampler);

                // Unit 1: The blended texture
                GLES30.glActiveTexture(GLES30.GL_TEXTURE0 + 1);
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, blendTexture);
                GLES30.glBindSampler(1, nearestSampler);

                if (u.x >= 0) {
                    GLES30.glUniform2f(u.x, Math.max(1, imageW), Math.max(1, imageH));
                }

                GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
                GLES30.glBindSampler(1, 0);
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);

                // Cleanup
                GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                GLES30.glBindSampler(0, 0);
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
            }
        }

        // Read once so that the capture and the post-swap processing agree on it.
        final boolean hasCutoutOutput = cutoutOutput != null;

        // Remember the filter source for the cutout outputs
        if (hasCutoutOutput) {
            cutoutSourceTexture = filterSource;
            dropCount = offsetX;
            regionHeight = offsetY;
            intermediateFormat = filterInputFormat;
            firstFrame = filterLinear;
            allowStaleFrames = true;
        }

        // The cutouts run after the swap, so their work follows presentation of the main frame.
        swapBuffers(ts);

        // Feed the cutout outputs once the main frame is out.
        if (hasCutoutOutput && allowStaleFrames) {
            // Stamped only on frames that feed the cutout outputs.
            lastFrameNanos = System.nanoTime();
            processCutouts();
        }
    }
}
