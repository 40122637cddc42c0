package com.bellarex.psplay.renderer;

import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.RenderQualityProfile;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.GlRenderTask;
import unnamed.LogFactory;
import unnamed.Logger2;
import unnamed.AmbientUniformSet;
import unnamed.ViewBounds;
import unnamed.IntRect;
import unnamed.MergeableBounds;
import unnamed.IntCounters;
import unnamed.GrainUniformSet;
import unnamed.ErrorReporter;
import unnamed.BitFlags;
import unnamed.GlCutoutRenderer;
import unnamed.CutoutScene;
import unnamed.MiscUtils;

public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
    public final AssetManager assetManager;
    public final boolean sharpenEnabled;
    public final float scaleFactor;
    public final RenderQualityProfile qualityProfile;
    public volatile Surface outputSurface;
    public final UpscaleMode upscaleMode;
    public final boolean ambientEnabled2;
    public Surface cutoutSurface;
    public volatile Surface decoderInputSurface;
    public HandlerThread renderThread;
    public Handler renderHandler;
    public Handler callbackHandler;
    public UpscaleRendererErrorListener errorListener;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGLConfig eglConfig;
    public volatile SurfaceTexture surfaceTexture;
    public int frameTexture;
    public volatile boolean released = false;
    public volatile boolean paused = false;
    public volatile int sourceWidth;
    public volatile int sourceHeight;
    public volatile int maxWidth = Integer.MAX_VALUE;
    public volatile int maxHeight = Integer.MAX_VALUE;
    public volatile int lastWidth = -1;
    public volatile int framebufferId2 = -1;
    public boolean frameAvailable = false;
    public volatile int dstWidth;
    public volatile int dstHeight;
    public int linearSampler = 0;
    public int nearestSampler = 0;
    public final boolean hdrEnabled;
    public boolean pqWindowEnabled = false;
    public boolean blueNoiseEnabled = true;
    public int internalFormat = 32856; // GL_RGBA8
    public int offsetX = 0;
    public int offsetY = 0;
    public boolean bilinearSampling = true;
    public boolean easuExact = true;
    public boolean clampToEdge = true;
    public final IntRect externalUniforms = new IntRect();
    public final IntRect outputUniforms = new IntRect();
    public final IntCounters quadMesh = new IntCounters();
    public final ViewBounds downscaleUniforms = new ViewBounds();
    public final IntRect cutoutUniforms = new IntRect();
    public final GrainUniformSet grainUniforms = new GrainUniformSet();
    public final MergeableBounds scaleUniforms = new MergeableBounds();
    public final MergeableBounds highPassUniforms = new MergeableBounds();
    public final MergeableBounds extraPassUniforms = new MergeableBounds();
    public int framebufferId = 0;
    public int inputTexture = 0;
    public int oesProgram = 0;
    public volatile boolean failed = false;
    public int supersampleProgram = 0;
    public int downscaleFbo = 0;
    public int easuTexture = 0;
    public volatile int frameIndex = 0;
    public volatile int frameHeight = 0;
    public int dispatchX = 1;
    public int dispatchY = 1;
    public int dispatchZ = 1;
    public final AtomicBoolean errored = new AtomicBoolean(false);
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final float[] transformMatrix = new float[16];
    public int blurFramebuffer = 0;
    public int blurTexture = 0;
    public int rcasFramebuffer = 0;
    public int rcasTexture = 0;
    public int hdrProgram = 0;
    public int sharpenProgram = 0;
    public int bufferId = 0;
    public int sharpenProgram2 = 0;
    public int bicubicProgram = 0;
    public int bicubicProgram2 = 0;
    public int lanczosProgram = 0;
    public int blendTexture = 0;
    public int debandFramebuffer = 0;
    public int debandTexture = 0;
    public boolean debandExact = true;
    public int debandFormat = 32856; // GL_RGBA8
    public long frameSeed = 0L;
    public int vertexArray = 0;
    public int vertexBuffer = 0;
    public volatile int ambientBackground = 0;
    public volatile boolean ambientEnabled = false;
    public int frameCount = 0;
    public boolean ambientUnavailable = false;
    public int ambientProgram = 0;
    public int blurProgram = 0;
    public int ambientProgram2 = 0;
    public final ViewBounds ambientUniforms = new ViewBounds();
    public final LogFactory blurUniforms = new LogFactory(2);
    public final AmbientUniformSet ambientUniforms2 = new AmbientUniformSet();
    public int ambientFbo = 0;
    public volatile CutoutScene activePipeline;
    public int ambientTexture = 0;
    public final int[] blurFbos = new int[2];
    public final int[] blurTextures = new int[2];
    public int activeSlot = 0;
    public boolean blurReady = false;
    public final int[] letterboxRect = new int[4];
    public final int[] letterboxRects = new int[8];
    public long lastFrameNanos = 0L;
    public int cutoutSourceTexture = 0;
    public int dropCount = 0;
    public int regionHeight = 0;
    public CutoutScene pipeline;
    public int intermediateFormat = 32856; // GL_RGBA8
    public boolean firstFrame = true;
    public boolean allowStaleFrames = false;
    public boolean flushPending = false;
    public int frameCounter = 0;
    public GlCutoutRenderer cutoutOutput;
    public final AtomicBoolean cutoutScenePosted = new AtomicBoolean(false);
    public final GlRenderTask cutoutSceneTask = new GlRenderTask(this, 0);
    public final AtomicInteger frameCounter2 = new AtomicInteger();
    public final CountDownLatch surfaceReadyLatch = new CountDownLatch(1);
    public float sharpness;
    public String statusText;
    public String detailText;

    public GlUpscaleRenderer(RemoteActivity activity, Surface outputSurface, UpscaleMode upscaleMode, boolean hdrEnabled, float scaleFactor, boolean ambientEnabled, RenderQualityProfile qualityProfile) {
        this.assetManager = activity.getAssets();
        this.outputSurface = outputSurface;
        this.upscaleMode = upscaleMode;
        this.sharpenEnabled = true;
        this.ambientEnabled2 = ambientEnabled;
        this.hdrEnabled = hdrEnabled;
        this.scaleFactor = scaleFactor;
        this.qualityProfile = qualityProfile != null ? qualityProfile : RenderQualityProfile.FAST;
    }

    /**
     * Links the two shaders into a program and returns its handle, or 0 when linking fails. The
     * shaders are deleted only after a successful link; while attached they stay alive until the
     * program itself is deleted.
     */
    public static int createProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        // The attribute binding only takes effect at link time, so it must come before
        // glLinkProgram for aPos to sit at location 0.
        GLES20.glBindAttribLocation(program, 0, "aPos");
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        // 35714 is GL_LINK_STATUS.
        GLES20.glGetProgramiv(program, 35714, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            ErrorReporter.report(BitFlags.concat("Program link failed: ", error));
            return 0;
        }
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        return program;
    }

    // EGL attributes: window surface, ES3 renderable, 8 bits per RGBA channel.
    public static int[] eglConfigAttributes() {
        return new int[]{12339, 4, 12352, 64, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12344};
    }

    /**
     * Filtering is GL_NEAREST only when nearest is true and linear is false; every other
     * combination gives GL_LINEAR. Wrapping is always clamp-to-edge. Acts on whatever texture is
     * bound to GL_TEXTURE_2D.
     */
    public static void setTextureParams(boolean nearest, boolean linear) {
        int filter = (!nearest || linear) ? 9729 : 9728;
        GLES20.glTexParameteri(3553, 10241, filter);
        GLES20.glTexParameteri(3553, 10240, filter);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Leaves the program current as a side effect. Locations are -1 for uniforms the program lacks
     * or the driver dropped, and those are skipped rather than set.
     */
    public static void bindUniformLocations(int program, MergeableBounds uniforms) {
        if (program == 0) {
            return;
        }
        GLES20.glUseProgram(program);
        uniforms.flags = GLES20.glGetUniformLocation(program, "uTex2D");
        uniforms.anchorX = GLES20.glGetUniformLocation(program, "uOutCs");
        uniforms.anchorY = GLES20.glGetUniformLocation(program, "uHdrToneMap");
        uniforms.x = GLES20.glGetUniformLocation(program, "uTexSize");
        uniforms.y = GLES20.glGetUniformLocation(program, "uBlueNoise");
        if (uniforms.flags >= 0) {
            // The main source sampler reads texture unit 0.
            GLES20.glUniform1i(uniforms.flags, 0);
        }
        if (uniforms.y >= 0) {
            // The blue-noise sampler reads texture unit 1, so that texture must be bound there
            // when drawing.
            GLES20.glUniform1i(uniforms.y, 1);
        }
    }

    /**
     * Returns 0 on compile failure after reporting the info log.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        // 35713 is GL_COMPILE_STATUS.
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            ErrorReporter.report(BitFlags.concat("Shader compile failed: ", error));
            return 0;
        }
        return shader;
    }

    // Walks GL_EXTENSIONS one by one via glGetStringi, comparing case-insensitively.
    public static boolean hasGlExtension(String extension) {
        String target = extension.toLowerCase(Locale.ENGLISH);
        int[] count = new int[1];
        GLES20.glGetIntegerv(33309, count, 0);
        for (int i = 0; i < count[0]; i++) {
            String name = GLES30.glGetStringi(7939, i);
            if (name != null && name.toLowerCase(Locale.ENGLISH).equals(target)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the framebuffer currently bound to GL_FRAMEBUFFER, so the target must be bound first.
     */
    public static boolean isFramebufferIncomplete() {
        return GLES20.glCheckFramebufferStatus(36160) != 36053;
    }

    /**
     * Looks up the per-texture flag by texture handle; unknown handles give true. Handles still 0
     * all match inputTexture first, so before creation every one of them reports blueNoiseEnabled.
     */
    public final boolean isFlagEnabled(int flag) {
        if (flag == this.inputTexture) {
            return blueNoiseEnabled;
        }
        if (flag == blurTexture) {
            return bilinearSampling;
        }
        if (flag == easuTexture) {
            return easuExact;
        }
        if (flag == rcasTexture) {
            return clampToEdge;
        }
        if (flag == debandTexture) {
            return debandExact;
        }
        return true;
    }

    /**
     * Returns 0 when the asset is missing or has the wrong size, so callers treat 0 as no blue
     * noise.
     */
    public final int createBlueNoiseTexture() {
        byte[] data;
        try {
            data = MiscUtils.readBlueNoiseBytes(assetManager);
        } catch (Throwable t) {
            Logger2.log("Blue noise asset load failed: {}", t.getMessage());
            return 0;
        }
        // 4096 bytes is exactly one 64×64 single-channel 8-bit image.
        if (data == null || data.length != 4096) {
            Logger2.log("Blue noise asset size mismatch: {}", data == null ? -1 : data.length);
            return 0;
        }
        // GL reads only from direct buffers. Position is reset to 0 after put so the upload starts
        // at the first byte.
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length).order(ByteOrder.nativeOrder());
        ((Buffer) buffer.put(data)).position(0);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        GLES20.glBindTexture(3553, texture);
        // Rows are packed one byte per texel.
        GLES20.glPixelStorei(3317, 1);
        // GL_R8 stored from GL_RED with GL_UNSIGNED_BYTE gives 64 × 64 × 1 = 4096 bytes, matching
        // the size check.
        GLES20.glTexImage2D(3553, 0, 33321, 64, 64, 0, 6403, 5121, buffer);
        // Restores the default alignment of 4 so later uploads are unaffected.
        GLES20.glPixelStorei(3317, 4);
        // Nearest filtering keeps each noise value intact instead of blending neighbours.
        GLES20.glTexParameteri(3553, 10241, 9728);
        GLES20.glTexParameteri(3553, 10240, 9728);
        // GL_REPEAT lets the 64×64 tile cover any output size.
        GLES20.glTexParameteri(3553, 10242, 10497);
        GLES20.glTexParameteri(3553, 10243, 10497);
        GLES20.glBindTexture(3553, 0);
        return texture;
    }

}
