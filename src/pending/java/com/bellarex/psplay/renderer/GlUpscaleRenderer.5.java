package com.bellarex.psplay.renderer;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.view.Surface;
import com.bellarex.psplay.enumeration.RenderQualityProfile;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.GlCutoutRenderer;
import unnamed.GrainUniforms;
import unnamed.IntCounters;
import unnamed.IntRect;
import unnamed.Logger2;
import unnamed.MergeableBounds;
import unnamed.Preconditions;
import unnamed.StringBuilders;
import unnamed.ViewBounds;
import unnamed.ViewportMath;

public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {

    public String debugName;
    public GlCutoutRenderer cutoutOutput;
    public Surface cutoutSurface;
    public volatile Surface decoderInputSurface;

    // size of the decoded source stream
    public volatile int sourceWidth;
    public volatile int sourceHeight;

    // target size of the upscale pass
    public volatile int dstWidth;
    public volatile int dstHeight;

    public int inputTexture = 0;

    public int oesProgram = 0;

    // size of the optional intermediate pass (0 when not used)
    public volatile int intermediateWidth = 0;
    public volatile int intermediateHeight = 0;

    public int supersampleProgram = 0;
    public int downscaleFbo = 0;

    public int easuTexture = 0;

    // upper limits for the target size
    public volatile int maxWidth = Integer.MAX_VALUE;
    public volatile int maxHeight = Integer.MAX_VALUE;

    // true when render targets are allocated as half-float textures
    public volatile boolean hdr = false;
    public volatile int pendingWidth = -1;
    public volatile int pendingHeight = -1;
    public boolean needsInit = true;

    public final IntRect externalUniforms = new IntRect();
    public final IntRect outputUniforms = new IntRect();
    public final IntCounters quadMesh = new IntCounters();
    public final ViewBounds downscaleUniforms = new ViewBounds();
    public final IntRect cutoutUniforms = new IntRect();
    public final GrainUniforms grainUniforms = new GrainUniforms();
    public final MergeableBounds scaleUniforms = new MergeableBounds();
    public final MergeableBounds bicubicUniforms2 = new MergeableBounds();
    public final MergeableBounds highPassUniforms = new MergeableBounds();

    // remaining recovery attempts after a GL error / an incomplete framebuffer
    public int glErrorRetries = 1;
    public int dispatchY = 1;

    public final AtomicBoolean running = new AtomicBoolean(false);
    public int hdrProgram = 0;
    public int sharpenProgram = 0;
    public int bufferId = 0;
    public int sharpenProgram2 = 0;
    public int bicubicProgram = 0;

    public int bicubicProgram2 = 0;
    public int lanczosProgram = 0;

    public int vertexArray = 0;
    public int vertexBuffer = 0;

    public volatile int ambientBackground = 0;
    public volatile boolean ambientActive = false;

    public int frameCount = 0;

    public int ambientProgram = 0;
    public int blurProgram = 0;
    public int ambientProgram2 = 0;
    public int ambientFbo = 0;
    public int ambientTexture = 0;
    public final int[] blurFbos = new int[2];
    public final int[] blurTextures = new int[2];
    public int activeSlot = 0;

    public boolean blurReady = false;
    public boolean firstFrame = true;

    // frames handed over to the cutout output
    public int frameCounter = 0;

    // Released once the decoder input surface is ready so getDecoderInputSurfaceBlocking() can return safely
    public final CountDownLatch surfaceReadyLatch = new CountDownLatch(1);

    public volatile Surface outputSurface;

    // -----------------------------------------------------------------------
    // configuration (immutable after construction)
    // -----------------------------------------------------------------------
    public final UpscalerRenderer.UpscaleMode upscaleMode;

    public final boolean intermediatePassEnabled;

    public final float scaleFactor;

    public final RenderQualityProfile qualityProfile;

    /**
     * Needs the GL context current and all required programs linked. Each program is made current
     * before its glUniform1i, because that call sets the program in use. Sampler uniforms are set
     * to unit 0 once and stay set in the program.
     */
    public final void initUniformLocations() {
        // OES external program
        GLES20.glUseProgram(oesProgram);
        externalUniforms.left = GLES20.glGetUniformLocation(oesProgram, "uTexOES");
        externalUniforms.top = GLES20.glGetUniformLocation(oesProgram, "uTexMatrix");
        externalUniforms.right = GLES20.glGetUniformLocation(oesProgram, "uIsHdr");
        externalUniforms.bottom = GLES20.glGetUniformLocation(oesProgram, "uDirectOutMode");
        // A location of -1 means the program has no such active uniform, so it is skipped.
        if (externalUniforms.left >= 0) GLES20.glUniform1i(externalUniforms.left, 0);

        // 2D source program
        if (hdrProgram != 0) {
            GLES20.glUseProgram(hdrProgram);
            outputUniforms.left = GLES20.glGetUniformLocation(hdrProgram, "uSrc2D");
            outputUniforms.top = GLES20.glGetUniformLocation(hdrProgram, "uSrcSize");
            outputUniforms.right = GLES20.glGetUniformLocation(hdrProgram, "uDstSize");
            outputUniforms.bottom = GLES20.glGetUniformLocation(hdrProgram, "uViewSize");
            if (outputUniforms.left >= 0) GLES20.glUniform1i(outputUniforms.left, 0);
        }

        // Supersample program
        GLES20.glUseProgram(supersampleProgram);
        downscaleUniforms.left = GLES20.glGetUniformLocation(supersampleProgram, "uTexSS");
        downscaleUniforms.top = GLES20.glGetUniformLocation(supersampleProgram, "uSrcSize");
        if (downscaleUniforms.left >= 0) GLES20.glUniform1i(downscaleUniforms.left, 0);

        // Sharpen program
        if (sharpenProgram != 0) {
            GLES20.glUseProgram(sharpenProgram);
            quadMesh.lineCount = GLES20.glGetUniformLocation(sharpenProgram, "uTex2D");
            quadMesh.columnCount = GLES20.glGetUniformLocation(sharpenProgram, "uSrcSize");
            quadMesh.depth = GLES20.glGetUniformLocation(sharpenProgram, "uSharpen");
            if (quadMesh.lineCount >= 0) GLES20.glUniform1i(quadMesh.lineCount, 0);
        }

        // Output program: colour space and HDR tone mapping
        GLES20.glUseProgram(bufferId);
        cutoutUniforms.left = GLES20.glGetUniformLocation(bufferId, "uTex2D");
        cutoutUniforms.top = GLES20.glGetUniformLocation(bufferId, "uOutCs");
        cutoutUniforms.right = GLES20.glGetUniformLocation(bufferId, "uHdrToneMap");
        cutoutUniforms.bottom = GLES20.glGetUniformLocation(bufferId, "uTexSize");
        if (cutoutUniforms.left >= 0) GLES20.glUniform1i(cutoutUniforms.left, 0);

        // Threshold / radius / grain program
        if (sharpenProgram2 != 0) {
            GLES20.glUseProgram(sharpenProgram2);
            grainUniforms.tex2d = GLES20.glGetUniformLocation(sharpenProgram2, "uTex2D");
            grainUniforms.srcSize = GLES20.glGetUniformLocation(sharpenProgram2, "uSrcSize");
            grainUniforms.threshold = GLES20.glGetUniformLocation(sharpenProgram2, "uThreshold");
            grainUniforms.radius = GLES20.glGetUniformLocation(sharpenProgram2, "uRadius");
            grainUniforms.grain = GLES20.glGetUniformLocation(sharpenProgram2, "uGrain");
            grainUniforms.frame = GLES20.glGetUniformLocation(sharpenProgram2, "uFrame");
            if (grainUniforms.tex2d >= 0) GLES20.glUniform1i(grainUniforms.tex2d, 0);
        }

        // Uniform locations of the upscale shader programs
        bindUniformLocations(bicubicProgram, scaleUniforms);
        bindUniformLocations(bicubicProgram2, bicubicUniforms2);
        bindUniformLocations(lanczosProgram, highPassUniforms);

        GLES20.glUseProgram(0);
    }

    @Override
    public final Surface getDecoderInputSurfaceBlocking() {
        // Returns null before start instead of waiting on a latch that might never be released.
        if (!running.get()) {
            Preconditions.warn("Renderer not started");
            return null;
        }
        // If interrupted, the current decoderInputSurface is returned, which may still be null.
        try {
            surfaceReadyLatch.await();
        } catch (InterruptedException ignored) {
        }
        return decoderInputSurface;
    }

    public final boolean checkFramebufferStatus(final String stage) {
        final int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status == GLES20.GL_FRAMEBUFFER_COMPLETE) {
            dispatchY = 1;
            return true;
        }
        // one recovery attempt: rebuild the framebuffers
        if (dispatchY > 0) {
            dispatchY--;
            releaseGlObjects();
            createFramebuffers();
            return true;
        }
        reportError(UpscaleRendererErrorListener.UpscaleError.FBO_INCOMPLETE,
                StringBuilders.startWith(stage, " incomplete: 0x").append(Integer.toHexString(status)).toString());
        return false;
    }

    public final boolean checkGlError(final String stage) {
        final int error = GLES20.glGetError();
        if (error == GLES20.GL_NO_ERROR) {
            glErrorRetries = 1;
            return true;
        }
        // one recovery attempt: recompute sizes and rebuild the framebuffers
        if (glErrorRetries > 0) {
            glErrorRetries--;
            // A failure in glFinish is swallowed so the rebuild still runs.
            try {
                GLES20.glFinish();
            } catch (Throwable ignored) {
            }
            releaseGlObjects();
            // Sizes are recomputed between release and create so the new framebuffers use the
            // current surface, source and mode sizes.
            updateTargetSizes();
            createFramebuffers();
            return true;
        }
        reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                StringBuilders.startWith(stage, " GL error 0x").append(Integer.toHexString(error)).toString());
        return false;
    }

    public final void updateTargetSizes() {
        // ambientActive is updated even when the source size is not yet known.
        final boolean ambient = ambientBackground != 0;
        ambientActive = ambient;
        if (sourceWidth > 0 && sourceHeight > 0) {
            int width = getSurfaceWidth();
            int height = getSurfaceHeight();
            // Until the surface size is known, the source size stands in as the view size.
            if (width <= 0 || height <= 0) {
                width = sourceWidth;
                height = sourceHeight;
            }
            if (ambient) {
                // only the area the source covers inside the view
                final int[] rect = new int[4];
                ViewportMath.fitAspect(width, height, sourceWidth, sourceHeight, rect);
                width = rect[2];
                height = rect[3];
            }
            final int modeWidth;
            final int modeHeight;
            switch (upscaleMode) {
                case X2K_1440P:
                    modeWidth = 2560;
                    modeHeight = 1440;
                    break;
                case X4K_2160P:
                    modeWidth = 3840;
                    modeHeight = 2160;
                    break;
                // Modes other than the two listed get no upscale targets, so every size is 0.
                default:
                    dstHeight = 0;
                    dstWidth = 0;
                    intermediateHeight = 0;
                    intermediateWidth = 0;
                    return;
            }
            // Integer.MAX_VALUE in maxWidth or maxHeight means no limit. Example: a 3200x1440 view
            // in X2K_1440P mode gives a 2560x1440 target.
            final int cappedWidth = Math.min(width, maxWidth != Integer.MAX_VALUE ? Math.min(maxWidth, modeWidth) : modeWidth);
            final int cappedHeight = maxHeight != Integer.MAX_VALUE
                    ? Math.min(height, Math.min(maxHeight, modeHeight))
                    : Math.min(height, modeHeight);
            // Clamped to at least 1, so a zero-sized fit or a zero limit still yields a valid
            // texture size.
            dstWidth = Math.max(1, cappedWidth);
            dstHeight = Math.max(1, cappedHeight);
            if (!intermediatePassEnabled) {
                intermediateHeight = 0;
                intermediateWidth = 0;
                return;
            }
            // No intermediate pass when the target does not exceed the source in either axis.
            if (dstWidth <= sourceWidth && dstHeight <= sourceHeight) {
                intermediateHeight = 0;
                intermediateWidth = 0;
                return;
            }
            // intermediate pass at most twice the source size
            final int limitedWidth = Math.min(dstWidth, (int) Math.floor(sourceWidth * 2.0));
            final int limitedHeight = Math.min(dstHeight, (int) Math.floor(sourceHeight * 2.0));
            intermediateWidth = Math.max(sourceWidth, limitedWidth);
            intermediateHeight = Math.max(sourceHeight, limitedHeight);
            return;
        }
        // Without a known source size, every target size is 0.
        dstHeight = 0;
        dstWidth = 0;
        intermediateHeight = 0;
        intermediateWidth = 0;
    }

    public final boolean createTextureFramebuffer(
            final int width,
            final int height,
            final int[] outIds) {
        int[] singleId = new int[1];
        GLES20.glGenTextures(1, singleId, 0);
        final int tex = singleId[0];
        GLES20.glGenFramebuffers(1, singleId, 0);
        final int fbo = singleId[0];
        // The ids are stored before the completeness check, so the caller owns and must delete
        // them even when false is returned. outIds needs room for two entries.
        outIds[0] = tex;
        outIds[1] = fbo;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex);
        // hdr is volatile and read once, so both allocations and the fallback agree on one value.
        final boolean halfFloat = hdr;
        int fmt = halfFloat ? GLES30.GL_RGBA16F : GLES30.GL_RGBA8;
        int type = halfFloat ? GLES30.GL_HALF_FLOAT : GLES20.GL_UNSIGNED_BYTE;
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, fmt,
                width, height, 0, GLES20.GL_RGBA, type, null);
        setTextureParams(false, true);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, tex, 0);
        boolean complete = !isFramebufferIncomplete();
        // fall back to 8-bit when half-float is not renderable
        if (!complete && halfFloat) {
            fmt = GLES30.GL_RGBA8;
            type = GLES20.GL_UNSIGNED_BYTE;
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, fmt,
                    width, height, 0, GLES20.GL_RGBA, type, null);
            complete = !isFramebufferIncomplete();
        }
        // Leaves framebuffer and texture binding 0 bound for whatever runs next.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return complete;
    }

    public final void createVertexBuffer() {
        // Fullscreen triangle: two 2D coords per vertex
        FloatBuffer buf = ByteBuffer.allocateDirect(6 * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // A single triangle from (-1,-1) to (3,-1) and (-1,3) covers the whole [-1,1] clip square.
        // That is 3 vertices x 2 floats x 4 bytes = 24 bytes.
        buf.put(new float[]{-1.0f, -1.0f, 3.0f, -1.0f, -1.0f, 3.0f}).position(0);

        int[] ids = new int[1];
        GLES30.glGenVertexArrays(1, ids, 0);
        vertexArray = ids[0];
        GLES20.glGenBuffers(1, ids, 0);
        vertexBuffer = ids[0];
        GLES30.glBindVertexArray(vertexArray);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, buf.capacity() * 4, buf, GLES20.GL_STATIC_DRAW);
        GLES20.glEnableVertexAttribArray(0);
        // Attribute 0, two floats, 8-byte stride. The vertex array records this, so unbinding
        // GL_ARRAY_BUFFER afterwards does not affect it.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 2 * 4, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES30.glBindVertexArray(0);
    }

    /**
     * Frees only the ambient and blur objects. Each id is zeroed after deletion, so calling this
     * again is a no-op.
     */
    public final void releaseGlResources() {
        if (ambientProgram != 0) {
            GLES20.glDeleteProgram(ambientProgram);
            ambientProgram = 0;
        }
        if (blurProgram != 0) {
            GLES20.glDeleteProgram(blurProgram);
            blurProgram = 0;
        }
        if (ambientProgram2 != 0) {
            GLES20.glDeleteProgram(ambientProgram2);
            ambientProgram2 = 0;
        }
        final int[] single = new int[1];
        if (ambientTexture != 0) {
            single[0] = ambientTexture;
            GLES20.glDeleteTextures(1, single, 0);
            ambientTexture = 0;
        }
        if (ambientFbo != 0) {
            single[0] = ambientFbo;
            GLES20.glDeleteFramebuffers(1, single, 0);
            ambientFbo = 0;
        }
        for (int i = 0; i < 2; i++) {
            if (blurTextures[i] != 0) {
                single[0] = blurTextures[i];
                GLES20.glDeleteTextures(1, single, 0);
                blurTextures[i] = 0;
            }
            if (blurFbos[i] != 0) {
                single[0] = blurFbos[i];
                GLES20.glDeleteFramebuffers(1, single, 0);
                blurFbos[i] = 0;
            }
        }
        // Resetting the slot, readiness and count makes the blur chain start over when the objects
        // are next created.
        activeSlot = 0;
        blurReady = false;
        frameCount = 0;
    }

    public final void detachCutoutOutput() {
        final GlCutoutRenderer out = cutoutOutput;
        if (out == null) return;
        // The fields are cleared before release, so this thread hands no further frames to the
        // released output. A second call returns at the null check.
        cutoutOutput = null;
        cutoutSurface = null;
        out.release(false);
        Logger2.info("[STREAM CUTOUTS]: OpenGL cutout output detached after {} frames handed over and {} shown; left out {} before the next refresh and {} with both copies in use",
                frameCounter,
                out.framesShown,
                out.skippedBeforeRefresh,
                out.skippedBothBuffersBusy);
    }
}
