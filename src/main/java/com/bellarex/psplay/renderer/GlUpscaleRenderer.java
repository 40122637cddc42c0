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
import unnamed.AmbientUniformSet;
import unnamed.IntRect;
import unnamed.IntCounters;
import unnamed.GrainUniformSet;
import unnamed.GlCutoutRenderer;
import unnamed.CutoutScene;
import unnamed.MiscUtils;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import unnamed.CutoutAttachTask;
import unnamed.TaskRunnable2;
import java.util.concurrent.TimeUnit;
import unnamed.RendererTask3;
import unnamed.StringConcat;
import java.nio.FloatBuffer;
import unnamed.ViewportMath;
import unnamed.CutoutPublishEvent;
import unnamed.CutoutSlot;
import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES30.*;
import static java.lang.Math.min;
import org.tinylog.Logger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PassUniforms;
import unnamed.BlurUniforms;

/**
 * Draws SurfaceTexture frames through an external texture and optional FSR, downsample, deband and output
 * passes onto an EGL window surface. The output is PQ when the window allows it and otherwise tonemapped SDR.
 *
 * Renderer that upscales frames with FSR EASU and RCAS and draws ambient borders around the video.
 *
 * Renders the stream's SurfaceTexture through the upscaling pipeline into the window surface.
 *
 * OpenGL upscaler that renders the decoded stream from a [SurfaceTexture] onto the window surface on its own
 * render thread.
 *
 * Frame-available callbacks arrive on renderHandler. Every GL object here belongs to the context that is
 * current when initialize runs, so later GL calls must be made on that same thread.
 */
public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
    /**
     * Asset manager taken from the activity; initialize reads the two FSR shader headers through
     * it, and createBlueNoiseTexture reads the 64x64 noise pattern through MiscUtils.
     */
    public final AssetManager assetManager;
    /**
     * The constructor always sets this to true, so the EASU and RCAS programs are always built and
     * updateTargetSizes never takes its early exit that skips the intermediate pass.
     */
    public final boolean sharpenEnabled;
    /**
     * Sent unchanged as uSharpen to the RCAS program on every frame; the RCAS vertex shader clamps
     * it to at least 0 before it reaches FsrRcasCon.
     */
    public final float scaleFactor;
    /**
     * A null profile falls back to FAST. FAST builds only the OES, EASU, RCAS, downsample and
     * output programs; DEFAULT and HIGH add the three dithering final-pass programs, and HIGH
     * alone adds the jittered smoothing pre-pass and its target.
     */
    public final RenderQualityProfile qualityProfile;
    /**
     * Window surface that eglCreateWindowSurface wraps; replaceWindowSurface replaces it from
     * other threads, which is why it is volatile.
     */
    public volatile Surface outputSurface;
    /**
     * Only X2K_1440P and X4K_2160P produce output sizes in updateTargetSizes; any other mode
     * leaves every target size at 0, so onFrameAvailable then draws the OES texture straight to
     * the window with no filter chain.
     */
    public final UpscaleMode upscaleMode;
    /**
     * The constructor's ambient flag; createFramebuffers and onFrameAvailable require it together
     * with sharpenEnabled before they allocate the RCAS target or run the RCAS pass.
     */
    public final boolean ambientEnabled2;
    /**
     * The Surface behind cutoutOutput; setOutputSurface compares it by identity to tell a pacing
     * update for the same surface from a request to attach a different one.
     */
    public Surface cutoutSurface;
    /**
     * Wraps surfaceTexture and is handed to the decoder; initialize sets it and then opens
     * surfaceReadyLatch, so readers released from getDecoderInputSurfaceBlocking see it unless
     * reportError opened the latch first.
     */
    public volatile Surface decoderInputSurface;
    public HandlerThread renderThread;
    public Handler renderHandler;
    public Handler callbackHandler;
    public UpscaleRendererErrorListener errorListener;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /**
     * Config chosen in initEgl; reused when a window surface or a context has to be recreated
     * after a loss, so both keep the same pixel format.
     */
    public EGLConfig eglConfig;
    /**
     * Latches decoder frames into frameTexture on updateTexImage. After a context loss swapBuffers
     * detaches it and attaches it to a freshly generated OES texture.
     */
    public volatile SurfaceTexture surfaceTexture;
    /**
     * Name of the external OES texture that surfaceTexture fills and drawExternalTexture samples.
     */
    public int frameTexture;
    /**
     * initialize sets this to whether the GL reports a half-float or float colour-buffer
     * extension; createFramebuffers asks for RGBA16F targets only while it is true.
     */
    public volatile boolean released = false;
    /**
     * initialize sets this to whether float textures may be filtered linearly; when false, RGBA16F
     * targets get GL_NEAREST and their linear-allowed flags go false, so the passes bind
     * nearestSampler for them.
     */
    public volatile boolean paused = false;
    /**
     * Decoded frame size from setSourceSize; while either value is 0 or less, createFramebuffers
     * allocates nothing and updateTargetSizes zeroes every target size.
     */
    public volatile int sourceWidth;
    public volatile int sourceHeight;
    /**
     * Largest target size the GL allows, read in initialize as the smallest of the texture,
     * renderbuffer and viewport limits; Integer.MAX_VALUE until then, which updateTargetSizes
     * treats as no cap.
     */
    public volatile int maxWidth = Integer.MAX_VALUE;
    public volatile int maxHeight = Integer.MAX_VALUE;
    /**
     * Window width last seen by onFrameAvailable, with framebufferId2 holding the height; the -1
     * start value forces targets to be sized on the first frame.
     */
    public volatile int lastWidth = -1;
    public volatile int framebufferId2 = -1;
    public boolean frameAvailable = false;
    /**
     * Output target size from updateTargetSizes, bounded by the window or the fitted video
     * rectangle, the mode's resolution and the GL limits; 0 when no upscale mode applies.
     */
    public volatile int dstWidth;
    public volatile int dstHeight;
    public int linearSampler = 0;
    public int nearestSampler = 0;
    public final boolean hdrEnabled;
    /**
     * True only when HDR is enabled and EGL reports both colourspace extensions, and cleared again
     * whenever a PQ window surface cannot be made; applyAllUniforms turns it into uOutCs and
     * uHdrToneMap.
     */
    public boolean pqWindowEnabled = false;
    /**
     * Whether the source target may be sampled with linear filtering; isFlagEnabled returns it for
     * inputTexture, and it is false only for an RGBA16F target when float linear filtering is
     * missing.
     */
    public boolean blueNoiseEnabled = true;
    /**
     * Format of the source target after createFramebuffers, RGBA16F or RGBA8; onFrameAvailable
     * copies it into intermediateFormat for the cutout copy.
     */
    public int internalFormat = 32856; // GL_RGBA8
    /**
     * Size of the source target, set from the source size in createFramebuffers; the deband target
     * uses the same size and the cutout snapshot copies both values.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Linear-filter flags of the EASU target (blurTexture), the downsample target (easuTexture)
     * and the RCAS target (rcasTexture), each returned by isFlagEnabled for its texture and
     * computed the same way as blueNoiseEnabled.
     */
    public boolean bilinearSampling = true;
    public boolean easuExact = true;
    public boolean clampToEdge = true;
    /**
     * Locations in oesProgram: left uTexOES, top uTexMatrix, right uIsHdr, bottom uDirectOutMode;
     * entries of -1 are skipped when uniforms are set.
     */
    public final IntRect externalUniforms = new IntRect();
    /**
     * Locations in the EASU program held in hdrProgram: left uSrc2D, top uSrcSize, right uDstSize,
     * bottom uViewSize.
     */
    public final IntRect outputUniforms = new IntRect();
    /**
     * Locations in the RCAS program: lineCount uTex2D, columnCount uSrcSize, depth uSharpen.
     */
    public final IntCounters quadMesh = new IntCounters();
    /**
     * Locations in supersampleProgram: left uTexSS, top uSrcSize.
     */
    public final IntRect downscaleUniforms = new IntRect();
    /**
     * Locations in the output program held in bufferId: left uTex2D, top uOutCs, right
     * uHdrToneMap, bottom uTexSize.
     */
    public final IntRect cutoutUniforms = new IntRect();
    /**
     * Locations in the jittered smoothing program held in sharpenProgram2, read by the HIGH
     * pre-pass.
     */
    public final GrainUniformSet grainUniforms = new GrainUniformSet();
    /**
     * Per-program locations for the three final-pass programs: scaleUniforms belongs to
     * bicubicProgram, highPassUniforms to lanczosProgram and extraPassUniforms to bicubicProgram2.
     */
    public final PassUniforms scaleUniforms = new PassUniforms();
    public final PassUniforms highPassUniforms = new PassUniforms();
    public final PassUniforms extraPassUniforms = new PassUniforms();
    /**
     * Source target framebuffer and its texture, drawn from the OES texture each frame;
     * onFrameAvailable treats either being 0 as not ready and takes its direct path.
     */
    public int framebufferId = 0;
    public int inputTexture = 0;
    public int oesProgram = 0;
    /**
     * Read by onFrameAvailable: when true and there is no window surface, it asks
     * replaceWindowSurface to rebuild one from outputSurface.
     */
    public volatile boolean failed = false;
    /**
     * Catmull-Rom program that shrinks the EASU result down to the output size.
     */
    public int supersampleProgram = 0;
    /**
     * Framebuffer and texture of the downsample target at dstWidth x dstHeight, allocated only
     * when the EASU target is larger than the output on either axis.
     */
    public int downscaleFbo = 0;
    public int easuTexture = 0;
    /**
     * Width and height of the EASU target; both 0 means onFrameAvailable skips EASU and the
     * downsample.
     */
    public volatile int frameIndex = 0;
    public volatile int frameHeight = 0;
    public int dispatchX = 1;
    /**
     * Rebuild budget for checkFramebufferStatus: one rebuild is allowed, and a createFramebuffers
     * call that completes every target restores it to 1.
     */
    public int dispatchY = 1;
    public int dispatchZ = 1;
    /**
     * Makes reportError act only on the first error for the life of this object.
     */
    public final AtomicBoolean errored = new AtomicBoolean(false);
    /**
     * Cleared by reportError and shutdown; onFrameAvailable, scheduleRedraw, setOutputSurface and
     * getDecoderInputSurfaceBlocking return early while it is false.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Texture transform from surfaceTexture, refreshed after each updateTexImage and passed as
     * uTexMatrix so vUV maps into the valid area of the decoded buffer.
     */
    public final float[] transformMatrix = new float[16];
    /**
     * EASU target framebuffer and texture, sized frameIndex x frameHeight.
     */
    public int blurFramebuffer = 0;
    public int blurTexture = 0;
    /**
     * RCAS target at the output size, made only when sharpenEnabled and ambientEnabled2 are both
     * set.
     */
    public int rcasFramebuffer = 0;
    public int rcasTexture = 0;
    /**
     * hdrProgram holds the EASU program, sharpenProgram RCAS, bufferId the output program that
     * drawTexture also uses, and sharpenProgram2 the jittered smoothing program built only for
     * HIGH.
     */
    public int hdrProgram = 0;
    public int sharpenProgram = 0;
    public int bufferId = 0;
    public int sharpenProgram2 = 0;
    /**
     * bicubicProgram is built from the bilinear dither source, bicubicProgram2 from the
     * Mitchell-Netravali source and lanczosProgram from the Lanczos3 source; all three stay 0 in
     * FAST.
     */
    public int bicubicProgram = 0;
    public int bicubicProgram2 = 0;
    public int lanczosProgram = 0;
    /**
     * Blue-noise texture bound to unit 1 for the dithering final passes; 0 when the asset failed,
     * which makes onFrameAvailable fall back to the output program.
     */
    public int blendTexture = 0;
    /**
     * Deband target at the source size, written by the HIGH pre-pass and then read in place of the
     * source target by the rest of the chain.
     */
    public int debandFramebuffer = 0;
    public int debandTexture = 0;
    public boolean debandExact = true;
    public int debandFormat = 32856; // GL_RGBA8
    /**
     * Per-frame seed for uFrame; only its low 32 bits reach the shader, so the jitter pattern
     * repeats after 2^32 frames.
     */
    public long frameSeed = 0L;
    /**
     * Vertex array and buffer holding the single fullscreen triangle that every pass draws.
     */
    public int vertexArray = 0;
    public int vertexBuffer = 0;
    /**
     * Ambient mode from setAmbientBackground: 0 for off, and 1 to 3 for the window shader's
     * colour, blurred video and edge-extend modes.
     */
    public volatile int ambientBackground = 0;
    /**
     * Whether the last updateTargetSizes saw a nonzero mode; onFrameAvailable compares it with the
     * current mode to rebuild targets when ambient is switched on or off.
     */
    public volatile boolean ambientEnabled = false;
    /**
     * Ambient mode the blur history belongs to; a change resets blurReady so the old mode's
     * history is not blended in, and 0 marks that no background was drawn.
     */
    public int frameCount = 0;
    /**
     * While set, onFrameAvailable skips the ambient setup entirely and clears the window to black
     * instead of drawing bars.
     */
    public boolean ambientUnavailable = false;
    /**
     * ambientProgram averages 3x3 taps into the 128x72 buffer, blurProgram reduces that into a
     * 32x18 buffer with optional temporal blending, and ambientProgram2 composites the bars;
     * setupPrograms builds all three lazily.
     */
    public int ambientProgram = 0;
    public int blurProgram = 0;
    public int ambientProgram2 = 0;
    /**
     * left holds uOutMode and top holds uDim of ambientProgram, set on every ambient frame.
     */
    public final IntRect ambientUniforms = new IntRect();
    public final BlurUniforms blurUniforms = new BlurUniforms();
    public final AmbientUniformSet ambientUniforms2 = new AmbientUniformSet();
    /**
     * The 128x72 ambient source buffer, allocated on the first frame that has bars to draw.
     */
    public int ambientFbo = 0;
    /**
     * Latest cutout scene from setCutoutScene, written from any thread and read on the render
     * thread.
     */
    public volatile CutoutScene activePipeline;
    public int ambientTexture = 0;
    /**
     * Two 32x18 ping-pong buffers; one holds the last blur and the other receives the next, so the
     * blur pass can read its own previous result without reading and writing one texture.
     */
    public final int[] blurFbos = new int[2];
    public final int[] blurTextures = new int[2];
    /**
     * Index of the ping-pong buffer that holds the most recent blur.
     */
    public int activeSlot = 0;
    /**
     * Whether that buffer holds a valid blur; the colour mode only blends with history once this
     * is true.
     */
    public boolean blurReady = false;
    /**
     * Fitted video rectangle as x, y, width, height in window pixels; letterboxRects holds up to
     * two bar rectangles, four ints each.
     */
    public final int[] letterboxRect = new int[4];
    public final int[] letterboxRects = new int[8];
    /**
     * Time of the last frame handed to the cutout output; scheduleRedraw waits until 50 ms after
     * it before copying on its own.
     */
    public long lastFrameNanos = 0L;
    /**
     * Snapshot taken after each frame while a cutout output exists: source texture, its width and
     * height (dropCount, regionHeight), its format (intermediateFormat) and its linear-filter flag
     * (firstFrame), all read by copyCutoutRegions.
     */
    public int cutoutSourceTexture = 0;
    public int dropCount = 0;
    public int regionHeight = 0;
    /**
     * Scene last copied or flushed; scheduleRedraw does nothing while activePipeline is still this
     * same object and no flush is pending.
     */
    public CutoutScene pipeline;
    public int intermediateFormat = 32856; // GL_RGBA8
    public boolean firstFrame = true;
    /**
     * Set when onFrameAvailable stores a snapshot for the cutout output; until then scheduleRedraw
     * will not copy a non-empty scene, since no source texture has been recorded.
     */
    public boolean allowStaleFrames = false;
    /**
     * Requests one publish even without a new copy; set on attach, pacing updates and empty
     * scenes, and cleared after a copy or an empty publish.
     */
    public boolean flushPending = false;
    /**
     * Region copies since the current cutout output was attached; reset on attach, logged on
     * detach, and gating the GL-error warning to the first copy.
     */
    public int frameCounter = 0;
    public GlCutoutRenderer cutoutOutput;
    /**
     * Keeps at most one cutoutSceneTask pending on renderHandler; scheduleRedraw clears it on
     * entry and every refused post clears it too.
     */
    public final AtomicBoolean cutoutScenePosted = new AtomicBoolean(false);
    public final GlRenderTask cutoutSceneTask = new GlRenderTask(this, 0);
    /**
     * Cutout epoch: detachCutoutOutputBlocking increments it before posting, and
     * attachCutoutOutput hands the current value to its task.
     */
    public final AtomicInteger frameCounter2 = new AtomicInteger();
    /**
     * Opened by initialize once decoderInputSurface exists, or by reportError, so waiters in
     * getDecoderInputSurfaceBlocking are released on failure as well as on success.
     */
    public final CountDownLatch surfaceReadyLatch = new CountDownLatch(1);
    public float sharpness;
    public String statusText;
    public String detailText;

    /**
     * Only stores settings, with no EGL or GL call, so it can run on any thread. The ambient flag
     * lands in ambientEnabled2, sharpenEnabled is forced on, and a null profile becomes FAST.
     */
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
     * Links a vertex and fragment shader, binding aPos to attribute 0 before the link because
     * glBindAttribLocation only takes effect at link time and every pass feeds its triangle
     * through attribute 0. On a failed link the info log is logged, the program deleted and 0
     * returned, which callers store as is. On success both shaders are flagged for deletion and
     * are freed together with the program.
     */
    public static int createProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glBindAttribLocation(program, 0, "aPos");
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, 35714, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            Logger.error(Intrinsics.stringPlus("Program link failed: ", error));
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
     * Sets filters and wrap on whatever texture is bound to GL_TEXTURE_2D. The filter is GL_LINEAR
     * unless nearest is true and linear is false; createFramebuffers passes (target is RGBA16F,
     * float linear supported), so only a half-float target on a GL without float linear filtering
     * gets GL_NEAREST. Both axes clamp to edge.
     */
    public static void setTextureParams(boolean nearest, boolean linear) {
        int filter = (!nearest || linear) ? 9729 : 9728;
        GLES20.glTexParameteri(3553, 10241, filter);
        GLES20.glTexParameteri(3553, 10240, filter);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    /**
     * Caches the uTex2D, uOutCs, uHdrToneMap, uTexSize and uBlueNoise locations of one final-pass
     * program and points its two samplers at units 0 and 1, matching the texture binds in
     * onFrameAvailable. Missing uniforms come back as -1 and are skipped; a program of 0 is
     * ignored. Leaves the program in use, which initUniformLocations resets afterwards.
     */
    public static void bindUniformLocations(int program, PassUniforms uniforms) {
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
            GLES20.glUniform1i(uniforms.flags, 0);
        }
        if (uniforms.y >= 0) {
            GLES20.glUniform1i(uniforms.y, 1);
        }
    }

    /**
     * Compiles one stage and returns its name, or 0 after logging the info log and deleting the
     * shader when compilation fails.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, 35713, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            Logger.error(Intrinsics.stringPlus("Shader compile failed: ", error));
            return 0;
        }
        return shader;
    }

    // Walks GL_EXTENSIONS one by one via glGetStringi, comparing case-insensitively.
    public static boolean hasGlExtension(String extension) {
        String target = extension.toLowerCase(Locale.ENGLISH);
        int[] count = new int[1];
        // Needs a current ES 3 context: 33309 is GL_NUM_EXTENSIONS and 7939 GL_EXTENSIONS, so each
        // index yields one name. Matches are whole names after lower-casing, so
        // "gl_ext_color_buffer_float" does not match "gl_ext_color_buffer_half_float".
        GLES20.glGetIntegerv(33309, count, 0);
        for (int i = 0; i < count[0]; i++) {
            String name = GLES30.glGetStringi(7939, i);
            if (name != null && name.toLowerCase(Locale.ENGLISH).equals(target)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFramebufferIncomplete() {
        // Checks whichever framebuffer is bound to GL_FRAMEBUFFER; any status other than
        // GL_FRAMEBUFFER_COMPLETE, including the 0 returned on an error, counts as incomplete.
        return GLES20.glCheckFramebufferStatus(36160) != 36053;
    }

    /**
     * Returns the linear-filter flag recorded for a target texture, used to pick linearSampler or
     * nearestSampler. Checks run in order, so when several names are 0 a lookup of 0 returns
     * blueNoiseEnabled; a name matching none of them, such as blendTexture, returns true.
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
     * Uploads the blue-noise asset as a 64x64 R8 texture with nearest filtering and repeat wrap
     * for the dithering final passes. Returns 0 after a warning when reading throws or the data is
     * not exactly 4096 bytes (64 x 64 one-byte texels); a 0 result makes onFrameAvailable use the
     * plain output program.
     */
    public final int createBlueNoiseTexture() {
        byte[] data;
        try {
            data = MiscUtils.readBlueNoise(assetManager);
        } catch (Throwable t) {
            Logger.warn("Blue noise asset load failed: {}", t.getMessage());
            return 0;
        }
        if (data == null || data.length != 4096) {
            Logger.warn("Blue noise asset size mismatch: {}", data == null ? -1 : data.length);
            return 0;
        }
        // Direct buffer so GL can read it; its position goes back to 0 after the put because
        // glTexImage2D reads from the current position.
        ByteBuffer buffer = ByteBuffer.allocateDirect(data.length).order(ByteOrder.nativeOrder());
        ((Buffer) buffer.put(data)).position(0);
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        int texture = textures[0];
        GLES20.glBindTexture(3553, texture);
        // Byte alignment for the single-channel upload, then restored to GL's default of 4 so
        // later uploads keep the usual row alignment.
        GLES20.glPixelStorei(3317, 1);
        GLES20.glTexImage2D(3553, 0, 33321, 64, 64, 0, 6403, 5121, buffer);
        GLES20.glPixelStorei(3317, 4);
        GLES20.glTexParameteri(3553, 10241, 9728);
        GLES20.glTexParameteri(3553, 10240, 9728);
        // Repeat wrap lets the shaders sample at gl_FragCoord / 64 and tile the pattern every 64
        // window pixels.
        GLES20.glTexParameteri(3553, 10242, 10497);
        GLES20.glTexParameteri(3553, 10243, 10497);
        GLES20.glBindTexture(3553, 0);
        return texture;
    }
    public String info;
    public float cutoutScale;
    public volatile int frameLimit = Integer.MAX_VALUE;
    public boolean presentationTimeEnabled = false;
    public boolean layoutDirty = true;
    public int intermediateType = 0;
    public boolean uniformsDirty = true;
    public boolean viewportDirty = true;
    public final IntRect viewRect = new IntRect();
    /**
     * Set when no usable window surface could be made or kept.
     */
    public volatile boolean surfaceLost = false;
    /**
     * One target rebuild is allowed for a generic swap failure, and a successful swap restores it.
     */
    public int swapRetries = 1;
    public boolean framebuffersReady = false;
    public boolean cutoutActive = false;

    /**
     * Presents the window framebuffer and recovers from swap failures. EGL_BAD_SURFACE rebuilds
     * from a still-valid outputSurface or marks surfaceLost; EGL_CONTEXT_LOST tears down and
     * recreates every GL object on a new context before returning; any other error gets one target
     * rebuild before reportError. Runs on the render thread with the context current.
     */
    public final void swapBuffers(long presentationTimeNs) {
        // Stamps the frame with the decoder timestamp so the compositor can time its display; only
        // when initEgl found EGL_ANDROID_presentation_time.
        if (presentationTimeEnabled) {
            EGLExt.eglPresentationTimeANDROID(this.eglDisplay, this.eglSurface, presentationTimeNs);
        }
        if (EGL14.eglSwapBuffers(this.eglDisplay, this.eglSurface)) {
            swapRetries = 1;
            return;
        }
        int eglGetError = EGL14.eglGetError();
        // EGL_BAD_SURFACE: the window surface went away
        if (eglGetError == 12301) {
            // replaceWindowSurface posts a task to renderHandler and returns, so this frame is
            // dropped and the surface work happens after this call finishes.
            if (hasValidOutputSurface()) {
                replaceWindowSurface(outputSurface);
                return;
            }
            surfaceLost = true;
            return;
        }
        // EGL_CONTEXT_LOST: tear down every GL object and rebuild on a new context
        if (eglGetError == 12302) {
            try {
                // Detached first so the SurfaceTexture lets go of the old context's texture; it is
                // attached to the new OES texture further down. Failures are ignored because the
                // old context may already be unusable.
                if (surfaceTexture != null) {
                    surfaceTexture.detachFromGLContext();
                }
            } catch (Throwable e) {}
            // The cutout surface is kept so that, once the new context is up, setOutputSurface can
            // attach a fresh cutout output to it.
            Surface savedCutoutSurface = this.cutoutSurface;
            GlCutoutRenderer cutout = cutoutOutput;
            if (cutout != null) {
                cutout.shutdown(true);
                cutoutOutput = null;
                this.cutoutSurface = null;
            }
            cutoutActive = false;
            // Offscreen targets first, then the ambient programs and buffers, then every other
            // object below; each id is zeroed so later 0-checks rebuild it.
            releaseRenderTargets();
            releaseGlResources();
            framebuffersReady = false;
            int vao = vertexArray;
            if (vao != 0) {
                GLES30.glDeleteVertexArrays(1, new int[]{vao}, 0);
                vertexArray = 0;
            }
            int vbo = vertexBuffer;
            if (vbo != 0) {
                GLES20.glDeleteBuffers(1, new int[]{vbo}, 0);
                vertexBuffer = 0;
            }
            int linear = this.linearSampler;
            if (linear != 0) {
                GLES30.glDeleteSamplers(1, new int[]{linear}, 0);
                this.linearSampler = 0;
            }
            int nearest = this.nearestSampler;
            if (nearest != 0) {
                GLES30.glDeleteSamplers(1, new int[]{nearest}, 0);
                this.nearestSampler = 0;
            }
            int oes = this.oesProgram;
            if (oes != 0) {
                GLES20.glDeleteProgram(oes);
                this.oesProgram = 0;
            }
            int easu = this.hdrProgram;
            if (easu != 0) {
                GLES20.glDeleteProgram(easu);
                this.hdrProgram = 0;
            }
            int rcas = this.sharpenProgram;
            if (rcas != 0) {
                GLES20.glDeleteProgram(rcas);
                this.sharpenProgram = 0;
            }
            int downsample = this.supersampleProgram;
            if (downsample != 0) {
                GLES20.glDeleteProgram(downsample);
                this.supersampleProgram = 0;
            }
            int output = this.bufferId;
            if (output != 0) {
                GLES20.glDeleteProgram(output);
                this.bufferId = 0;
            }
            int deband = this.sharpenProgram2;
            if (deband != 0) {
                GLES20.glDeleteProgram(deband);
                this.sharpenProgram2 = 0;
            }
            int dither = this.bicubicProgram;
            if (dither != 0) {
                GLES20.glDeleteProgram(dither);
                this.bicubicProgram = 0;
            }
            int bicubic = this.bicubicProgram2;
            if (bicubic != 0) {
                GLES20.glDeleteProgram(bicubic);
                this.bicubicProgram2 = 0;
            }
            int lanczos = this.lanczosProgram;
            if (lanczos != 0) {
                GLES20.glDeleteProgram(lanczos);
                this.lanczosProgram = 0;
            }
            int blueNoise = this.blendTexture;
            if (blueNoise != 0) {
                GLES20.glDeleteTextures(1, new int[]{blueNoise}, 0);
                this.blendTexture = 0;
            }
            // The old context is destroyed before the new one is made, and no share context is
            // given, so nothing carries over from it.
            EGLContext oldContext = this.eglContext;
            if (oldContext != null && oldContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.eglDisplay, oldContext);
            }
            // EGL_CONTEXT_CLIENT_VERSION 3
            int[] contextAttribs = {12440, 3, 12344};
            // Asks only for major version 3, without the minor version 1 that initEgl requests
            // when EGL_KHR_create_context is present.
            EGLContext context = EGL14.eglCreateContext(this.eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
            this.eglContext = context;
            if (context != null && context != EGL14.EGL_NO_CONTEXT) {
                EGLDisplay display = this.eglDisplay;
                EGLSurface surface0 = this.eglSurface;
                // Binds the existing window surface first; only EGL_BAD_SURFACE leads to a new
                // surface, while every other failure is reported.
                if (!EGL14.eglMakeCurrent(display, surface0, surface0, context)) {
                    int makeCurrentError = EGL14.eglGetError();
                    if (makeCurrentError != 12301) {
                        reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                                "eglMakeCurrent after context loss failed, err=0x" + Integer.toHexString(makeCurrentError));
                        return;
                    }
                    if (!hasValidOutputSurface()) {
                        surfaceLost = true;
                        return;
                    }
                    // Tries the PQ attributes when pqWindowEnabled, then plain SDR; when the
                    // window was already SDR a second attempt would repeat the same request, so
                    // the surface is marked lost instead.
                    EGLSurface surface = createEglWindowSurface(getEglConfigAttributes());
                    this.eglSurface = surface;
                    if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
                        Logger.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                Integer.toHexString(EGL14.eglGetError()));
                        if (!pqWindowEnabled) {
                            surfaceLost = true;
                            return;
                        }
                        pqWindowEnabled = false;
                        EGLSurface sdrSurface = createEglWindowSurface(new int[]{12344});
                        this.eglSurface = sdrSurface;
                        if (sdrSurface == null || sdrSurface == EGL14.EGL_NO_SURFACE) {
                            Logger.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                    Integer.toHexString(EGL14.eglGetError()));
                            surfaceLost = true;
                            return;
                        }
                    }
                    EGLDisplay display1 = this.eglDisplay;
                    EGLSurface surface1 = this.eglSurface;
                    if (!EGL14.eglMakeCurrent(display1, surface1, surface1, this.eglContext)) {
                        surfaceLost = true;
                        return;
                    }
                }
                // Samplers are recreated exactly as in initialize: one linear and one nearest,
                // both clamping on each axis.
                int[] samplers = new int[1];
                GLES30.glGenSamplers(1, samplers, 0);
                GLES30.glSamplerParameteri(this.linearSampler = samplers[0], 10241, 9729);
                GLES30.glSamplerParameteri(this.linearSampler, 10240, 9729);
                GLES30.glSamplerParameteri(this.linearSampler, 10242, 33071);
                GLES30.glSamplerParameteri(this.linearSampler, 10243, 33071);
                GLES30.glGenSamplers(1, samplers, 0);
                GLES30.glSamplerParameteri(this.nearestSampler = samplers[0], 10241, 9728);
                GLES30.glSamplerParameteri(this.nearestSampler, 10240, 9728);
                GLES30.glSamplerParameteri(this.nearestSampler, 10242, 33071);
                GLES30.glSamplerParameteri(this.nearestSampler, 10243, 33071);
                createVertexBuffer();
                // The same OES program as initialize, rebuilt from an inline copy of the shader
                // text.
                this.oesProgram = createProgram(compileShader(35633,
                        "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){\n  gl_Position = vec4(aPos, 0.0, 1.0);\n  vUV = aPos * 0.5 + 0.5;   // [-1,1] -> [0,1]\n}\n"),
                        compileShader(35632,
                        "#version 310 es\n#extension GL_OES_EGL_image_external_essl3 : require\nprecision highp float; precision highp int; precision highp samplerExternalOES;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform samplerExternalOES uTexOES;\nuniform mat4 uTexMatrix;\nuniform int  uIsHdr;  // 0=SDR passthrough, 1=PQ EOTF -> linear nits BT.2020\nuniform int  uDirectOutMode; // 0=none (FSR path), 1=direct SDR tonemap, 2=direct PQ encode\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\n// ST.2084 EOTF (code -> linear nits)\nfloat eotfPQ(float x){\n    const float m1 = 2610.0/16384.0;\n    const float m2 = 2523.0/32.0;\n    const float c1 = 3424.0/4096.0;\n    const float c2 = 2413.0/128.0;\n    const float c3 = 2392.0/128.0;\n    float xp = pow(max(x, 0.0), 1.0/m2);\n    float num = max(xp - c1, 0.0);\n    float den = c2 - c3 * xp;\n    return pow(num/den, 1.0/m1) * 10000.0; // nits\n}\n\n// PQ OETF: linear nits -> PQ code (same as compose)\nfloat oetfPQ_nits(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0, c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    float num = c1 + c2*Lm1;\n    float den = 1.0 + c3*Lm1;\n    return pow(num/den, m2);\n}\n\nvoid main(){\n    vec2 uv = (uTexMatrix * vec4(vUV, 0.0, 1.0)).xy;\n    vec3 c  = texture(uTexOES, uv).rgb;\n    if (uIsHdr == 1) {\n        c = vec3(eotfPQ(c.r), eotfPQ(c.g), eotfPQ(c.b)); // linear absolute nits BT.2020\n    }\n    if (uDirectOutMode == 1) {\n        c = px_map_bt2020_nits_to_sdr_srgb(c);\n    } else if (uDirectOutMode == 2) {\n        c = vec3(oetfPQ_nits(c.r), oetfPQ_nits(c.g), oetfPQ_nits(c.b));\n    }\n    fragColor = vec4(c, 1.0);\n}\n"));
                // EASU and RCAS need defines and fsrSource, which survive the loss because they
                // are Java strings read once in initialize.
                if (this.sharpenEnabled) {
                    this.hdrProgram = buildEasuProgram();
                    this.sharpenProgram = buildRcasProgram();
                }
                this.supersampleProgram = createProgram(compileShader(35633,
                        "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                        compileShader(35632,
                        "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTexSS;   // supersampled source (LINEAR)\nuniform vec2      uSrcSize; // supersample size in pixels\n\n// 1D Catmull\u2013Rom weights for fractional offset x in [0,1)\nvec4 catmullRomWeights(float x){\n  float x2 = x*x;\n  float x3 = x2*x;\n  // B=0, C=0.5\n  float w0 = -0.5*x +     x2 - 0.5*x3;\n  float w1 =  1.0   + -2.5*x2 + 1.5*x3;\n  float w2 =  0.5*x +  2.0*x2 - 1.5*x3;\n  float w3 =            -0.5*x2 + 0.5*x3;\n  return vec4(w0, w1, w2, w3);\n}\n\n// Given 4 weights along an axis, collapse them to 2 pair-weights (g0,g1)\n// and 2 bilinear offsets (o0,o1) measured in *pixel* units from the center pixel.\nvoid pairWeightsAndOffsets(vec4 w, out vec2 g, out vec2 o){\n  float g0 = w.x + w.y;               // pair for [-1, 0]\n  float g1 = w.z + w.w;               // pair for [ 1, 2]\n  // Avoid divide-by-zero; when pair sum is ~0 the offset choice doesn't matter.\n  float h0 = (g0 > 1e-6) ? (w.y / g0) : 0.0; // blend between -1..0\n  float h1 = (g1 > 1e-6) ? (w.w / g1) : 0.0; // blend between  1..2\n  // Offsets relative to the *center* between texels (pixel center at .5):\n  // left pair spans [-1,0]  => center is -0.5; moving within with h0\n  // but we want a single bilinear fetch whose internal lerp reproduces the pair.\n  // Derived offsets used widely in literature:\n  float o0 = (-1.0 + h0); // between -1 and 0\n  float o1 = ( 1.0 + h1); // between +1 and +2\n  g = vec2(g0, g1);\n  o = vec2(o0, o1);\n}\n\nvoid main(){\n  // Convert to source pixel space (continuous coords; .5 = pixel center)\n  vec2 p = vUV * uSrcSize - 0.5;\n  // Do NOT clamp p. The bound sampler uses GL_CLAMP_TO_EDGE on both axes so any\n  // bilinear fetch landing outside the texture resolves to the boundary texel;\n  // Catmull-Rom weights always sum to 1, so the worst case at an edge fragment\n  // is output = boundary_texel, which is exactly the correct edge colour.\n  // The previous clamp(p, 2, srcSize-3) collapsed multiple consecutive output\n  // pixels onto the same source neighbourhood (f=0 at the clamp boundary makes\n  // the Catmull-Rom weights degenerate to vec4(0,1,0,0), i.e. nearest-neighbour),\n  // producing a visible 'frozen' band of pixels along the top/bottom/left/right\n  // of the downsample output before the proper interpolation kicked in further\n  // inside. That looked like edge pixelation when the stream was letterboxed and\n  // any axis required a downsample (e.g. 1920x1080 source on a 1080-wide portrait\n  // surface). With continuous p the output is smoothly interpolated up to the\n  // very last fragment.\n  ivec2 ipi = ivec2(floor(p));\n  vec2 f = p - vec2(ipi);\n  vec2 invSize = 1.0 / uSrcSize;\n\n  // 1D Catmull\u2013Rom weights along X and Y for the 4-tap neighborhood\n  vec4 wx = catmullRomWeights(f.x);\n  vec4 wy = catmullRomWeights(f.y);\n\n  // Collapse to 2 pair-weights and 2 bilinear offsets per axis\n  vec2 gx, ox; pairWeightsAndOffsets(wx, gx, ox);\n  vec2 gy, oy; pairWeightsAndOffsets(wy, gy, oy);\n\n  // Build the four bilinear sample coordinates (ox[i], oy[j]) in *pixel* units\n  // Then convert to normalized UVs\n  vec2 base = (vec2(ipi) + 0.5) * invSize; // center of the integer anchor\n  vec2 off0 = vec2(ox.x, oy.x) * invSize;\n  vec2 off1 = vec2(ox.y, oy.x) * invSize;\n  vec2 off2 = vec2(ox.x, oy.y) * invSize;\n  vec2 off3 = vec2(ox.y, oy.y) * invSize;\n\n  // 4 bilinear texture lookups\n  vec3 c00 = texture(uTexSS, base + off0).rgb; // (-1/0 , -1/0)\n  vec3 c10 = texture(uTexSS, base + off1).rgb; // ( 1/2 , -1/0)\n  vec3 c01 = texture(uTexSS, base + off2).rgb; // (-1/0 ,  1/2)\n  vec3 c11 = texture(uTexSS, base + off3).rgb; // ( 1/2 ,  1/2)\n\n  // Combine with outer product of pair weights\n  vec3 top    = gx.x * c00 + gx.y * c10; // horizontal blend\n  vec3 bottom = gx.x * c01 + gx.y * c11;\n  vec3 color  = gy.x * top + gy.y * bottom; // vertical blend\n\n  fragColor = vec4(color, 1.0);\n}\n"));
                this.bufferId = createProgram(compileShader(35633,
                        "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                        compileShader(35632,
                        "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\n\nuniform sampler2D uTex2D;  // linear nits in BT.2020 when HDR; else display-ready SDR\nuniform vec2      uTexSize; // sampled 2D texture width/height (pixels); edge UV clamp\nuniform int uOutCs;        // 0=SDR window, 1=BT2020-PQ window\nuniform int uHdrToneMap;   // 1=HDR on SDR window: tonemap PQ-linear to sRGB (matches D3D11 FSR-off path)\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\n// PQ OETF if you ever target a BT.2020-PQ window\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    float num = c1 + c2*Lm1;\n    float den = 1.0 + c3*Lm1;\n    return pow(num/den, m2);\n}\n\nvoid main() {\n    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n    vec3 lin2020 = texture(uTex2D, uv).rgb;\n\n    if (uOutCs == 1) {\n        fragColor = vec4(\n            oetfPQ(lin2020.r),\n            oetfPQ(lin2020.g),\n            oetfPQ(lin2020.b), 1.0);\n    } else if (uHdrToneMap == 1) {\n        fragColor = vec4(px_map_bt2020_nits_to_sdr_srgb(lin2020), 1.0);\n    } else {\n        fragColor = vec4(lin2020, 1.0);\n    }\n}\n"));
                if (qualityProfile != RenderQualityProfile.FAST) {
                    this.bicubicProgram = createProgram(compileShader(35633,
                            "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                            compileShader(35632,
                            "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform sampler2D uBlueNoise;\nuniform vec2 uTexSize;\nuniform int uOutCs;\nuniform int uHdrToneMap;\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n}\n\n// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\nvec3 px_dither_tail(vec3 c) {\n    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n}\n\nvoid main() {\n    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n    vec3 lin2020 = texture(uTex2D, uv).rgb;\n    vec3 outRgb;\n    if (uOutCs == 1) {\n        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n    } else if (uHdrToneMap == 1) {\n        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n    } else {\n        outRgb = lin2020;\n    }\n    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n}\n"));
                    this.bicubicProgram2 = createProgram(compileShader(35633,
                            "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                            compileShader(35632,
                            "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform sampler2D uBlueNoise;\nuniform vec2 uTexSize;\nuniform int uOutCs;\nuniform int uHdrToneMap;\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n}\n\n// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\nvec3 px_dither_tail(vec3 c) {\n    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n}\n\n// Mitchell-Netravali B=C=1/3 weights for the 4-tap kernel sampled at\n// fractional offset f in [0,1). Derived directly from the MN cubic; sums to 1.\nvec4 mnWeights(float f){\n    float f2 = f*f;\n    float f3 = f2*f;\n    float w0 = (-7.0/18.0)*f3 + (5.0/6.0)*f2 + (-1.0/2.0)*f + (1.0/18.0);\n    float w1 = ( 7.0/6.0 )*f3 + (-2.0    )*f2                 + (8.0/9.0);\n    float w2 = (-7.0/6.0 )*f3 + ( 3.0/2.0)*f2 + ( 1.0/2.0)*f + (1.0/18.0);\n    float w3 = ( 7.0/18.0)*f3 + (-1.0/3.0)*f2;\n    return vec4(w0, w1, w2, w3);\n}\n\nvec3 sampleBicubic(vec2 uv){\n    vec2 size = max(uTexSize, vec2(1.0));\n    vec2 p = uv * size - 0.5;\n    ivec2 ipi = ivec2(floor(p));\n    vec2 f = p - vec2(ipi);\n    vec4 wx = mnWeights(f.x);\n    vec4 wy = mnWeights(f.y);\n    ivec2 isize = ivec2(size);\n    vec3 acc = vec3(0.0);\n    for (int j = 0; j < 4; j++) {\n        int oy = j - 1;\n        for (int i = 0; i < 4; i++) {\n            int ox = i - 1;\n            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n            acc += (wx[i] * wy[j]) * texelFetch(uTex2D, q, 0).rgb;\n        }\n    }\n    return acc;\n}\n\nvoid main() {\n    vec3 lin2020 = sampleBicubic(vUV);\n    vec3 outRgb;\n    if (uOutCs == 1) {\n        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n    } else if (uHdrToneMap == 1) {\n        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n    } else {\n        outRgb = lin2020;\n    }\n    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n}\n"));
                    this.lanczosProgram = createProgram(compileShader(35633,
                            "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                            compileShader(35632,
                            "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform sampler2D uBlueNoise;\nuniform vec2 uTexSize;\nuniform int uOutCs;\nuniform int uHdrToneMap;\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n}\n\n// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\nvec3 px_dither_tail(vec3 c) {\n    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n}\n\n// Lanczos3 sinc kernel (a = 3.0). Standard public-reference form.\nconst float PI = 3.14159265358979323846;\nfloat L3(float x){\n    float ax = abs(x);\n    if (ax < 1e-5) return 1.0;\n    if (ax >= 3.0) return 0.0;\n    float pix = PI * x;\n    return 3.0 * sin(pix) * sin(pix / 3.0) / (pix * pix);\n}\n\nvoid main(){\n    vec2 size = max(uTexSize, vec2(1.0));\n    vec2 p = vUV * size - 0.5;\n    ivec2 ipi = ivec2(floor(p));\n    vec2 f = p - vec2(ipi);\n\n    // 6 weights per axis at relative positions {-2,-1,0,1,2,3} - f.\n    float wx[6];\n    float wy[6];\n    for (int k = 0; k < 6; k++) {\n        float t = float(k - 2);\n        wx[k] = L3(t - f.x);\n        wy[k] = L3(t - f.y);\n    }\n\n    ivec2 isize = ivec2(size);\n    vec3 acc = vec3(0.0);\n    float wsum = 0.0;\n    for (int j = 0; j < 6; j++) {\n        int oy = j - 2;\n        for (int i = 0; i < 6; i++) {\n            int ox = i - 2;\n            float w = wx[i] * wy[j];\n            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n            acc += w * texelFetch(uTex2D, q, 0).rgb;\n            wsum += w;\n        }\n    }\n    vec3 col = (abs(wsum) > 1e-6) ? (acc / wsum) : acc;\n\n    // Anti-ringing clamp (mpv folk technique): clamp col into the min/max envelope\n    // of the 4 source pixels closest to the sample point, then mix at strength 0.8.\n    ivec2 p00 = clamp(ipi,                      ivec2(0), isize - ivec2(1));\n    ivec2 p10 = clamp(ipi + ivec2(1, 0),        ivec2(0), isize - ivec2(1));\n    ivec2 p01 = clamp(ipi + ivec2(0, 1),        ivec2(0), isize - ivec2(1));\n    ivec2 p11 = clamp(ipi + ivec2(1, 1),        ivec2(0), isize - ivec2(1));\n    vec3 c00 = texelFetch(uTex2D, p00, 0).rgb;\n    vec3 c10 = texelFetch(uTex2D, p10, 0).rgb;\n    vec3 c01 = texelFetch(uTex2D, p01, 0).rgb;\n    vec3 c11 = texelFetch(uTex2D, p11, 0).rgb;\n    vec3 lo = min(min(c00, c10), min(c01, c11));\n    vec3 hi = max(max(c00, c10), max(c01, c11));\n    vec3 clamped = clamp(col, lo, hi);\n    col = mix(col, clamped, 0.8);\n\n    vec3 outRgb;\n    if (uOutCs == 1) {\n        outRgb = vec3(oetfPQ(col.r), oetfPQ(col.g), oetfPQ(col.b));\n    } else if (uHdrToneMap == 1) {\n        outRgb = px_map_bt2020_nits_to_sdr_srgb(col);\n    } else {\n        outRgb = col;\n    }\n    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n}\n"));
                    if (qualityProfile == RenderQualityProfile.HIGH) {
                        this.sharpenProgram2 = createProgram(compileShader(35633,
                                "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                                compileShader(35632,
                                "#version 310 es\nprecision highp float; precision highp int;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform vec2  uSrcSize;\nuniform float uThreshold;\nuniform float uRadius;\nuniform float uGrain;\nuniform uint  uFrame;\n\n// 32-bit hash -> [0,1) - PCG-style splitmix variant (public-domain technique).\nfloat hash11(uint x){\n    x ^= x >> 16u; x *= 0x7feb352du; x ^= x >> 15u; x *= 0x846ca68bu; x ^= x >> 16u;\n    return float(x) * (1.0 / 4294967296.0);\n}\nvec2 hashJitter(uint seed){\n    return vec2(hash11(seed * 0x9E3779B1u),\n                hash11(seed * 0x85EBCA6Bu + 0xC2B2AE35u)) * 2.0 - 1.0;\n}\n\nvoid main(){\n    vec3 src = texture(uTex2D, vUV).rgb;\n    vec2 invSize = 1.0 / max(uSrcSize, vec2(1.0));\n    uint pix = uint(uint(gl_FragCoord.x) + uint(gl_FragCoord.y) * 65535u);\n    uint base = uFrame * 4u + pix;\n    vec3 acc = vec3(0.0);\n    for (int i = 0; i < 4; i++) {\n        vec2 jit = hashJitter(base + uint(i));\n        acc += texture(uTex2D, vUV + jit * uRadius * invSize).rgb;\n    }\n    vec3 avg = acc * 0.25;\n    vec3 d = abs(avg - src);\n    float dmax = max(d.r, max(d.g, d.b));\n    vec3 res = (dmax < uThreshold) ? avg : src;\n    if (uGrain > 0.0) {\n        float g = (hash11(base + 7u) - 0.5) * uGrain;\n        res += vec3(g);\n    }\n    fragColor = vec4(res, 1.0);\n}\n"));
                    }
                    // The blue-noise texture is recreated here only for DEFAULT and HIGH, the
                    // profiles whose final passes sample it.
                    this.blendTexture = createBlueNoiseTexture();
                }
                // Locations are fetched once all programs exist, and applyAllUniforms runs after
                // the surface fallback above, so uOutCs and uHdrToneMap match the final
                // pqWindowEnabled.
                initUniformLocations();
                applyAllUniforms();
                int[] textures = new int[1];
                // A fresh OES texture with the same linear filtering and edge clamp that
                // initialize uses.
                GLES20.glGenTextures(1, textures, 0);
                // GL_TEXTURE_EXTERNAL_OES
                GLES20.glBindTexture(36197, frameTexture = textures[0]);
                GLES20.glTexParameteri(36197, 10241, 9729);
                GLES20.glTexParameteri(36197, 10240, 9729);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
                GLES20.glBindTexture(36197, 0);
                // Attaches to the new texture; if that throws, one detach-and-retry follows, and a
                // second failure propagates out of swapBuffers.
                try {
                    if (surfaceTexture != null) {
                        surfaceTexture.attachToGLContext(frameTexture);
                    }
                } catch (Throwable e) {
                    try {
                        if (surfaceTexture != null) {
                            surfaceTexture.detachFromGLContext();
                        }
                    } catch (Throwable e1) {}
                    if (surfaceTexture != null) {
                        surfaceTexture.attachToGLContext(frameTexture);
                    }
                }
                // Restores the decoder buffer size on the reattached SurfaceTexture; failures are
                // ignored.
                if (surfaceTexture != null && sourceWidth > 0 && sourceHeight > 0) {
                    try {
                        surfaceTexture.setDefaultBufferSize(sourceWidth, sourceHeight);
                    } catch (Throwable e) {}
                }
                // Targets are allocated with the sizes held before the loss; updateTargetSizes
                // then recomputes sizes from the current surface without reallocating anything.
                createFramebuffers();
                updateTargetSizes();
                // setOutputSurface returns early unless running, and cutoutScale carries the frame
                // rate of the last attach or pacing update.
                if (savedCutoutSurface != null && savedCutoutSurface.isValid()) {
                    setOutputSurface(savedCutoutSurface, cutoutScale);
                }
            } else {
                reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "Recreate EGL context failed");
            }
            return;
        }
        // Other swap errors: rebuild the framebuffers once before reporting
        int retries = swapRetries;
        // The counter only refills on a successful swap, so a second failure before any success is
        // reported as EGL_SWAP_FAILED.
        if (retries > 0) {
            swapRetries = retries - 1;
            releaseRenderTargets();
            createFramebuffers();
            updateTargetSizes();
            return;
        }
        String message = "eglSwapBuffers failed, err=0x" + Integer.toHexString(eglGetError);
        reportError(UpscaleRendererErrorListener.UpscaleError.EGL_SWAP_FAILED, message);
    }
	/**
	 * Format and type pairs for the offscreen targets: RGBA16F with half floats or RGBA8 with
	 * bytes, both uploaded as RGBA with no data.
	 */
	private static final int FORMAT_RGBA16F = GLES30.GL_RGBA16F;
	private static final int FORMAT_RGBA8 = GLES30.GL_RGBA8;
	private static final int FORMAT_RGBA = GLES20.GL_RGBA;
	private static final int TYPE_FLOAT = GLES30.GL_HALF_FLOAT;
	private static final int TYPE_UBYTE = GLES30.GL_UNSIGNED_BYTE;
	/**
	 * Text of shaders/ffx_a.h and shaders/ffx_fsr1.h, read in initialize; buildEasuProgram and
	 * buildRcasProgram splice them into their sources, so they must be loaded before either runs.
	 */
	public String defines;
	public String fsrSource;
	public final IntRect meshBounds2 = new IntRect();
	public final IntRect meshBounds = new IntRect();
	public final IntCounters gaussianWeights = new IntCounters();

	/**
	 * Sets uOutCs and uHdrToneMap on one final-pass program: a PQ window gives uOutCs 1, HDR
	 * content on an SDR window gives uHdrToneMap 1, and SDR content gives both 0. pqWindowEnabled
	 * is only ever set together with hdrEnabled, so both 1 never occurs. Uniform values live in
	 * the program, so this must run again whenever pqWindowEnabled changes.
	 */
	public final void applyPassUniforms( int program, PassUniforms bounds ) {
		if ( program == 0 ) return;
		GLES20.glUseProgram( program );

		if ( bounds.anchorX >= 0 ) {
			GLES20.glUniform1i( bounds.anchorX, pqWindowEnabled ? 1 : 0 );
		}

		if ( bounds.anchorY >= 0 ) {
			GLES20.glUniform1i( bounds.anchorY, ( hdrEnabled && !pqWindowEnabled ) ? 1 : 0 );
		}

	}

	/**
	 * Applies the same two values to the output program through cutoutUniforms and then to the
	 * three final-pass programs, leaving no program in use.
	 */
	public final void applyAllUniforms() {
		if ( bufferId != 0 ) {
			GLES20.glUseProgram( bufferId );
			IntRect bounds = cutoutUniforms;

			if ( bounds.top >= 0 ) {
				GLES20.glUniform1i( bounds.top, pqWindowEnabled ? 1 : 0 );
			}

			if ( bounds.right >= 0 ) {
				GLES20.glUniform1i( bounds.right, ( hdrEnabled && !pqWindowEnabled ) ? 1 : 0 );
			}

		}

		applyPassUniforms( bicubicProgram, scaleUniforms );
		applyPassUniforms( bicubicProgram2, extraPassUniforms );
		applyPassUniforms( lanczosProgram, highPassUniforms );
		GLES20.glUseProgram( 0 );
	}

	/**
	 * Frees and reallocates every offscreen target: the source target at source size, the EASU
	 * target at frameIndex x frameHeight when nonzero, a downsample target at output size when
	 * EASU overshoots it, a HIGH deband target at source size and an RCAS target at output size.
	 * Each tries RGBA16F when allowed and retries as RGBA8 when that is incomplete. Must follow
	 * updateTargetSizes, whose sizes it reads.
	 */
	public final void createFramebuffers() {
		releaseRenderTargets();
		if ( sourceWidth <= 0 || sourceHeight <= 0 ) return;
		// The EASU target is needed exactly when updateTargetSizes gave it a nonzero size.
		boolean needsBlur = frameIndex > 0 && frameHeight > 0;
		// Half float only for HDR content on a GL that can render to it; SDR content always uses
		// RGBA8.
		boolean needsFp16 = released && hdrEnabled;
		int blurFormat = needsFp16 ? FORMAT_RGBA16F : FORMAT_RGBA8;
		int blurType = needsFp16 ? TYPE_FLOAT : TYPE_UBYTE;
		int[] ids = new int[1];
		int[] texIds = new int[1];
		GLES20.glGenFramebuffers( 1, ids, 0 );
		framebufferId = ids[0];
		GLES20.glGenTextures( 1, texIds, 0 );
		int textureId = texIds[0];
		inputTexture = textureId;
		int targetFormat = blurFormat;
		int targetType = blurType;
		GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, textureId );
		offsetX = sourceWidth;
		offsetY = sourceHeight;
		GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, targetFormat, offsetX, offsetY, 0, FORMAT_RGBA, targetType, null );
		internalFormat = targetFormat;
		// True unless the target is RGBA16F and float linear filtering is missing, which matches
		// the filter chosen by setTextureParams on the next line.
		blueNoiseEnabled = ( targetFormat != FORMAT_RGBA16F || paused );
		setTextureParams( targetFormat == FORMAT_RGBA16F, paused );
		GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, framebufferId );
		GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, inputTexture, 0 );
		// One retry with a new RGBA8 texture in the same framebuffer; an RGBA8 target that is
		// still incomplete is left to checkFramebufferStatus.
		if ( isFramebufferIncomplete() && targetFormat == FORMAT_RGBA16F ) {
			GLES20.glDeleteTextures( 1, new int[] { inputTexture }, 0 );
			GLES20.glGenTextures( 1, texIds, 0 );
			int fallbackId = texIds[0];
			inputTexture = fallbackId;
			targetFormat = FORMAT_RGBA8;
			targetType = TYPE_UBYTE;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, fallbackId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, targetFormat, offsetX, offsetY, 0, FORMAT_RGBA, targetType, null );
			internalFormat = targetFormat;
			blueNoiseEnabled = true;
			setTextureParams( false, true );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, inputTexture, 0 );
		}

		// Each failed status check returns straight away, as does one that rebuilt every target.
		// After a failure, targets further down stay unallocated with id 0, and the later GL
		// objects stay bound.
		if ( !checkFramebufferStatus( "FBO SRC" ) ) return;
		if ( needsBlur ) {
			GLES20.glGenFramebuffers( 1, ids, 0 );
			blurFramebuffer = ids[0];
			GLES20.glGenTextures( 1, texIds, 0 );
			int blurTextureId = texIds[0];
			blurTexture = blurTextureId;
			// The EASU target's half-float choice needs both float rendering and float linear
			// filtering, and does not look at hdrEnabled.
			boolean fp16blur = released && paused;
			int blurInternalFmt = fp16blur ? FORMAT_RGBA16F : FORMAT_RGBA8;
			int blurInternalType = fp16blur ? TYPE_FLOAT : TYPE_UBYTE;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, blurTextureId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, blurInternalFmt, frameIndex, frameHeight, 0, FORMAT_RGBA, blurInternalType, null );
			bilinearSampling = ( blurInternalFmt != FORMAT_RGBA16F || paused );
			setTextureParams( blurInternalFmt == FORMAT_RGBA16F, paused );
			GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, blurFramebuffer );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, blurTexture, 0 );
			if ( isFramebufferIncomplete() && blurInternalFmt == FORMAT_RGBA16F ) {
				GLES20.glDeleteTextures( 1, new int[] { blurTexture }, 0 );
				GLES20.glGenTextures( 1, texIds, 0 );
				blurTextureId = texIds[0];
				blurTexture = blurTextureId;
				blurInternalFmt = FORMAT_RGBA8;
				blurInternalType = TYPE_UBYTE;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, blurTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, blurInternalFmt, frameIndex, frameHeight, 0, FORMAT_RGBA, blurInternalType, null );
				bilinearSampling = true;
				setTextureParams( false, true );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, blurTexture, 0 );
			}

			if ( !checkFramebufferStatus( "FBO EASU (SS)" ) ) return;
			// Example: a 1920x1080 source on a 1080x2400 window in X2K_1440P gives a 1920x1440
			// EASU target and a 1080x1440 output, so the width overshoots and this target is made.
			if ( frameIndex > dstWidth || frameHeight > dstHeight ) {
				GLES20.glGenFramebuffers( 1, ids, 0 );
				downscaleFbo = ids[0];
				GLES20.glGenTextures( 1, texIds, 0 );
				int downscaleTextureId = texIds[0];
				easuTexture = downscaleTextureId;
				int downscaleLoopFmt = blurFormat;
				int downscaleLoopType = blurType;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, downscaleTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, downscaleLoopFmt, dstWidth, dstHeight, 0, FORMAT_RGBA, downscaleLoopType, null );
				easuExact = ( downscaleLoopFmt != FORMAT_RGBA16F || paused );
				setTextureParams( downscaleLoopFmt == FORMAT_RGBA16F, paused );
				GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, downscaleFbo );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, easuTexture, 0 );
				if ( isFramebufferIncomplete() && downscaleLoopFmt == FORMAT_RGBA16F ) {
					GLES20.glDeleteTextures( 1, new int[] { easuTexture }, 0 );
					GLES20.glGenTextures( 1, texIds, 0 );
					downscaleTextureId = texIds[0];
					easuTexture = downscaleTextureId;
					downscaleLoopFmt = FORMAT_RGBA8;
					downscaleLoopType = TYPE_UBYTE;
					GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, downscaleTextureId );
					GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, downscaleLoopFmt, dstWidth, dstHeight, 0, FORMAT_RGBA, downscaleLoopType, null );
					easuExact = true;
					setTextureParams( false, true );
					GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, easuTexture, 0 );
				}

				if ( !checkFramebufferStatus( "FBO Downsample" ) ) return;
			}
		}

		// Only HIGH with a built smoothing program gets a deband target, in the same first-choice
		// format as the source target.
		if ( qualityProfile == RenderQualityProfile.HIGH && sharpenProgram2 != 0 ) {
			GLES20.glGenFramebuffers( 1, ids, 0 );
			debandFramebuffer = ids[0];
			GLES20.glGenTextures( 1, texIds, 0 );
			int debandTextureId = texIds[0];
			debandTexture = debandTextureId;
			int debandLoopFmt = blurFormat;
			int debandLoopType = blurType;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, debandTextureId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, debandLoopFmt, offsetX, offsetY, 0, FORMAT_RGBA, debandLoopType, null );
			debandFormat = debandLoopFmt;
			debandExact = ( debandLoopFmt != FORMAT_RGBA16F || paused );
			setTextureParams( debandLoopFmt == FORMAT_RGBA16F, paused );
			GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, debandFramebuffer );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, debandTexture, 0 );
			if ( isFramebufferIncomplete() && debandLoopFmt == FORMAT_RGBA16F ) {
				GLES20.glDeleteTextures( 1, new int[] { debandTexture }, 0 );
				GLES20.glGenTextures( 1, texIds, 0 );
				debandTextureId = texIds[0];
				debandTexture = debandTextureId;
				debandLoopFmt = FORMAT_RGBA8;
				debandLoopType = TYPE_UBYTE;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, debandTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, debandLoopFmt, offsetX, offsetY, 0, FORMAT_RGBA, debandLoopType, null );
				debandFormat = debandLoopFmt;
				debandExact = true;
				setTextureParams( false, true );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, debandTexture, 0 );
			}

			if ( !checkFramebufferStatus( "FBO Deband" ) ) return;
		}

		// The RCAS target is sized to the output, since the RCAS pass only runs when the image
		// already matches it.
		if ( sharpenEnabled && ambientEnabled2 ) {
			GLES20.glGenFramebuffers( 1, ids, 0 );
			rcasFramebuffer = ids[0];
			GLES20.glGenTextures( 1, texIds, 0 );
			int rcasTextureId = texIds[0];
			rcasTexture = rcasTextureId;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, rcasTextureId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, blurFormat, dstWidth, dstHeight, 0, FORMAT_RGBA, blurType, null );
			clampToEdge = ( blurFormat != FORMAT_RGBA16F || paused );
			setTextureParams( blurFormat == FORMAT_RGBA16F, paused );
			GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, rcasFramebuffer );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, rcasTexture, 0 );
			if ( isFramebufferIncomplete() && blurFormat == FORMAT_RGBA16F ) {
				GLES20.glDeleteTextures( 1, new int[] { rcasTexture }, 0 );
				GLES20.glGenTextures( 1, texIds, 0 );
				rcasTextureId = texIds[0];
				rcasTexture = rcasTextureId;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, rcasTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, FORMAT_RGBA8, dstWidth, dstHeight, 0, FORMAT_RGBA, TYPE_UBYTE, null );
				clampToEdge = true;
				setTextureParams( false, true );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, rcasTexture, 0 );
			}

			if ( !checkFramebufferStatus( "FBO RCAS" ) ) return;
		}

		// Unbinds both so later passes start from the window framebuffer and no stale texture.
		GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, 0 );
		GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, 0 );
		// Every target is complete, so a later incomplete one gets its rebuild again.
		dispatchY = 1;
		// A GL error raised during allocation triggers checkGlError's one release, resize and
		// rebuild.
		checkGlError( "recreateFbos" );
	}

	/**
	 * Decides whether the cutout output needs a copy now, later or not at all. A changed non-empty
	 * scene is copied only after a frame snapshot exists; a missing or empty scene queues an empty
	 * publish. Copies wait until 50 ms after the last frame: earlier calls repost cutoutSceneTask
	 * for the remaining time, and a copy refused for budget or a free slot is retried after 5 ms.
	 */
	public final void scheduleRedraw() {
		// Cleared first so this call itself may post the task again.
		cutoutScenePosted.set( false );
		if ( cutoutOutput == null ) return;
		if ( !running.get() ) return;
		CutoutScene active = activePipeline;
		// Same scene as the last copy and nothing to flush: there is nothing new to send.
		if ( active == pipeline && !flushPending ) return;
		// Missing or empty scene: flush, so copyCutoutRegions publishes an event with no regions.
		if ( active == null || active.count == 0 ) {
			flushPending = true;
		} else if ( !allowStaleFrames ) {
			return;
		}

		// Example: a frame 20 ms ago gives elapsedMs 20, so the task is posted to run 30 ms later;
		// at 50 ms or more the copy runs at once.
		long elapsedMs = (System.nanoTime() - lastFrameNanos) / 1_000_000L;
		if ( elapsedMs < 50L ) {
			AtomicBoolean posted = cutoutScenePosted;
			Handler handler = renderHandler;
			if ( handler == null ) return;
			// compareAndSet keeps at most one delayed task queued; a refused post clears the flag
			// so a later call can try again.
			if ( !posted.compareAndSet( false, true ) ) return;
			if ( !handler.postDelayed(cutoutSceneTask, 50L - elapsedMs ) ) {
				posted.set( false );
			}

		} else if ( !copyCutoutRegions() ) {
			AtomicBoolean posted = cutoutScenePosted;
			Handler handler = renderHandler;
			if ( handler != null && posted.compareAndSet( false, true ) && !handler.postDelayed(cutoutSceneTask, 5L ) ) {
				posted.set( false );
			}

		}
	}

	/**
	 * Acts on the first error only: stops rendering, opens surfaceReadyLatch and, when both an
	 * error listener and a callback handler are set, posts a task carrying the error and message
	 * to that handler. Errors raised before setErrorListener still latch but produce no callback.
	 */
	public final void reportError( UpscaleRendererErrorListener.UpscaleError error, String message ) {
		if ( !errored.compareAndSet( false, true ) ) return;
		running.set( false );
		surfaceReadyLatch.countDown(); // Release any thread waiting on the latch
		Handler handler = callbackHandler;
		if ( errorListener == null || handler == null ) return;
		handler.post(new TaskRunnable2(this
				, error
				, message
				, 4
		)  );
	}

	/**
	 * Safe wrapper for {@code eglCreateWindowSurface} that catches
	 * {@link IllegalArgumentException} when the native window has been invalidated
	 * by the system.
	 *
	 * @param attribs EGL surface attributes
	 * @return the created EGL surface, or {@link EGL14#EGL_NO_SURFACE} on failure
	 */
	public final EGLSurface createEglWindowSurface( int[] attribs ) {
		try {
			EGLSurface surface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, outputSurface, attribs, 0 );
			return surface != null ? surface : EGL14.EGL_NO_SURFACE;
		} catch (IllegalArgumentException ex) {
			Logger.warn("eglCreateWindowSurface threw IllegalArgumentException (surface invalidated by system): {}", ex.getMessage());
			return EGL14.EGL_NO_SURFACE;
		}

	}

	/**
	 * Logging only: PQ extension presence, the HDR flags, the chosen config's red, green and blue
	 * bit depths and the EGL extension string; no state changes.
	 */
	public final void logHdrState() {
		String extensions = EGL14.eglQueryString(eglDisplay, EGL14.EGL_EXTENSIONS);
		boolean hasPqExtension = extensions != null && extensions.contains( "EGL_EXT_gl_colorspace_bt2020_pq" );
		int[] value = new int[1];
		EGL14.eglGetConfigAttrib(eglDisplay, eglConfig, EGL14.EGL_RED_SIZE, value, 0 );
		int redBits = value[0];
		EGL14.eglGetConfigAttrib(eglDisplay, eglConfig, EGL14.EGL_GREEN_SIZE, value, 0 );
		int greenBits = value[0];
		EGL14.eglGetConfigAttrib(eglDisplay, eglConfig, EGL14.EGL_BLUE_SIZE, value, 0 );
		int blueBits = value[0];
		Logger.debug("HDR State \u21d2 PQ_EXT=" + hasPqExtension + ", hdrEnabled=" + hdrEnabled + ", usePQWindow=" + pqWindowEnabled + ", R/G/B bits=" + redBits + "/" + greenBits + "/" + blueBits + ", dataspace=" + (pqWindowEnabled ? "BT.2020-PQ" : "sRGB") + ", EGL_EXT=" + (extensions != null ? extensions : "<null>")  );
	}

	/**
	 * Attaches or updates the cutout output on the current context, doing nothing unless running
	 * with a live context. The same surface again only updates pacing and requests a flush; a
	 * different surface detaches the old output and, when valid, creates a GlCutoutRenderer
	 * sharing this display, context and config, resets the copy state and schedules a copy. An
	 * invalid new surface leaves no output attached.
	 */
	public final void setOutputSurface( Surface surface, float frameRate ) {
		if ( !running.get() ||  eglDisplay == null || eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT ) {
			return;
		}

		// Store the actual render rate for pacing the cutout stream.
		this.cutoutScale = frameRate;

		if ( cutoutOutput != null && surface == cutoutSurface ) {
			// Frame rates are capped at 240, and 1 or less means 60. Example: 90 gives an interval
			// of 11,111,111 ns; 0 gives 16,666,667 ns.
			float clampedFps = frameRate > 1.0f ? Math.min(frameRate, 240.0f) : 60.0f;
			cutoutOutput.frameIntervalNanos = (long) (1.0E9f / clampedFps);
			flushPending = true;
			scheduleRedraw();
			return;
		}

		detachCutoutOutput();
		if ( surface.isValid() ) {
			cutoutOutput = new GlCutoutRenderer(eglDisplay, eglContext, eglConfig, surface, frameRate );
			cutoutSurface = surface;
			// A null pipeline makes the next scheduleRedraw treat whatever scene is current as
			// new.
			pipeline = null;
			flushPending = true;
			frameCounter = 0;
			Logger.info("[STREAM CUTOUTS]: OpenGL cutout output attached, {} Hz", frameRate );
			scheduleRedraw();
		}
	}

	/**
	 * Queues the attach on renderHandler with the current epoch; width and height are not passed
	 * on. Because detachCutoutOutputBlocking increments the epoch before posting, a task carrying
	 * an older value was queued before that detach. A null surface or missing handler is ignored.
	 */
	@Override
	public final void attachCutoutOutput( Surface surface, int width, int height, float frameRate ) {
		Handler handler = renderHandler;
		if ( handler == null || surface == null ) return;
		int expectedEpoch = frameCounter2.get();
		handler.post(new CutoutAttachTask(this, expectedEpoch, surface, frameRate) );
	}

    /**
     * Builds the three ambient programs the first time a frame has bars and caches their uniform
     * locations. The source program writes the 128x72 buffer already encoded for the window, so
     * later passes only filter and composite. uTap and uTexel are fixed to that 128x72 size, so
     * changing the buffer size means changing both.
     */
    public final void setupPrograms() {
        // Ambient source: 3x3 average of the resolved frame, encoded for the window.
        String ambVS = "#version 310 es\n" +
                "layout(location=0) in vec2 aPos;\n" +
                "out vec2 vUV;\n" +
                "void main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n";
        // Example of the encoding: an SDR average of 1.0 leaves as 0.85 after uDim; an HDR average
        // of 500 nits becomes 360 nits with uDim 0.72, then is PQ-encoded or tone mapped by
        // uOutMode.
        String ambFS = "#version 310 es\n" +
                "precision highp float;\n" +
                "in vec2 vUV;\n" +
                "layout(location=0) out vec4 fragColor;\n" +
                "uniform sampler2D uTex2D;  // resolved frame: display-ready SDR, or linear nits in BT.2020 when HDR\n" +
                "uniform vec2  uTap;        // a third of one target texel\n" +
                "uniform int   uOutMode;    // 0=SDR window, 1=BT2020-PQ window, 2=HDR tone mapped to an SDR window\n" +
                "uniform float uDim;\n"
                +
                "\n" +
                "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                "    const mat3 M = mat3(\n" +
                "         1.6605, -0.1246, -0.0182,\n" +
                "        -0.5876,  1.1329, -0.1006,\n" +
                "        -0.0728, -0.0083,  1.1187);\n" +
                "    return M * rgb2020;\n" +
                "}\n" +
                "\n" +
                "vec3 px_linear_to_srgb(vec3 x) {\n" +
                "    x = max(x, vec3(0.0));\n" +
                "    vec3 lo = x * 12.92;\n" +
                "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                "}\n" +
                "\n" +
                "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                "    float pw = max(paperWhite, 1e-3);\n" +
                "    vec3 xr = rgb709_nits / pw;\n" +
                "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                "    float W = peakRel;\n" +
                "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                "    return clamp(xr * s, 0.0, 1.0);\n" +
                "}\n" +
                "\n" +
                "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                "    float over = max(mx - 1.0, 0.0);\n" +
                "    float under = max(-mn, 0.0);\n" +
                "    float t = max(over, under);\n" +
                "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                "}\n" +
                "\n" +
                "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                "    const float paperWhiteNits = 200.0;\n" +
                "    const float peakNits = 1000.0;\n" +
                "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                "    n709 = max(n709, vec3(0.0));\n" +
                "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                "}\n" +
                "\n" +
                "float oetfPQ(float nits) {\n" +
                "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                "    float Lm1 = pow(L, m1);\n" +
                "    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec3 c = vec3(0.0);\n" +
                "    for (int dy = -1; dy <= 1; dy++) {\n" +
                "        for (int dx = -1; dx <= 1; dx++) {\n" +
                "            c += texture(uTex2D, vUV + vec2(float(dx), float(dy)) * uTap).rgb;\n" +
                "        }\n" +
                "    }\n" +
                "    c *= (1.0 / 9.0);\n" +
                "    if (uOutMode == 0) {\n" +
                "        fragColor = vec4(clamp(c, 0.0, 1.0) * uDim, 1.0);\n" +
                "        return;\n" +
                "    }\n" +
                "    vec3 nits = max(c, vec3(0.0)) * uDim;\n" +
                "    if (uOutMode == 1) {\n" +
                "        fragColor = vec4(oetfPQ(nits.r), oetfPQ(nits.g), oetfPQ(nits.b), 1.0);\n" +
                "    } else {\n" +
                "        fragColor = vec4(px_map_bt2020_nits_to_sdr_srgb(nits), 1.0);\n" +
                "    }\n" +
                "}\n";
        ambientProgram = createProgram(compileShader(GLES20.GL_VERTEX_SHADER, ambVS),
                compileShader(GLES20.GL_FRAGMENT_SHADER, ambFS));
        GLES20.glUseProgram(ambientProgram);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(ambientProgram, "uTex2D"), 0);
        // A third of one texel of the 128x72 ambient target.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(ambientProgram, "uTap"),
                0.0026041667f, 0.0046296297f);
        // uOutMode and uDim are set per frame in onFrameAvailable, the other uniforms only here.
        ambientUniforms.left = GLES20.glGetUniformLocation(ambientProgram, "uOutMode");
        ambientUniforms.top = GLES20.glGetUniformLocation(ambientProgram, "uDim");

        // Blur: a 4-tap reduction of the ambient source, blended with the previous reduction.
        String blurVS = ambVS;
        // Example for the colour mode: with uBlend 0.08 the result is 0.92 of the previous
        // reduction plus 0.08 of the new four-tap average; uBlend of 1.0 skips the history read
        // entirely.
        String blurFS = "#version 310 es\n" +
                "precision highp float;\n" +
                "in vec2 vUV;\n" +
                "layout(location=0) out vec4 fragColor;\n" +
                "uniform sampler2D uTex2D;  // ambient source\n" +
                "uniform sampler2D uPrev;   // previous reduction\n" +
                "uniform vec2  uTexel;      // one texel of the ambient source\n" +
                "uniform float uBlend;      // weight of the current frame\n" +
                "void main() {\n" +
                "    vec3 c = texture(uTex2D, vUV + vec2(-uTexel.x, -uTexel.y)).rgb;\n" +
                "    c += texture(uTex2D, vUV + vec2( uTexel.x, -uTexel.y)).rgb;\n" +
                "    c += texture(uTex2D, vUV + vec2(-uTexel.x,  uTexel.y)).rgb;\n" +
                "    c += texture(uTex2D, vUV + vec2( uTexel.x,  uTexel.y)).rgb;\n" +
                "    c *= 0.25;\n" +
                "    if (uBlend < 0.999) {\n" +
                "        c = mix(texture(uPrev, vUV).rgb, c, uBlend);\n" +
                "    }\n" +
                "    fragColor = vec4(c, 1.0);\n" +
                "}\n";
        blurProgram = createProgram(compileShader(GLES20.GL_VERTEX_SHADER, blurVS),
                compileShader(GLES20.GL_FRAGMENT_SHADER, blurFS));
        GLES20.glUseProgram(blurProgram);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(blurProgram, "uTex2D"), 0);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(blurProgram, "uPrev"), 1);
        // One texel of the 128x72 ambient target.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(blurProgram, "uTexel"),
                0.0078125f, 0.013888889f);
        blurUniforms.blendLocation = GLES20.glGetUniformLocation(blurProgram, "uBlend");

        // Window: paints the border around the video rectangle, read at gl_FragCoord.
        String winFS = "#version 310 es\n" +
                "precision highp float;\n" +
                "layout(location=0) out vec4 fragColor;\n" +
                "uniform sampler2D uTex2D;  // ambient source or its reduction, already in the encoding of the window\n" +
                "uniform vec2  uTexel;      // one texel of uTex2D\n" +
                "uniform vec2  uFbSize;     // window size in pixels\n" +
                "uniform vec2  uOrigin;     // video rectangle on the window\n" +
                "uniform vec2  uSize;\n" +
                "uniform int   uMode;       // 1=colours, 2=blurred video, 3=edge extend\n" +
                "uniform float uBand;\n" +
                "uniform float uFalloff;\n" +
                "uniform float uTapNear;    // tap spread in texels, at the video edge\n" +
                "uniform float uTapFar;     // tap spread in texels, at the window border\n" +
                "void main() {\n" +
                "    vec2 px = gl_FragCoord.xy;\n" +
                "    vec2 size = max(uSize, vec2(1.0));\n" +
                "    vec2 rel = (px - uOrigin) / size;\n" +
                "    vec2 before = max(-rel, vec2(0.0));\n" +
                "    vec2 after = max(rel - vec2(1.0), vec2(0.0));\n" +
                "    // How far out of the video rectangle: 0 at its edge, 1 at the window border\n" +
                "    vec2 barPx = max((uFbSize - size) * 0.5, vec2(1.0));\n" +
                "    vec2 distLo = clamp(before * size / barPx, 0.0, 1.0);\n" +
                "    vec2 distHi = clamp(after * size / barPx, 0.0, 1.0);\n" +
                "    float dist = max(max(distLo.x, distLo.y), max(distHi.x, distHi.y));\n" +
                "    vec3 c;\n" +
                "    if (uMode == 1) {\n" +
                "        // Ambient Colors: broad colour from the band just inside the nearest edge, fading out\n" +
                "        vec2 uv = clamp(rel, 0.0, 1.0);\n" +
                "        uv += step(vec2(1e-6), before) * uBand;\n" +
                "        uv -= step(vec2(1e-6), after) * uBand;\n" +
                "        c = textureLod(uTex2D, uv, 0.0).rgb * mix(1.0, uFalloff, dist);\n" +
                "    } else if (uMode == 2) {\n" +
                "        // Blurred Video: the frame scaled to cover the window, tent filtered\n" +
                "        vec2 cover = uFbSize / size;\n" +
                "        vec2 uv = (px - uFbSize * 0.5) / (size * max(cover.x, cover.y)) + 0.5;\n" +
                "        vec2 o = uTexel * uTapNear;\n" +
                "        c = textureLod(uTex2D, uv, 0.0).rgb * 4.0;\n" +
                "        c += textureLod(uTex2D, uv + vec2(-o.x, -o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2( o.x, -o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2(-o.x,  o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2( o.x,  o.y), 0.0).rgb;\n" +
                "        c *= 0.125;\n" +
                "    } else {\n" +
                "        // Edge Extend: the outer band mirrored outwards, softening towards the window border\n" +
                "        vec2 uv = clamp(rel, 0.0, 1.0);\n" +
                "        uv += distLo * uBand;\n" +
                "        uv -= distHi * uBand;\n" +
                "        vec2 o = uTexel * mix(uTapNear, uTapFar, dist);\n" +
                "        c = textureLod(uTex2D, uv, 0.0).rgb * 2.0;\n" +
                "        c += textureLod(uTex2D, uv + vec2(o.x, 0.0), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv - vec2(o.x, 0.0), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2(0.0, o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv - vec2(0.0, o.y), 0.0).rgb;\n" +
                "        c *= (1.0 / 6.0);\n" +
                "    }\n" +
                "    fragColor = vec4(c, 1.0);\n" +
                "}\n";
        // Example on a 2400x1080 window with a 1920x1080 picture at x=240: a pixel at x=120 has
        // rel.x = -0.0625 and barPx.x = 240, so dist = 0.5. The colour mode then samples uv.x =
        // uBand and scales by mix(1, uFalloff, 0.5); the blurred mode scales by max(cover) = 1.25,
        // so the texture spans 2400x1350 and the window sees its middle 80% vertically.
        ambientProgram2 = createProgram(compileShader(GLES20.GL_VERTEX_SHADER, blurVS),
                compileShader(GLES20.GL_FRAGMENT_SHADER, winFS));
        GLES20.glUseProgram(ambientProgram2);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(ambientProgram2, "uTex2D"), 0);
        ambientUniforms2.texelLocation = GLES20.glGetUniformLocation(ambientProgram2, "uTexel");
        ambientUniforms2.fbSizeLocation = GLES20.glGetUniformLocation(ambientProgram2, "uFbSize");
        ambientUniforms2.originLocation = GLES20.glGetUniformLocation(ambientProgram2, "uOrigin");
        ambientUniforms2.sizeLocation = GLES20.glGetUniformLocation(ambientProgram2, "uSize");
        ambientUniforms2.modeLocation = GLES20.glGetUniformLocation(ambientProgram2, "uMode");
        ambientUniforms2.bandLocation = GLES20.glGetUniformLocation(ambientProgram2, "uBand");
        ambientUniforms2.falloffLocation = GLES20.glGetUniformLocation(ambientProgram2, "uFalloff");
        ambientUniforms2.tapNearLocation = GLES20.glGetUniformLocation(ambientProgram2, "uTapNear");
        ambientUniforms2.tapFarLocation = GLES20.glGetUniformLocation(ambientProgram2, "uTapFar");

        GLES20.glUseProgram(0);
    }

    // EASU upscaling program
    public final int buildEasuProgram() {
        // VERTEX SHADER
        String vs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "layout(location=0) in vec2 aPos;\n" +
                        "precision highp float; precision highp int;\n" +
                        "uniform vec2 uSrcSize;\n" +
                        "uniform vec2 uDstSize;\n" +
                        "uniform vec2 uViewSize;\n" +
                        "flat out uvec4 vCon0;\n" +
                        "flat out uvec4 vCon1;\n" +
                        "flat out uvec4 vCon2;\n" +
                        "flat out uvec4 vCon3;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines).append("\n"), fsrSource,
                "\nvoid main(){\n" +
                        "  gl_Position = vec4(aPos, 0.0, 1.0);\n" +
                        "  FsrEasuCon(vCon0, vCon1, vCon2, vCon3,\n" +
                        "             uViewSize.x, uViewSize.y,\n" +
                        "             uSrcSize.x,  uSrcSize.y,\n" +
                        "             uDstSize.x,  uDstSize.y);\n" +
                        "}\n");

        // FRAGMENT SHADER
        String fs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "precision highp float; precision highp int;\n" +
                        "precision highp sampler2D;\n" +
                        "layout(location=0) out vec4 fragColor;\n" +
                        "uniform sampler2D uSrc2D;\n" +
                        "flat in uvec4 vCon0;\n" +
                        "flat in uvec4 vCon1;\n" +
                        "flat in uvec4 vCon2;\n" +
                        "flat in uvec4 vCon3;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines)
                        .append("\n#define FSR_EASU_F 1\n\n" +
                                "// No gamma conversions: gather directly in display space\n" +
                                "AF4 FsrEasuRF(AF2 p){ return textureGather(uSrc2D, p, 0); }\n" +
                                "AF4 FsrEasuGF(AF2 p){ return textureGather(uSrc2D, p, 1); }\n" +
                                "AF4 FsrEasuBF(AF2 p){ return textureGather(uSrc2D, p, 2); }\n\n"),
                fsrSource,
                "\n\nvoid main(){\n" +
                        "  AU2 ip = AU2(uvec2(gl_FragCoord.xy));\n" +
                        "  AF3 outColor; FsrEasuF(outColor, ip, vCon0, vCon1, vCon2, vCon3);\n" +
                        "  fragColor = vec4(outColor, 1.0); // still in display space\n" +
                        "}");
        // The vertex shader calls FsrEasuCon with uViewSize and uSrcSize as input sizes and
        // uDstSize as output; every vertex computes the same constants and flat outputs hand them
        // to the fragment shader unchanged. The gather callbacks read red, green and blue with
        // textureGather, with no conversion, and gl_FragCoord gives the output pixel. Needs
        // defines and fsrSource loaded; a failed link returns 0.
        return createProgram(compileShader(GLES20.GL_VERTEX_SHADER, vs),
                compileShader(GLES20.GL_FRAGMENT_SHADER, fs));
    }

    // RCAS sharpening program
    public final int buildRcasProgram() {
        // VERTEX SHADER
        String vs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "layout(location=0) in vec2 aPos;\n" +
                        "precision highp float; precision highp int;\n" +
                        "uniform float uSharpen;\n" +
                        "flat out uvec4 vCon;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines).append("\n"), fsrSource,
                "\nvoid main(){\n  gl_Position = vec4(aPos, 0.0, 1.0);\n" +
                        "  FsrRcasCon(vCon, max(uSharpen, 0.0));\n" +
                        "}\n");

        // FRAGMENT SHADER — loads texels as they are, without any gamma conversion
        String fs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "precision highp float; precision highp int;\n" +
                        "layout(location=0) out vec4 fragColor;\n" +
                        "uniform sampler2D uTex2D;\n" +
                        "uniform vec2      uSrcSize;\n" +
                        "flat in uvec4     vCon;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines)
                        .append("\n#define FSR_RCAS_F 1\n" +
                                "AF4 FsrRcasLoadF(ASU2 p){\n" +
                                "  ivec2 ip = ivec2(p);\n" +
                                "  vec3 c = texelFetch(uTex2D, ip, 0).rgb;\n" +
                                "  return AF4(c, 1.0);\n" +
                                "}\n" +
                                "void FsrRcasInputF(inout AF1 r, inout AF1 g, inout AF1 b){}\n"),
                fsrSource,
                "\nvoid main(){\n" +
                        "  ivec2 ip_i = ivec2(gl_FragCoord.xy);\n" +
                        "  ip_i = clamp(ip_i, ivec2(0), ivec2(uSrcSize) - ivec2(1));\n" +
                        "  AU2 ip_u = AU2(uvec2(ip_i));\n" +
                        "  AF1 r,g,b; FsrRcasF(r,g,b, ip_u, vCon);\n" +
                        "  fragColor = vec4(r,g,b,1.0);\n" +
                        "}\n");
        // The vertex shader derives the RCAS constants from uSharpen; the fragment shader loads
        // texels with texelFetch, clamped to uSrcSize - 1, and its input hook does nothing, so
        // values are used as stored. Texel loads ignore sampler state, which is why
        // onFrameAvailable binds no sampler for this pass.
        return createProgram(compileShader(GLES20.GL_VERTEX_SHADER, vs),
                compileShader(GLES20.GL_FRAGMENT_SHADER, fs));
    }

    /** Detaches the cutout output on the render thread, waiting up to one second for it. */
    @Override
    public final void detachCutoutOutputBlocking() {
        // Bumps the epoch first so already-queued attach tasks carry an outdated value, then puts
        // the task at the front of the render queue, ahead of frame work, and waits at most 1000
        // ms on its latch. Returns at once without a handler or when the post is refused; an
        // interrupt ends the wait quietly.
        frameCounter2.incrementAndGet();
        Handler handler = renderHandler;
        if (handler == null) {
            return;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        if (handler.postAtFrontOfQueue(new RendererTask3(this, latch, 1))) {
            try {
                latch.await(1000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Window surface attributes for eglCreateWindowSurface rather than config attributes: the
     * BT.2020 PQ colour space when pqWindowEnabled, otherwise an empty list. Callers retry with an
     * empty list when the PQ request fails.
     */
    public final int[] getEglConfigAttributes() {
        // PQ window: ask for the BT.2020 PQ colour space on the window surface.
        if (pqWindowEnabled) {
            return new int[]{
                    12445, // EGL_GL_COLORSPACE_KHR
                    13120, // EGL_GL_COLORSPACE_BT2020_PQ_EXT
                    12344  // EGL_NONE
            };
        } else {
            return new int[]{
                    12344  // EGL_NONE
            };
        }
    }

    // true when render targets are allocated as half-float textures
    public volatile boolean hdr = false;
    public volatile int pendingWidth = -1;
    public volatile int pendingHeight = -1;
    public boolean needsInit = true;

    // remaining recovery attempts after a GL error / an incomplete framebuffer
    public int glErrorRetries = 1;

    /**
     * Caches uniform locations for every program that exists and points each sampler uniform at
     * unit 0, with uBlueNoise on unit 1 through bindUniformLocations. EASU, RCAS and the smoothing
     * program are skipped when 0. Sampler units are program state, so they are not set again per
     * frame.
     */
    public final void initUniformLocations() {
        // OES external program
        GLES20.glUseProgram(oesProgram);
        externalUniforms.left = GLES20.glGetUniformLocation(oesProgram, "uTexOES");
        externalUniforms.top = GLES20.glGetUniformLocation(oesProgram, "uTexMatrix");
        externalUniforms.right = GLES20.glGetUniformLocation(oesProgram, "uIsHdr");
        externalUniforms.bottom = GLES20.glGetUniformLocation(oesProgram, "uDirectOutMode");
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
        bindUniformLocations(bicubicProgram2, extraPassUniforms);
        bindUniformLocations(lanczosProgram, highPassUniforms);

        GLES20.glUseProgram(0);
    }

    /**
     * Returns null at once unless running. Otherwise blocks with no timeout until initialize
     * publishes the surface or reportError opens the latch; after an error the result may still be
     * null. An interrupt ends the wait and returns whatever is set.
     */
    @Override
    public final Surface getDecoderInputSurfaceBlocking() {
        if (!running.get()) {
            Logger.warn("Renderer not started");
            return null;
        }
        try {
            surfaceReadyLatch.await();
        } catch (InterruptedException ignored) {
        }
        return decoderInputSurface;
    }

    /**
     * Checks the framebuffer bound to GL_FRAMEBUFFER after a target is attached. The first failure
     * rebuilds every target through a nested createFramebuffers and returns false so the outer
     * call stops; that nested call runs with dispatchY at 0, so a failure inside it reports
     * FBO_INCOMPLETE instead of nesting again. A nested call that completes restores the budget to
     * 1.
     */
    public final boolean checkFramebufferStatus(final String stage) {
        final int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (status == GLES20.GL_FRAMEBUFFER_COMPLETE) {
            return true;
        }
        // one recovery attempt: rebuild the framebuffers. The rebuild made every target, so the
        // caller stops here.
        if (dispatchY > 0) {
            dispatchY--;
            releaseRenderTargets();
            createFramebuffers();
            return false;
        }
        reportError(UpscaleRendererErrorListener.UpscaleError.FBO_INCOMPLETE,
                new StringBuilder(stage).append(" incomplete: 0x").append(Integer.toHexString(status)).toString());
        return false;
    }

    /**
     * Reads one pending GL error; none refills the one-shot budget. The first error waits for the
     * GPU with glFinish, frees targets, recomputes sizes and rebuilds, returning true so the
     * caller carries on. An error before the next clean check reports GL_ERROR and returns false.
     */
    public final boolean checkGlError(final String stage) {
        final int error = GLES20.glGetError();
        if (error == GLES20.GL_NO_ERROR) {
            glErrorRetries = 1;
            return true;
        }
        // one recovery attempt: recompute sizes and rebuild the framebuffers
        if (glErrorRetries > 0) {
            glErrorRetries--;
            try {
                GLES20.glFinish();
            } catch (Throwable ignored) {
            }
            releaseRenderTargets();
            updateTargetSizes();
            createFramebuffers();
            return true;
        }
        reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                new StringBuilder(stage).append(" GL error 0x").append(Integer.toHexString(error)).toString());
        return false;
    }

    /**
     * Computes the output size (dstWidth x dstHeight) and the EASU size (frameIndex x frameHeight)
     * from the source size, the window or fitted rectangle, the mode's resolution and the GL
     * limits. All four become 0 without a source size or an upscale mode; the EASU size is 0 when
     * the output fits inside the source. Records the ambient state too, and allocates nothing.
     */
    public final void updateTargetSizes() {
        final boolean ambient = ambientBackground != 0;
        ambientEnabled = ambient;
        if (sourceWidth > 0 && sourceHeight > 0) {
            int width = querySurfaceWidth();
            int height = querySurfaceHeight();
            // A failed size query returns 0, so the source size stands in for the window.
            if (width <= 0 || height <= 0) {
                width = sourceWidth;
                height = sourceHeight;
            }
            if (ambient) {
                // only the area the source covers inside the view
                final int[] rect = new int[4];
                // With bars drawn around the picture, the output only has to cover the fitted
                // rectangle, not the whole window.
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
                default:
                    dstHeight = 0;
                    dstWidth = 0;
                    frameHeight = 0;
                    frameIndex = 0;
                    return;
            }
            // Example: a 1280x720 source on a 2400x1080 window in X2K_1440P, no ambient, GL limit
            // above 2560: width min(2400, 2560) = 2400 and height min(1080, 1440) = 1080, so the
            // output is 2400x1080.
            final int cappedWidth = Math.min(width, maxWidth != Integer.MAX_VALUE ? Math.min(maxWidth, modeWidth) : modeWidth);
            final int cappedHeight = maxHeight != Integer.MAX_VALUE
                    ? Math.min(height, Math.min(maxHeight, modeHeight))
                    : Math.min(height, modeHeight);
            dstWidth = Math.max(1, cappedWidth);
            dstHeight = Math.max(1, cappedHeight);
            if (!sharpenEnabled) {
                frameHeight = 0;
                frameIndex = 0;
                return;
            }
            // The output fits inside the source, so no EASU pass: e.g. a 1920x1080 source on a
            // 1600x900 window leaves scaling to the final pass.
            if (dstWidth <= sourceWidth && dstHeight <= sourceHeight) {
                frameHeight = 0;
                frameIndex = 0;
                return;
            }
            // intermediate pass at most twice the source size
            final int limitedWidth = Math.min(dstWidth, (int) Math.floor(sourceWidth * 2.0));
            final int limitedHeight = Math.min(dstHeight, (int) Math.floor(sourceHeight * 2.0));
            // Continuing the 1280x720 example: the limits 2560 and 1440 leave 2400x1080, so EASU
            // renders straight at output size and no downsample follows. The max with the source
            // size keeps the EASU target from shrinking below the source on an axis where the
            // output is smaller, as in the 1920x1080 source on a 1080x2400 window.
            frameIndex = Math.max(sourceWidth, limitedWidth);
            frameHeight = Math.max(sourceHeight, limitedHeight);
            return;
        }
        dstHeight = 0;
        dstWidth = 0;
        frameHeight = 0;
        frameIndex = 0;
    }

    /**
     * Creates a texture and framebuffer pair for the ambient buffers, storing texture then
     * framebuffer in outIds even on failure so releaseGlResources can free them. Uses RGBA16F when
     * hdr is set and respecifies the same texture as RGBA8 when that is incomplete; linear
     * filtering, clamped. Returns completeness and leaves nothing bound.
     */
    public final boolean createTextureFramebuffer(
            final int width,
            final int height,
            final int[] outIds) {
        int[] singleId = new int[1];
        GLES20.glGenTextures(1, singleId, 0);
        final int tex = singleId[0];
        GLES20.glGenFramebuffers(1, singleId, 0);
        final int fbo = singleId[0];
        outIds[0] = tex;
        outIds[1] = fbo;
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex);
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
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return complete;
    }

    /**
     * Uploads one triangle with corners (-1,-1), (3,-1) and (-1,3), whose inside covers the whole
     * [-1,1] clip square, so each pass is one draw of 3 vertices and the excess is clipped. With
     * vUV = aPos*0.5+0.5 the visible area spans UVs 0 to 1. The vertex array records attribute 0
     * as two floats with an 8-byte stride, matching aPos.
     */
    public final void createVertexBuffer() {
        // Fullscreen triangle: two 2D coords per vertex
        FloatBuffer buf = ByteBuffer.allocateDirect(6 * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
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
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 2 * 4, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES30.glBindVertexArray(0);
    }

    /**
     * Frees only the ambient background resources: its three programs, the 128x72 buffer and both
     * ping-pong buffers, and resets the blur history so the next use starts fresh. The
     * filter-chain targets are freed by releaseRenderTargets. Needs the owning context current.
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
        activeSlot = 0;
        blurReady = false;
        frameCount = 0;
    }

    /**
     * Clears both fields, then shuts the output down and logs copies handed over, frames shown,
     * copies skipped for budget (pixelWidth) and copies skipped for lack of a free slot
     * (pixelHeight). Does nothing when no output is attached.
     */
    public final void detachCutoutOutput() {
        final GlCutoutRenderer out = cutoutOutput;
        if (out == null) return;
        cutoutOutput = null;
        cutoutSurface = null;
        out.shutdown(false);
        Logger.info("[STREAM CUTOUTS]: OpenGL cutout output detached after {} frames handed over and {} shown; left out {} before the next refresh and {} with both copies in use",
                frameCounter,
                out.stage,
                out.pixelWidth,
                out.pixelHeight);
    }

    /**
     * Renders one frame on the render thread. Rebuilds targets when the window size or the ambient
     * on/off state changed, latches the frame, then either draws the OES texture straight to the
     * window when targets are missing or runs the chain: source copy, HIGH smoothing, EASU and
     * downsample, RCAS, ambient bars and the final pass into the fitted rectangle. Swaps with the
     * frame's timestamp, then feeds the cutout output.
     */
    @Override
    public final void onFrameAvailable(final SurfaceTexture st) {
        if (renderHandler == null || !running.get() || surfaceTexture == null) return;
        final EGLSurface surface = eglSurface;
        if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
            // No window surface: try to recreate it from the current output surface.
            if (failed && hasValidOutputSurface()) {
                replaceWindowSurface(outputSurface);
            }
            return;
        }
        // A failed size query yields 0, which skips the frame before updateTexImage is called.
        int currentWidth = querySurfaceWidth();
        int currentHeight = querySurfaceHeight();
        if (currentWidth <= 0 || currentHeight <= 0) return;
        final int currentHdr = ambientBackground;

        // Rebuilds on a window resize or when ambient is switched on or off; moving between
        // ambient modes 1 to 3 does not rebuild.
        if (currentWidth != lastWidth || currentHeight != framebufferId2 || ambientEnabled != (currentHdr != 0)) {
            lastWidth      = currentWidth;
            framebufferId2 = currentHeight;
            updateTargetSizes();
            createFramebuffers();
        }

        try {
            // An IllegalStateException from the SurfaceTexture skips the frame without drawing or
            // swapping.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(transformMatrix);
        } catch (final IllegalStateException e) {
            return;
        }

        // Decoder timestamp in nanoseconds, handed to eglPresentationTimeANDROID through
        // swapBuffers.
        final long ts = surfaceTexture.getTimestamp();

        // Validate GL resources are initialized before attempting draw
        final boolean glReady = (framebufferId != 0) && (inputTexture != 0);

        if (sourceWidth <= 0 || sourceHeight <= 0 || dstWidth <= 0 || dstHeight <= 0 || !glReady) {
            // GL not fully initialized: present a cleared frame without touching
            // uninitialized FBO/texture IDs.
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
            GLES30.glViewport(0, 0, currentWidth, currentHeight);
            GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
            // Direct output mode: 0 for SDR, 1 to tone map HDR onto an SDR window, 2 to PQ-encode
            // for a PQ window, since no output pass follows here. This is also the steady path for
            // non-upscale modes, where dstWidth stays 0.
            drawExternalTexture(!hdrEnabled ? 0 : (pqWindowEnabled ? 2 : 1));
            swapBuffers(ts);
            return;
        }

        // === PASS 1: RENDER THE INPUT INTO THE SOURCE FRAMEBUFFER ===
        final int fb1      = framebufferId;
        final int inputW   = sourceWidth;
        final int inputH   = sourceHeight;
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, fb1);
        GLES30.glViewport(0, 0, inputW, inputH);
        // Mode 0 keeps HDR frames as linear nits after the PQ decode and SDR frames as they are;
        // encoding waits for the final pass.
        drawExternalTexture(0);

        // Source of the filter chain; also handed to the cutout outputs below.
        int filterSource          = inputTexture;
        int imageW                = sourceWidth;
        int imageH                = sourceHeight;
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
            final GrainUniformSet g = grainUniforms;
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, sfb2);
            GLES30.glViewport(0, 0, ssw, ssh);
            GLES30.glUseProgram(sharpenProgram2);
            GLES30.glBindVertexArray(vertexArray);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, srcTex);
            GLES30.glBindSampler(0, bn ? linearSampler : nearestSampler);
            if (g.srcSize >= 0) GLES30.glUniform2f(g.srcSize, Math.max(1, stw), Math.max(1, sth));
            // The threshold is compared with the largest per-channel gap between the jittered
            // average and the pixel; the source holds linear nits for HDR and 0 to 1 values for
            // SDR, so the two thresholds act on different scales. Radius 8 spreads taps up to 8
            // texels, and grain 0 keeps the grain branch off.
            if (g.threshold >= 0) GLES30.glUniform1f(g.threshold, hdrEnabled ? 2.3529413f : 0.011764706f);
            if (g.radius >= 0) GLES30.glUniform1f(g.radius, 8.0f);
            if (g.grain >= 0) GLES30.glUniform1f(g.grain, 0.0f);
            // Only the low 32 bits reach the unsigned uniform; the seed advances after each draw
            // so every frame gets different jitter.
            if (g.frame >= 0) GLES30.glUniform1ui(g.frame, (int) (frameSeed & 0xFFFFFFFFL));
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
            // uViewSize and uSrcSize both get the current image size, that of the source or its
            // deband copy, and uDstSize the EASU size.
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
            // Downsample runs when EASU overshot the output on either axis; e.g. a 1920x1440 EASU
            // result for a 1080x1440 output is shrunk to 1080x1440 by the Catmull-Rom shader.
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
            // filtered records that the image came out of a filter pass; the final-pass program
            // choice depends on it.
            filtered = true;
        } else {
            imageTexture = filterSource;
            filtered = false;
        }

        // === PASS 3: RCAS sharpen, only when the image already has the output size ===
        if (sharpenEnabled && ambientEnabled2 && imageW == dstWidth && imageH == dstHeight) {
            // Without EASU, imageW and imageH are the source size, so RCAS then runs only when the
            // source already equals the output size.
            final int rfb        = rcasFramebuffer;
            final int rw         = dstWidth;
            final int rh         = dstHeight;
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, rfb);
            GLES30.glViewport(0, 0, rw, rh);
            final float amount = scaleFactor;
            GLES30.glUseProgram(sharpenProgram);
            GLES30.glBindVertexArray(vertexArray);
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
            // RCAS loads with texelFetch, which ignores sampler state, so no sampler is bound for
            // this pass.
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
        // currentHdr is the ambient mode read at the top of this frame, so a change made from
        // another thread takes effect on the next frame.
        if (currentHdr != 0) {
            final int[] lb = letterboxRect;
            // Fits the source aspect into the window; the final pass later draws into this
            // rectangle, and the bars are the window area around it.
            ViewportMath.fitAspect(currentWidth, currentHeight, sourceWidth, sourceHeight, lb);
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

            // Example: for a 2400x1080 window and a fitted 1920x1080 rectangle at x=240, lbH
            // equals the window height, so the side branch passes bars (0,0,240,1080) and
            // (2160,0,240,1080) to addRect.
            int sc = 0;
            // Collect the bar rectangles; the count stays 0 when there are no bars to fill.
            if (lbH < currentHeight) {
                // Top and bottom bars
                sc = ViewportMath.addRect(s, ViewportMath.addRect(s, 0, 0, 0, currentWidth, lbY),
                        0, lbY + lbH, currentWidth, currentHeight - lbY - lbH);
            } else if (lbW < currentWidth) {
                // Left and right bars
                sc = ViewportMath.addRect(s, ViewportMath.addRect(s, 0, 0, 0, lbX, currentHeight),
                        lbX + lbW, 0, currentWidth - lbX - lbW, currentHeight);
            }

            // No bars: the history owner is reset so a later frame with bars starts without old
            // blur history.
            if (sc == 0) {
                frameCount = 0;
            } else {
                // The edge mode (3) reads the 128x72 buffer directly; the colour and blurred modes
                // read the 32x18 reduction.
                final boolean needBlur = currentHdr != 3;
                boolean bgReady = false;
                if (!ambientUnavailable) {
                    try {
                        // Programs and buffers are built on the first frame that has bars; a
                        // RuntimeException during that setup counts as failure.
                        if (ambientProgram == 0) setupPrograms();

                        final int[] ex = new int[2];
                        if (ambientTexture == 0) {
                            bgReady = createTextureFramebuffer(128, 72, ex);
                            ambientTexture = ex[0];
                            ambientFbo = ex[1];
                        } else {
                            bgReady = true;
                        }
                        if (bgReady && needBlur && blurTextures[0] == 0) {
                            // Create the two ping-pong blur buffers
                            for (int bi = 0; bi < 2 && bgReady; bi++) {
                                bgReady = createTextureFramebuffer(32, 18, ex);
                                blurTextures[bi] = ex[0];
                                blurFbos[bi]     = ex[1];
                            }
                            activeSlot = 0;
                            blurReady      = false;
                        }
                    } catch (RuntimeException e) {
                        Logger.error(e, "Ambient background setup failed");
                        bgReady = false;
                    }
                    if (!bgReady) {
                        // One-shot latch: give up on the ambient background for this GL context.
                        Logger.warn("Ambient background unavailable, keeping black bars");
                        // Free any GPU memory allocated before the failure.
                        releaseGlResources();
                        ambientUnavailable = true;
                    }
                }

                // Without the background the whole window is cleared to black, and the picture is
                // then drawn over its rectangle.
                if (!bgReady) {
                    frameCount = 0;
                    GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
                    GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
                } else {
                    // Mode change: drop the blend history so the new mode does not fade in from
                    // the old one.
                    if (frameCount != currentHdr) {
                        blurReady  = false;
                        frameCount = currentHdr;
                    }

                    // ── Step 1: downsample the input into the 128x72 ambient buffer ──
                    final boolean isHdr = this.hdrEnabled;
                    final IntRect au = ambientUniforms;
                    GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, ambientFbo);
                    GLES30.glViewport(0, 0, 128, 72);
                    GLES30.glUseProgram(ambientProgram);
                    GLES30.glBindVertexArray(vertexArray);
                    GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                    // Reads the source target, before smoothing or upscaling, since a 128x72
                    // average needs no detail.
                    GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, inputTexture);
                    GLES30.glBindSampler(0, blueNoiseEnabled ? linearSampler : nearestSampler);
                    // uOutMode 0 for SDR, 1 for a PQ window, 2 for HDR tone mapped onto an SDR
                    // window; uDim darkens the bars, 0.72 for HDR and 0.85 for SDR.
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
                        // The colour mode blends 8% of the new reduction into 92% of the previous
                        // one once history exists; the first frame and the blurred mode use 1.0,
                        // which the shader treats as no blending.
                        final float feedback   = (currentHdr == 1 && blurReady) ? 0.08f : 1.0f;
                        final int cur      = activeSlot;
                        final int nxt  = 1 - cur;
                        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, f[nxt]);
                        // blurW and blurH end up at 32 and 18 together, so step 3's texel size is
                        // 1/32 by 1/18; without the blur it stays 1/128 by 1/72.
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
                        GLES30.glUniform1f(blurUniforms.blendLocation, feedback);
                        GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3);
                        GLES30.glBindSampler(1, 0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                        GLES30.glBindSampler(0, 0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
                        // The slot written now becomes the history that the next frame reads.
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
                        // Per mode: colour uses band 0.06 and falloff 0.35 with no tap spread;
                        // blurred uses a tap spread of 1 texel; edge uses band 0.04 and a spread
                        // growing from 0.75 to 2.5 texels toward the window border. The four
                        // values go to uBand, uFalloff, uTapNear and uTapFar in that order.
                        if (currentHdr == 1) { darken = 0.06f; boost = 0.35f; saturation = 0.0f;  dither = 0.0f; }
                        else if (currentHdr == 2) { darken = 0.0f; boost = 1.0f;  saturation = 1.0f; dither = 0.0f; }
                        else                 { darken = 0.04f; boost = 1.0f; saturation = 0.75f;  dither = 2.5f; }

                        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
                        GLES30.glUseProgram(ambientProgram2);
                        GLES30.glBindVertexArray(vertexArray);
                        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, blurSrcTex);
                        GLES30.glBindSampler(0, linearSampler);
                        final AmbientUniformSet ou = ambientUniforms2;
                        // uFbSize, uOrigin and uSize let the shader work out each fragment's
                        // distance from the picture from gl_FragCoord alone, so one uniform state
                        // serves every bar.
                        GLES30.glUniform2f(ou.texelLocation,  1.0f / blurW, 1.0f / blurH);
                        GLES30.glUniform2f(ou.fbSizeLocation,   currentWidth, currentHeight);
                        GLES30.glUniform2f(ou.originLocation,    lbX, lbY);
                        GLES30.glUniform2f(ou.sizeLocation,   lbW, lbH);
                        GLES30.glUniform1i(ou.modeLocation,     currentHdr);
                        GLES30.glUniform1f(ou.bandLocation,  darken);
                        GLES30.glUniform1f(ou.falloffLocation,   boost);
                        GLES30.glUniform1f(ou.tapNearLocation,  saturation);
                        GLES30.glUniform1f(ou.tapFarLocation,  dither);
                        final int[] ss3 = s;
                        // Each bar gets its own viewport, so the fullscreen triangle covers
                        // exactly that bar while the shader still works in window coordinates.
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
            // From here on currentWidth and currentHeight mean the picture rectangle, which also
            // decides needsUpscaling below.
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

        // Sampling is linear only when the picture is scaled and the texture allows it; a 1:1 draw
        // uses nearest so each texel lands on one pixel.
        final boolean needsUpscaling =
                (currentWidth != imageW) || (currentHeight != imageH);
        final boolean currentLinear = isFlagEnabled(imageTexture)
                && needsUpscaling;

        if (qualityProfile == RenderQualityProfile.FAST) {
            // FAST: plain copy
            drawTexture(imageTexture, imageW, imageH, currentLinear);
        } else {
            // DEFAULT/HIGH: select the final-pass shader.
            final int prog;
            // Checked in order: no blue noise, or an unscaled unfiltered image, goes to the output
            // program; a filtered image to bicubicProgram, built from the bilinear dither source;
            // otherwise the Mitchell-Netravali program in DEFAULT and Lanczos3 in HIGH; a program
            // that was not built falls back to the output program.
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
                drawTexture(imageTexture, imageW, imageH, currentLinear);
            } else {
                final PassUniforms u;
                if (prog == bicubicProgram) u = scaleUniforms;
                else if (prog == bicubicProgram2) u = extraPassUniforms;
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

                // uTexSize comes from the image size; uOutCs and uHdrToneMap were set by
                // applyAllUniforms and persist in the program.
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

        final boolean hasCutoutOutput = cutoutOutput != null;

        // Remember the filter source for the cutout outputs
        if (hasCutoutOutput) {
            // The cutout copy takes the pre-upscale image at source size, not the upscaled
            // picture, together with its format and filter flag.
            cutoutSourceTexture = filterSource;
            dropCount = offsetX;
            regionHeight = offsetY;
            intermediateFormat = filterInputFormat;
            firstFrame = filterLinear;
            allowStaleFrames = true;
        }

        swapBuffers(ts);

        // Feed the cutout outputs once the main frame is out.
        if (hasCutoutOutput && allowStaleFrames) {
            // lastFrameNanos starts the 50 ms window that scheduleRedraw waits out before copying
            // on its own.
            lastFrameNanos = System.nanoTime();
            copyCutoutRegions();
        }
    }
    public String rendererInfo;
    public Surface previousSurface;
    public float displayScale;
    public volatile int queuedFrames = 0;
    public volatile boolean sizeChanged = false;
    /**
     * Window size queried once in initEgl right after the context is made current.
     */
    public volatile int surfaceWidth = -1;
    public volatile int surfaceHeight = -1;
    public final AmbientUniformSet upscaleUniforms = new AmbientUniformSet();

    /**
     * Posts a RendererTask3 ahead of queued frames and blocks the caller for at most 1000 ms on
     * its latch; returns at once without a handler or when the post is refused, and an interrupt
     * ends the wait.
     */
    @Override
    public final void onWindowSurfaceDestroyed() {
        Handler handler = this.renderHandler;
        if (handler != null) {
            CountDownLatch latch = new CountDownLatch(1);
            if (handler.postAtFrontOfQueue(new RendererTask3(this, latch, 2))) {
                try {
                    latch.await(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {}
            }
        }
    }

    /// Deletes all offscreen textures and framebuffers.
    public final void releaseRenderTargets() {
        // Frees the source, deband, EASU, downsample and RCAS targets; ambient buffers belong to
        // releaseGlResources. Zeroed ids make a repeated call do nothing, and leave
        // onFrameAvailable on its direct path until createFramebuffers runs again.
        int[] ids = new int[1];
        framebuffersReady = false;
        int texture = this.inputTexture;
        if (texture != 0) {
            ids[0] = texture;
            GLES20.glDeleteTextures(1, ids, 0);
            this.inputTexture = 0;
        }
        int framebuffer = this.framebufferId;
        if (framebuffer != 0) {
            ids[0] = framebuffer;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.framebufferId = 0;
        }
        int secondTex = this.debandTexture;
        if (secondTex != 0) {
            ids[0] = secondTex;
            GLES20.glDeleteTextures(1, ids, 0);
            this.debandTexture = 0;
        }
        int thirdTex = this.easuTexture;
        if (thirdTex != 0) {
            ids[0] = thirdTex;
            GLES20.glDeleteTextures(1, ids, 0);
            this.easuTexture = 0;
        }
        int secondFbo = this.debandFramebuffer;
        if (secondFbo != 0) {
            ids[0] = secondFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.debandFramebuffer = 0;
        }
        int thirdFbo = this.downscaleFbo;
        if (thirdFbo != 0) {
            ids[0] = thirdFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.downscaleFbo = 0;
        }
        int fourthTex = this.blurTexture;
        if (fourthTex != 0) {
            ids[0] = fourthTex;
            GLES20.glDeleteTextures(1, ids, 0);
            this.blurTexture = 0;
        }
        int fourthFbo = this.blurFramebuffer;
        if (fourthFbo != 0) {
            ids[0] = fourthFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            this.blurFramebuffer = 0;
        }
        int fifthTex = rcasTexture;
        if (fifthTex != 0) {
            ids[0] = fifthTex;
            GLES20.glDeleteTextures(1, ids, 0);
            rcasTexture = 0;
        }
        int fifthFbo = rcasFramebuffer;
        if (fifthFbo != 0) {
            ids[0] = fifthFbo;
            GLES20.glDeleteFramebuffers(1, ids, 0);
            rcasFramebuffer = 0;
        }
    }

    /// Draws a 2D texture with the blit program as a fullscreen triangle.
    public final void drawTexture(int texture, int width, int height, boolean usePrimarySampler) {
        // Draws through the output program, which applies the PQ, tone-map or pass-through choice
        // set by applyAllUniforms; the caller sets framebuffer and viewport. uTexSize is kept at
        // least 1 so the shader's half-texel edge clamp never divides by zero.
        GLES20.glUseProgram(bufferId);
        GLES30.glBindVertexArray(vertexArray);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, texture);
        GLES30.glBindSampler(0, usePrimarySampler ? linearSampler : nearestSampler);
        int sizeLocation = cutoutUniforms.bottom;
        if (sizeLocation >= 0) {
            GLES20.glUniform2f(sizeLocation, Math.max(1, width), Math.max(1, height));
        }
        GLES20.glDrawArrays(4, 0, 3);
        GLES30.glBindSampler(0, 0);
        GLES20.glBindTexture(3553, 0);
    }

    /// Copies the regions of the current cutout scene into a free slot of the
    /// cutout output and publishes them. Returns false when the copy was skipped.
    public final boolean copyCutoutRegions() {
        GlCutoutRenderer output = cutoutOutput;
        if (output != null) {
            // A recorded stop reason means the output has stopped; it is detached and true keeps
            // scheduleRedraw from reposting.
            String stopReason = output.label;
            if (stopReason != null) {
                Logger.warn("[STREAM CUTOUTS]: The OpenGL cutout output stopped: {}", stopReason);
                detachCutoutOutput();
                return true;
            }
            CutoutScene scene = this.activePipeline;
            if (scene != null && scene.count != 0) {
                // The profile, the snapshot values and the HDR flag travel with each published
                // copy.
                boolean highQuality = qualityProfile != RenderQualityProfile.FAST;
                int sourceTexture = this.cutoutSourceTexture;
                int width = this.dropCount;
                int height = this.regionHeight;
                int format = this.intermediateFormat;
                boolean flag = this.firstFrame;
                boolean hdr = this.hdrEnabled;
                if (output.label == null) {
                    long nanoTime = System.nanoTime();
                    float previousBudget = output.scale;
                    // Budget accrues in frames: elapsed time over the output's frame interval,
                    // added to the leftover and capped at 1. Example at 60 Hz (16,666,667 ns): 8
                    // ms elapsed with 0.2 left gives 0.68, below 0.75, so this copy is skipped and
                    // counted. A publish subtracts 1, so the budget restarts at 0 or below.
                    float budget = output.scale = Math.min(1.0F,
                            (float) (nanoTime - output.startNanos) / output.frameIntervalNanos + previousBudget);
                    output.startNanos = nanoTime;
                    if (budget < 0.75F) {
                        output.pixelWidth++;
                        return false;
                    }
                    CutoutSlot[] slots = output.buffers;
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
                            // A timeout of 0 only polls the fence; any result other than a timeout
                            // frees the fence and takes the slot.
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
                        output.pixelHeight++;
                        return false;
                    }
                    int slotTexture = slot.textureId;
                    // The slot texture is specified when new or when size or format changed, with
                    // nearest filtering, and the slot records the new values.
                    if (slotTexture == 0 || slot.width != width || slot.height != height || slot.format != format) {
                        if (slotTexture == 0) {
                            int[] ids = new int[1];
                            GLES20.glGenTextures(1, ids, 0);
                            slot.textureId = ids[0];
                        }
                        // 34842 = GL_RGBA16F, stored as half floats; otherwise GL_RGBA8 bytes
                        boolean halfFloat = format == 34842;
                        GLES20.glBindTexture(3553, slot.textureId);
                        GLES20.glTexImage2D(3553, 0, halfFloat ? 34842 : 32856, width, height, 0, 6408,
                                halfFloat ? 5131 : 5121, null);
                        GLES20.glTexParameteri(3553, 10241, 9728);
                        GLES20.glTexParameteri(3553, 10240, 9728);
                        GLES20.glBindTexture(3553, 0);
                        slot.width = width;
                        slot.height = height;
                        slot.format = format;
                    }
                    // Two framebuffers are made once per output: fboId reads the source texture
                    // and fboDepthTex draws into the slot texture.
                    if (output.fboId == 0) {
                        int[] ids = new int[2];
                        GLES20.glGenFramebuffers(2, ids, 0);
                        output.fboId = ids[0];
                        output.fboDepthTex = ids[1];
                    }
                    GLES20.glBindFramebuffer(36008, output.fboId);
                    GLES20.glFramebufferTexture2D(36008, 36064, 3553, sourceTexture, 0);
                    GLES20.glBindFramebuffer(36009, output.fboDepthTex);
                    GLES20.glFramebufferTexture2D(36009, 36064, 3553, slot.textureId, 0);
                    boolean complete = GLES20.glCheckFramebufferStatus(36008) == 36053
                            && GLES20.glCheckFramebufferStatus(36009) == 36053;
                    if (complete) {
                        // Each region is left, top, right, bottom in normalized coordinates with a top-left origin
                        for (int region = 0; region < scene.count; region++) {
                            float[] rects = scene.sources;
                            int base = region * 4;
                            float left = rects[base];
                            float widthF = width;
                            // Example with a 1280x720 source and a region left 0.25, top 0.25,
                            // right 0.5, bottom 0.5: x spans 319 to 641 and, after flipping to
                            // GL's bottom-up rows, y spans 359 to 541, a one-pixel margin on each
                            // side clamped to the texture.
                            int x0 = Math.max(0, Math.min(width, (int) Math.floor(left * widthF) - 1));
                            int x1 = Math.max(0, Math.min(width, (int) Math.ceil(scene.sources[base + 2] * widthF) + 1));
                            float flippedBottom = 1.0F - scene.sources[base + 3];
                            float heightF = height;
                            int y0 = Math.max(0, Math.min(height, (int) Math.floor(flippedBottom * heightF) - 1));
                            int y1 = Math.max(0, Math.min(height,
                                    (int) Math.ceil((1.0F - scene.sources[base + 1]) * heightF) + 1));
                            if (x1 > x0 && y1 > y0) {
                                // Same rectangle in source and slot, colour only, nearest
                                // filtering: a straight copy that keeps slot pixels aligned with
                                // the source.
                                GLES30.glBlitFramebuffer(x0, y0, x1, y1, x0, y0, x1, y1, 16384, 9728);
                            }
                        }
                    }
                    GLES20.glBindFramebuffer(36160, 0);
                    if (!complete) {
                        output.recordLabel("the copy of the regions cannot be made in format 0x" + Integer.toHexString(format));
                    }
                    if (complete) {
                        // The fence lets a later slot search see when the GPU finished the blit,
                        // and glFlush submits it. The slot is marked in use before publishing, so
                        // the search skips it until inUse is cleared.
                        long fence = GLES30.glFenceSync(37143, 0);
                        GLES20.glFlush();
                        slot.inUse.set(true);
                        output.publish(new CutoutPublishEvent(slot, fence, scene, width, height, flag, hdr, highQuality));
                        output.scale -= 1.0F;
                    }
                }
                int errorCount;
                // Drain pending GL errors, at most eight
                for (errorCount = 0; GLES20.glGetError() != 0 && errorCount < 8; errorCount++) {}
                // frameCounter is still 0 here only on the first copy after attach, so errors are
                // logged for that copy alone.
                if (errorCount > 0 && frameCounter == 0) {
                    Logger.warn("[STREAM CUTOUTS]: Copying the regions of the cutouts raised {} GL errors", errorCount);
                }
                // Reached after a publish and after a failed framebuffer check alike, so the scene
                // counts as handled either way and is not retried.
                flushPending = false;
                pipeline = scene;
                frameCounter++;
                return true;
            }
            // An empty scene with a flush pending publishes one event with no slot and no scene,
            // then records the scene as handled.
            if (flushPending) {
                if (output.label == null) {
                    output.publish(new CutoutPublishEvent(null, 0L, null, 0, 0, false, false, false));
                }
                flushPending = false;
                pipeline = scene;
                return true;
            }
        }
        // True whenever nothing was refused, so scheduleRedraw reposts only after a budget or slot
        // refusal.
        return true;
    }

    @Override
    public final void replaceWindowSurface(Surface surface) {
        if (surface != null && surface.isValid()) {
            outputSurface = surface;
            Handler handler = this.renderHandler;
            if (handler == null) {
                return;
            }
            handler.post(new GlRenderTask(this, 2));
            return;
        }
        outputSurface = surface;
        surfaceLost = true;
    }

    /// Draws the external (OES) stream texture with the external program.
    public final void drawExternalTexture(int mode) {
        // Draws the OES frame with the latest transform matrix. uIsHdr follows hdrEnabled, so HDR
        // frames are decoded from PQ to linear nits, and mode selects the direct output: 0 none, 1
        // tone map to SDR, 2 PQ encode. The caller binds the target framebuffer and viewport.
        GLES20.glUseProgram(oesProgram);
        GLES30.glBindVertexArray(vertexArray);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, frameTexture);
        GLES30.glBindSampler(0, linearSampler);
        IntRect uniforms = externalUniforms;
        int hdrLocation = uniforms.right;
        if (hdrLocation >= 0) {
            GLES20.glUniform1i(hdrLocation, hdrEnabled ? 1 : 0);
        }
        int modeLocation = uniforms.bottom;
        if (modeLocation >= 0) {
            GLES20.glUniform1i(modeLocation, mode);
        }
        int matrixLocation = uniforms.top;
        if (matrixLocation >= 0) {
            GLES20.glUniformMatrix4fv(matrixLocation, 1, false, transformMatrix, 0);
        }
        GLES20.glDrawArrays(4, 0, 3);
        GLES30.glBindSampler(0, 0);
        GLES20.glBindTexture(36197, 0);
    }

    @Override
    public final void setAmbientBackground(int mode) {
        // Out-of-range values turn ambient off: 5 or -1 give 0, while 1, 2 and 3 pass unchanged.
        ambientBackground = mode < 1 || mode > 3 ? 0 : mode;
    }

    @Override
    public final void setCutoutScene(CutoutScene scene) {
        // Publishes the scene for the render thread and posts cutoutSceneTask unless one is
        // already pending; a refused post clears the flag so a later call can post.
        this.activePipeline = scene;
        Handler handler = this.renderHandler;
        if (handler != null && cutoutScenePosted.compareAndSet(false, true) && !handler.post(cutoutSceneTask)) {
            cutoutScenePosted.set(false);
        }
    }

    @Override
    public final void setErrorListener(UpscaleRendererErrorListener listener, Handler handler) {
        // reportError reads both fields; an error raised before this call latches without any
        // callback.
        errorListener = listener;
        callbackHandler = handler;
    }

    @Override
    public final void setSourceSize(int sourceWidth, int sourceHeight) {
        // Works on the calling thread: stores the size, recomputes target sizes, posts a task to
        // renderHandler and resizes the SurfaceTexture's default buffer. Non-positive sizes skip
        // the buffer resize and zero every target size.
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        updateTargetSizes();
        Handler handler = this.renderHandler;
        if (handler != null) {
            handler.post(new GlRenderTask(this, 1));
        }
        if (surfaceTexture != null && sourceWidth > 0 && sourceHeight > 0) {
            surfaceTexture.setDefaultBufferSize(sourceWidth, sourceHeight);
        }
    }

    @Override
    public final void shutdown() {
        // Stops rendering first so callbacks still queued return early, posts a final task, then
        // quitSafely lets messages already due, that task included, run before the looper ends;
        // delayed posts such as a pending cutoutSceneTask are dropped. Joins the thread; a second
        // call finds thread and handler null and only clears running.
        running.set(false);
        Handler handler = this.renderHandler;
        if (handler != null) {
            handler.post(new GlRenderTask(this, 3));
        }
        HandlerThread thread = this.renderThread;
        if (thread != null) {
            thread.quitSafely();
            try {
                this.renderThread.join();
            } catch (InterruptedException e) {}
            this.renderThread = null;
            this.renderHandler = null;
        }
    }

    @Override
    public final void start() {
        // Creates the render thread and posts a RendererTask3 with a latch, then blocks with no
        // timeout until the latch opens; an interrupt ends the wait early. renderHandler is set
        // before the post, so code on the render thread can use it.
        CountDownLatch latch = new CountDownLatch(1);
        (renderThread = new HandlerThread("PXPlay-GLUpscaler")).start();
        (renderHandler = new Handler(renderThread.getLooper())).post(new RendererTask3(this, latch, 0));
        try {
            latch.await();
        } catch (InterruptedException e) {}
    }

    /// Height of the window surface (EGL_HEIGHT).
    public final int querySurfaceHeight() {
        // Needs a live display and surface; a failed query leaves 0, which callers treat as no
        // size.
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, 12374, value, 0);
        return value[0];
    }

    /// Width of the window surface (EGL_WIDTH).
    public final int querySurfaceWidth() {
        // Same as querySurfaceHeight for EGL_WIDTH; 0 on failure.
        int[] value = new int[1];
        EGL14.eglQuerySurface(eglDisplay, eglSurface, 12375, value, 0);
        return value[0];
    }

    /// Sets up the EGL display, config, GLES 3 context and window surface, preferring
    /// a BT.2020 PQ surface when HDR is enabled and supported.
    public final void initEgl() {
        // Sets up EGL on the calling thread: default display, the ES API, a config, a GLES 3
        // context and the window surface, then makes them current and checks the GL version. The
        // 10-bit list is tried only when HDR is on and both colourspace extensions exist, then the
        // 8-bit list; the first list that yields a config is used even if context or surface
        // creation then fails. Every failure goes to reportError and returns.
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
        // 12448 is EGL_OPENGL_ES_API, and 12373 below is EGL_EXTENSIONS.
        EGL14.eglBindAPI(12448);
        String extensions = EGL14.eglQueryString(this.eglDisplay, 12373);
        boolean createContextSupported = extensions != null && extensions.contains("EGL_KHR_create_context");
        presentationTimeEnabled = extensions != null && extensions.contains("EGL_ANDROID_presentation_time");
        boolean colorspaceSupported = extensions != null && extensions.contains("EGL_KHR_gl_colorspace");
        boolean pqSupported = extensions != null && extensions.contains("EGL_EXT_gl_colorspace_bt2020_pq");
        boolean usePq;
        if (hdrEnabled && colorspaceSupported && pqSupported) {
            usePq = true;
        } else {
            usePq = false;
        }
        this.pqWindowEnabled = usePq;
        EGLDisplay currentDisplay = this.eglDisplay;
        int[][] candidates;
        // The PQ list asks for 10 bits each of red, green and blue with alpha left to EGL (-1);
        // the 8-bit list follows as the fallback candidate.
        if (usePq) {
            // 10-bit RGB with a 64-bit (ES3) renderable type, then the default attributes as fallback
            candidates = new int[][]{{12339, 4, 12352, 64, 12324, 10, 12323, 10, 12322, 10, 12321, -1, 12344},
                    eglConfigAttributes()};
        } else {
            candidates = new int[][]{eglConfigAttributes()};
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        int candidateCount = candidates.length;
        for (int candidate = 0; candidate < candidateCount; candidate++) {
            if (EGL14.eglChooseConfig(currentDisplay, candidates[candidate], 0, configs, 0, 1, configCount, 0)
                    && configCount[0] > 0) {
                EGLConfig config = eglConfig = configs[0];
                EGLContext context = EGL14.EGL_NO_CONTEXT;
                if (createContextSupported) {
                    // With EGL_KHR_create_context the request is ES 3.1, 12539 being the
                    // minor-version key; otherwise, or when that fails, plain ES 3 is requested.
                    int[] contextAttributes = {12440, 3, 12539, 1, 12344};
                    context = EGL14.eglCreateContext(this.eglDisplay, config, context, contextAttributes, 0);
                }
                if (context == null || context == EGL14.EGL_NO_CONTEXT) {
                    int[] contextAttributes = {12440, 3, 12344};
                    context = EGL14.eglCreateContext(this.eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
                }
                if (context != null && context != EGL14.EGL_NO_CONTEXT) {
                    eglContext = context;
                    EGLSurface surface = createEglWindowSurface(getEglConfigAttributes());
                    this.eglSurface = surface;
                    if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
                        if (this.pqWindowEnabled) {
                            Logger.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                    Integer.toHexString(EGL14.eglGetError()));
                            this.pqWindowEnabled = false;
                            this.eglSurface = createEglWindowSurface(new int[]{12344});
                        }
                        EGLSurface fallbackSurface = this.eglSurface;
                        if (fallbackSurface == null || fallbackSurface == EGL14.EGL_NO_SURFACE) {
                            Logger.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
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
                    // Cached window size taken right after the surface becomes current.
                    surfaceWidth = querySurfaceWidth();
                    surfaceHeight = querySurfaceHeight();
                    int[] majorVersion = new int[1];
                    int[] minorVersion = new int[1];
                    GLES20.glGetIntegerv(33307, majorVersion, 0);
                    GLES20.glGetIntegerv(33308, minorVersion, 0);
                    int major = majorVersion[0];
                    // The shaders use #version 310 es, so 3.1 or later is required: 3.0 fails,
                    // while 3.2 and 4.x pass.
                    if (major >= 3 && (major != 3 || minorVersion[0] >= 1)) {
                        // The OES program's samplerExternalOES needs this extension in ES 3
                        // shaders.
                        if (!hasGlExtension("GL_OES_EGL_image_external_essl3")) {
                            reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                                    "GL_OES_EGL_image_external_essl3 required");
                            return;
                        }
                        // Sizes are computed now; createFramebuffers still needs a source size
                        // from setSourceSize before anything is allocated.
                        updateTargetSizes();
                        logHdrState();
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
        reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "eglChooseConfig failed for all candidates, err=0x" + Integer.toHexString(EGL14.eglGetError()));
    }
    /**
     * Vertex shader of the OES program; the UV it emits is mapped through uTexMatrix in the
     * fragment shader.
     */
    private static final String VERT_SRC =
            "#version 310 es\n" +
                    "layout(location=0) in vec2 aPos;\nout vec2 vUV;\n" +
                    "void main(){\n" +
                    "  gl_Position = vec4(aPos, 0.0, 1.0);\n" +
                    "  vUV = aPos * 0.5 + 0.5;   // [-1,1] -> [0,1]\n" +
                    "}\n";

    /**
     * OES fragment shader. With uIsHdr 1 the PQ EOTF turns each code value into nits, code 1.0
     * giving 10000 nits. Tone mapping uses paper white 200 and peak 1000 nits, so W = 5 and Ym =
     * Y(1 + Y/25)/(1 + Y): paper white (Y = 1) lands at 0.52 linear and the 1000-nit peak (Y = 5)
     * at exactly 1.0, before sRGB encoding.
     */
    private static final String FRAG_SRC =
            "#version 310 es\n" +
                    "#extension GL_OES_EGL_image_external_essl3 : require\n" +
                    "precision highp float; precision highp int; precision highp samplerExternalOES;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform samplerExternalOES uTexOES;\n" +
                    "uniform mat4 uTexMatrix;\n" +
                    "uniform int  uIsHdr;  // 0=SDR passthrough, 1=PQ EOTF -> linear nits BT.2020\n" +
                    "uniform int  uDirectOutMode; // 0=none (FSR path), 1=direct SDR tonemap, 2=direct PQ encode\n" +
                    "\n" +
                    "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                    "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                    "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                    "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                    "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                    "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                    "    const mat3 M = mat3(\n" +
                    "         1.6605, -0.1246, -0.0182,\n" +
                    "        -0.5876,  1.1329, -0.1006,\n" +
                    "        -0.0728, -0.0083,  1.1187);\n" +
                    "    return M * rgb2020;\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_linear_to_srgb(vec3 x) {\n" +
                    "    x = max(x, vec3(0.0));\n" +
                    "    vec3 lo = x * 12.92;\n" +
                    "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                    "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                    "    float pw = max(paperWhite, 1e-3);\n" +
                    "    vec3 xr = rgb709_nits / pw;\n" +
                    "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                    "    float W = peakRel;\n" +
                    "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                    "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                    "    return clamp(xr * s, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                    "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                    "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                    "    float over = max(mx - 1.0, 0.0);\n" +
                    "    float under = max(-mn, 0.0);\n" +
                    "    float t = max(over, under);\n" +
                    "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                    "}\n" +
                    "\n" +
                    "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                    "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                    "    const float paperWhiteNits = 200.0;\n" +
                    "    const float peakNits = 1000.0;\n" +
                    "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                    "    n709 = max(n709, vec3(0.0));\n" +
                    "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                    "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                    "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "// ST.2084 EOTF (code -> linear nits)\n" +
                    "float eotfPQ(float x){\n" +
                    "    const float m1 = 2610.0/16384.0;\n" +
                    "    const float m2 = 2523.0/32.0;\n" +
                    "    const float c1 = 3424.0/4096.0;\n" +
                    "    const float c2 = 2413.0/128.0;\n" +
                    "    const float c3 = 2392.0/128.0;\n" +
                    "    float xp = pow(max(x, 0.0), 1.0/m2);\n" +
                    "    float num = max(xp - c1, 0.0);\n" +
                    "    float den = c2 - c3 * xp;\n" +
                    "    return pow(num/den, 1.0/m1) * 10000.0; // nits\n" +
                    "}\n" +
                    "\n" +
                    "// PQ OETF: linear nits -> PQ code (same as compose)\n" +
                    "float oetfPQ_nits(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0, c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    float num = c1 + c2*Lm1;\n" +
                    "    float den = 1.0 + c3*Lm1;\n" +
                    "    return pow(num/den, m2);\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "    vec2 uv = (uTexMatrix * vec4(vUV, 0.0, 1.0)).xy;\n" +
                    "    vec3 c  = texture(uTexOES, uv).rgb;\n" +
                    "    if (uIsHdr == 1) {\n" +
                    "        c = vec3(eotfPQ(c.r), eotfPQ(c.g), eotfPQ(c.b)); // linear absolute nits BT.2020\n" +
                    "    }\n" +
                    "    if (uDirectOutMode == 1) {\n" +
                    "        c = px_map_bt2020_nits_to_sdr_srgb(c);\n" +
                    "    } else if (uDirectOutMode == 2) {\n" +
                    "        c = vec3(oetfPQ_nits(c.r), oetfPQ_nits(c.g), oetfPQ_nits(c.b));\n" +
                    "    }\n" +
                    "    fragColor = vec4(c, 1.0);\n" +
                    "}\n";

    /**
     * Shared vertex shader for every 2D pass: passes the triangle through and derives vUV from it.
     */
    private static final String BLIT_VERT_SRC =
            "#version 310 es\n" +
                    "layout(location=0) in vec2 aPos;\n" +
                    "out vec2 vUV;\n" +
                    "void main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n";

    /**
     * Catmull-Rom shrink using four bilinear fetches instead of sixteen texel reads: each axis's
     * four weights merge into two pairs, each fetched at an offset inside its pair, which relies
     * on linear sampling. Example: f = 0 gives weights (0,1,0,0), so g = (1,0) with offset 0, and
     * the result is the source texel itself.
     */
    private static final String SUPERSAMPLE_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTexSS;   // supersampled source (LINEAR)\n" +
                    "uniform vec2      uSrcSize; // supersample size in pixels\n" +
                    "\n" +
                    "// 1D Catmull–Rom weights for fractional offset x in [0,1)\n" +
                    "vec4 catmullRomWeights(float x){\n" +
                    "  float x2 = x*x;\n" +
                    "  float x3 = x2*x;\n" +
                    "  // B=0, C=0.5\n" +
                    "  float w0 = -0.5*x +     x2 - 0.5*x3;\n" +
                    "  float w1 =  1.0   + -2.5*x2 + 1.5*x3;\n" +
                    "  float w2 =  0.5*x +  2.0*x2 - 1.5*x3;\n" +
                    "  float w3 =            -0.5*x2 + 0.5*x3;\n" +
                    "  return vec4(w0, w1, w2, w3);\n" +
                    "}\n" +
                    "\n" +
                    "// Given 4 weights along an axis, collapse them to 2 pair-weights (g0,g1)\n" +
                    "// and 2 bilinear offsets (o0,o1) measured in *pixel* units from the center pixel.\n" +
                    "void pairWeightsAndOffsets(vec4 w, out vec2 g, out vec2 o){\n" +
                    "  float g0 = w.x + w.y;               // pair for [-1, 0]\n" +
                    "  float g1 = w.z + w.w;               // pair for [ 1, 2]\n" +
                    "  // Avoid divide-by-zero; when pair sum is ~0 the offset choice doesn't matter.\n" +
                    "  float h0 = (g0 > 1e-6) ? (w.y / g0) : 0.0; // blend between -1..0\n" +
                    "  float h1 = (g1 > 1e-6) ? (w.w / g1) : 0.0; // blend between  1..2\n" +
                    "  // Offsets relative to the *center* between texels (pixel center at .5):\n" +
                    "  // left pair spans [-1,0]  => center is -0.5; moving within with h0\n" +
                    "  // but we want a single bilinear fetch whose internal lerp reproduces the pair.\n" +
                    "  // Derived offsets used widely in literature:\n" +
                    "  float o0 = (-1.0 + h0); // between -1 and 0\n" +
                    "  float o1 = ( 1.0 + h1); // between +1 and +2\n" +
                    "  g = vec2(g0, g1);\n" +
                    "  o = vec2(o0, o1);\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "  // Convert to source pixel space (continuous coords; .5 = pixel center)\n" +
                    "  vec2 p = vUV * uSrcSize - 0.5;\n" +
                    "  // Do NOT clamp p. The bound sampler uses GL_CLAMP_TO_EDGE on both axes so any\n" +
                    "  // bilinear fetch landing outside the texture resolves to the boundary texel;\n" +
                    "  // Catmull-Rom weights always sum to 1, so the worst case at an edge fragment\n" +
                    "  // is output = boundary_texel, which is exactly the correct edge colour.\n" +
                    "  // The previous clamp(p, 2, srcSize-3) collapsed multiple consecutive output\n" +
                    "  // pixels onto the same source neighbourhood (f=0 at the clamp boundary makes\n" +
                    "  // the Catmull-Rom weights degenerate to vec4(0,1,0,0), i.e. nearest-neighbour),\n" +
                    "  // producing a visible 'frozen' band of pixels along the top/bottom/left/right\n" +
                    "  // of the downsample output before the proper interpolation kicked in further\n" +
                    "  // inside. That looked like edge pixelation when the stream was letterboxed and\n" +
                    "  // any axis required a downsample (e.g. 1920x1080 source on a 1080-wide portrait\n" +
                    "  // surface). With continuous p the output is smoothly interpolated up to the\n" +
                    "  // very last fragment.\n" +
                    "  ivec2 ipi = ivec2(floor(p));\n" +
                    "  vec2 f = p - vec2(ipi);\n" +
                    "  vec2 invSize = 1.0 / uSrcSize;\n" +
                    "\n" +
                    "  // 1D Catmull–Rom weights along X and Y for the 4-tap neighborhood\n" +
                    "  vec4 wx = catmullRomWeights(f.x);\n" +
                    "  vec4 wy = catmullRomWeights(f.y);\n" +
                    "\n" +
                    "  // Collapse to 2 pair-weights and 2 bilinear offsets per axis\n" +
                    "  vec2 gx, ox; pairWeightsAndOffsets(wx, gx, ox);\n" +
                    "  vec2 gy, oy; pairWeightsAndOffsets(wy, gy, oy);\n" +
                    "\n" +
                    "  // Build the four bilinear sample coordinates (ox[i], oy[j]) in *pixel* units\n" +
                    "  // Then convert to normalized UVs\n" +
                    "  vec2 base = (vec2(ipi) + 0.5) * invSize; // center of the integer anchor\n" +
                    "  vec2 off0 = vec2(ox.x, oy.x) * invSize;\n" +
                    "  vec2 off1 = vec2(ox.y, oy.x) * invSize;\n" +
                    "  vec2 off2 = vec2(ox.x, oy.y) * invSize;\n" +
                    "  vec2 off3 = vec2(ox.y, oy.y) * invSize;\n" +
                    "\n" +
                    "  // 4 bilinear texture lookups\n" +
                    "  vec3 c00 = texture(uTexSS, base + off0).rgb; // (-1/0 , -1/0)\n" +
                    "  vec3 c10 = texture(uTexSS, base + off1).rgb; // ( 1/2 , -1/0)\n" +
                    "  vec3 c01 = texture(uTexSS, base + off2).rgb; // (-1/0 ,  1/2)\n" +
                    "  vec3 c11 = texture(uTexSS, base + off3).rgb; // ( 1/2 ,  1/2)\n" +
                    "\n" +
                    "  // Combine with outer product of pair weights\n" +
                    "  vec3 top    = gx.x * c00 + gx.y * c10; // horizontal blend\n" +
                    "  vec3 bottom = gx.x * c01 + gx.y * c11;\n" +
                    "  vec3 color  = gy.x * top + gy.y * bottom; // vertical blend\n" +
                    "\n" +
                    "  fragColor = vec4(color, 1.0);\n" +
                    "}\n";

    /**
     * Output shader: clamps UVs half a texel inside the edges, 0.5/1920 on a 1920-wide texture,
     * then PQ-encodes for a PQ window, tone maps HDR for an SDR window or passes SDR values
     * through. PQ encoding of 10000 nits gives code 1.0.
     */
    private static final String BUFFER_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "\n" +
                    "uniform sampler2D uTex2D;  // linear nits in BT.2020 when HDR; else display-ready SDR\n" +
                    "uniform vec2      uTexSize; // sampled 2D texture width/height (pixels); edge UV clamp\n" +
                    "uniform int uOutCs;        // 0=SDR window, 1=BT2020-PQ window\n" +
                    "uniform int uHdrToneMap;   // 1=HDR on SDR window: tonemap PQ-linear to sRGB (matches D3D11 FSR-off path)\n" +
                    "\n" +
                    "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                    "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                    "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                    "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                    "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                    "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                    "    const mat3 M = mat3(\n" +
                    "         1.6605, -0.1246, -0.0182,\n" +
                    "        -0.5876,  1.1329, -0.1006,\n" +
                    "        -0.0728, -0.0083,  1.1187);\n" +
                    "    return M * rgb2020;\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_linear_to_srgb(vec3 x) {\n" +
                    "    x = max(x, vec3(0.0));\n" +
                    "    vec3 lo = x * 12.92;\n" +
                    "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                    "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                    "    float pw = max(paperWhite, 1e-3);\n" +
                    "    vec3 xr = rgb709_nits / pw;\n" +
                    "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                    "    float W = peakRel;\n" +
                    "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                    "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                    "    return clamp(xr * s, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                    "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                    "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                    "    float over = max(mx - 1.0, 0.0);\n" +
                    "    float under = max(-mn, 0.0);\n" +
                    "    float t = max(over, under);\n" +
                    "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                    "}\n" +
                    "\n" +
                    "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                    "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                    "    const float paperWhiteNits = 200.0;\n" +
                    "    const float peakNits = 1000.0;\n" +
                    "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                    "    n709 = max(n709, vec3(0.0));\n" +
                    "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                    "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                    "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "// PQ OETF if you ever target a BT.2020-PQ window\n" +
                    "float oetfPQ(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    float num = c1 + c2*Lm1;\n" +
                    "    float den = 1.0 + c3*Lm1;\n" +
                    "    return pow(num/den, m2);\n" +
                    "}\n" +
                    "\n" +
                    "void main() {\n" +
                    "    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n" +
                    "    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n" +
                    "    vec3 lin2020 = texture(uTex2D, uv).rgb;\n" +
                    "\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        fragColor = vec4(\n" +
                    "            oetfPQ(lin2020.r),\n" +
                    "            oetfPQ(lin2020.g),\n" +
                    "            oetfPQ(lin2020.b), 1.0);\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        fragColor = vec4(px_map_bt2020_nits_to_sdr_srgb(lin2020), 1.0);\n" +
                    "    } else {\n" +
                    "        fragColor = vec4(lin2020, 1.0);\n" +
                    "    }\n" +
                    "}\n";

    /**
     * Same colour handling as the output shader with blue-noise dither added last: a noise value n
     * in 0 to 1 shifts each channel by (n - 0.5)/255, at most half an 8-bit step, before clamping
     * to 0 to 1.
     */
    private static final String BILINEAR_DITHER_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform sampler2D uBlueNoise;\n" +
                    "uniform vec2 uTexSize;\n" +
                    "uniform int uOutCs;\n" +
                    "uniform int uHdrToneMap;\n" +
                    "\n" +
                    "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                    "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                    "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                    "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                    "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                    "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                    "    const mat3 M = mat3(\n" +
                    "         1.6605, -0.1246, -0.0182,\n" +
                    "        -0.5876,  1.1329, -0.1006,\n" +
                    "        -0.0728, -0.0083,  1.1187);\n" +
                    "    return M * rgb2020;\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_linear_to_srgb(vec3 x) {\n" +
                    "    x = max(x, vec3(0.0));\n" +
                    "    vec3 lo = x * 12.92;\n" +
                    "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                    "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                    "    float pw = max(paperWhite, 1e-3);\n" +
                    "    vec3 xr = rgb709_nits / pw;\n" +
                    "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                    "    float W = peakRel;\n" +
                    "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                    "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                    "    return clamp(xr * s, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                    "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                    "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                    "    float over = max(mx - 1.0, 0.0);\n" +
                    "    float under = max(-mn, 0.0);\n" +
                    "    float t = max(over, under);\n" +
                    "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                    "}\n" +
                    "\n" +
                    "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                    "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                    "    const float paperWhiteNits = 200.0;\n" +
                    "    const float peakNits = 1000.0;\n" +
                    "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                    "    n709 = max(n709, vec3(0.0));\n" +
                    "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                    "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                    "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "float oetfPQ(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n" +
                    "}\n" +
                    "\n" +
                    "// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\n" +
                    "vec3 px_dither_tail(vec3 c) {\n" +
                    "    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n" +
                    "    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "void main() {\n" +
                    "    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n" +
                    "    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n" +
                    "    vec3 lin2020 = texture(uTex2D, uv).rgb;\n" +
                    "    vec3 outRgb;\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n" +
                    "    } else {\n" +
                    "        outRgb = lin2020;\n" +
                    "    }\n" +
                    "    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n" +
                    "}\n";

    /**
     * Mitchell-Netravali resampling with sixteen texelFetch reads clamped to the texture, so edges
     * repeat their border texels. At f = 0 the weights are 1/18, 8/9, 1/18 and 0, which sum to 1.
     * Colour handling and dither match the dither shader.
     */
    private static final String BICUBIC_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform sampler2D uBlueNoise;\n" +
                    "uniform vec2 uTexSize;\n" +
                    "uniform int uOutCs;\n" +
                    "uniform int uHdrToneMap;\n" +
                    "\n" +
                    "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                    "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                    "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                    "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                    "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                    "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                    "    const mat3 M = mat3(\n" +
                    "         1.6605, -0.1246, -0.0182,\n" +
                    "        -0.5876,  1.1329, -0.1006,\n" +
                    "        -0.0728, -0.0083,  1.1187);\n" +
                    "    return M * rgb2020;\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_linear_to_srgb(vec3 x) {\n" +
                    "    x = max(x, vec3(0.0));\n" +
                    "    vec3 lo = x * 12.92;\n" +
                    "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                    "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                    "    float pw = max(paperWhite, 1e-3);\n" +
                    "    vec3 xr = rgb709_nits / pw;\n" +
                    "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                    "    float W = peakRel;\n" +
                    "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                    "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                    "    return clamp(xr * s, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                    "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                    "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                    "    float over = max(mx - 1.0, 0.0);\n" +
                    "    float under = max(-mn, 0.0);\n" +
                    "    float t = max(over, under);\n" +
                    "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                    "}\n" +
                    "\n" +
                    "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                    "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                    "    const float paperWhiteNits = 200.0;\n" +
                    "    const float peakNits = 1000.0;\n" +
                    "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                    "    n709 = max(n709, vec3(0.0));\n" +
                    "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                    "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                    "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "float oetfPQ(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n" +
                    "}\n" +
                    "\n" +
                    "// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\n" +
                    "vec3 px_dither_tail(vec3 c) {\n" +
                    "    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n" +
                    "    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "// Mitchell-Netravali B=C=1/3 weights for the 4-tap kernel sampled at\n" +
                    "// fractional offset f in [0,1). Derived directly from the MN cubic; sums to 1.\n" +
                    "vec4 mnWeights(float f){\n" +
                    "    float f2 = f*f;\n" +
                    "    float f3 = f2*f;\n" +
                    "    float w0 = (-7.0/18.0)*f3 + (5.0/6.0)*f2 + (-1.0/2.0)*f + (1.0/18.0);\n" +
                    "    float w1 = ( 7.0/6.0 )*f3 + (-2.0    )*f2                 + (8.0/9.0);\n" +
                    "    float w2 = (-7.0/6.0 )*f3 + ( 3.0/2.0)*f2 + ( 1.0/2.0)*f + (1.0/18.0);\n" +
                    "    float w3 = ( 7.0/18.0)*f3 + (-1.0/3.0)*f2;\n" +
                    "    return vec4(w0, w1, w2, w3);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 sampleBicubic(vec2 uv){\n" +
                    "    vec2 size = max(uTexSize, vec2(1.0));\n" +
                    "    vec2 p = uv * size - 0.5;\n" +
                    "    ivec2 ipi = ivec2(floor(p));\n" +
                    "    vec2 f = p - vec2(ipi);\n" +
                    "    vec4 wx = mnWeights(f.x);\n" +
                    "    vec4 wy = mnWeights(f.y);\n" +
                    "    ivec2 isize = ivec2(size);\n" +
                    "    vec3 acc = vec3(0.0);\n" +
                    "    for (int j = 0; j < 4; j++) {\n" +
                    "        int oy = j - 1;\n" +
                    "        for (int i = 0; i < 4; i++) {\n" +
                    "            int ox = i - 1;\n" +
                    "            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n" +
                    "            acc += (wx[i] * wy[j]) * texelFetch(uTex2D, q, 0).rgb;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    return acc;\n" +
                    "}\n" +
                    "\n" +
                    "void main() {\n" +
                    "    vec3 lin2020 = sampleBicubic(vUV);\n" +
                    "    vec3 outRgb;\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n" +
                    "    } else {\n" +
                    "        outRgb = lin2020;\n" +
                    "    }\n" +
                    "    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n" +
                    "}\n";

    /**
     * Lanczos3 over a 6x6 neighbourhood of 36 reads, normalised by the weight sum, then pulled 80%
     * toward the range of the four nearest texels. Example: a result of 1.1 with a local maximum
     * of 1.0 becomes 1.1 + 0.8 x (1.0 - 1.1) = 1.02.
     */
    private static final String LANCZOS_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform sampler2D uBlueNoise;\n" +
                    "uniform vec2 uTexSize;\n" +
                    "uniform int uOutCs;\n" +
                    "uniform int uHdrToneMap;\n" +
                    "\n" +
                    "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                    "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                    "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                    "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                    "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                    "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                    "    const mat3 M = mat3(\n" +
                    "         1.6605, -0.1246, -0.0182,\n" +
                    "        -0.5876,  1.1329, -0.1006,\n" +
                    "        -0.0728, -0.0083,  1.1187);\n" +
                    "    return M * rgb2020;\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_linear_to_srgb(vec3 x) {\n" +
                    "    x = max(x, vec3(0.0));\n" +
                    "    vec3 lo = x * 12.92;\n" +
                    "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                    "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                    "    float pw = max(paperWhite, 1e-3);\n" +
                    "    vec3 xr = rgb709_nits / pw;\n" +
                    "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                    "    float W = peakRel;\n" +
                    "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                    "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                    "    return clamp(xr * s, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                    "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                    "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                    "    float over = max(mx - 1.0, 0.0);\n" +
                    "    float under = max(-mn, 0.0);\n" +
                    "    float t = max(over, under);\n" +
                    "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                    "}\n" +
                    "\n" +
                    "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                    "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                    "    const float paperWhiteNits = 200.0;\n" +
                    "    const float peakNits = 1000.0;\n" +
                    "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                    "    n709 = max(n709, vec3(0.0));\n" +
                    "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                    "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                    "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "float oetfPQ(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n" +
                    "}\n" +
                    "\n" +
                    "// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\n" +
                    "vec3 px_dither_tail(vec3 c) {\n" +
                    "    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n" +
                    "    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "// Lanczos3 sinc kernel (a = 3.0). Standard public-reference form.\n" +
                    "const float PI = 3.14159265358979323846;\n" +
                    "float L3(float x){\n" +
                    "    float ax = abs(x);\n" +
                    "    if (ax < 1e-5) return 1.0;\n" +
                    "    if (ax >= 3.0) return 0.0;\n" +
                    "    float pix = PI * x;\n" +
                    "    return 3.0 * sin(pix) * sin(pix / 3.0) / (pix * pix);\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "    vec2 size = max(uTexSize, vec2(1.0));\n" +
                    "    vec2 p = vUV * size - 0.5;\n" +
                    "    ivec2 ipi = ivec2(floor(p));\n" +
                    "    vec2 f = p - vec2(ipi);\n" +
                    "\n" +
                    "    // 6 weights per axis at relative positions {-2,-1,0,1,2,3} - f.\n" +
                    "    float wx[6];\n" +
                    "    float wy[6];\n" +
                    "    for (int k = 0; k < 6; k++) {\n" +
                    "        float t = float(k - 2);\n" +
                    "        wx[k] = L3(t - f.x);\n" +
                    "        wy[k] = L3(t - f.y);\n" +
                    "    }\n" +
                    "\n" +
                    "    ivec2 isize = ivec2(size);\n" +
                    "    vec3 acc = vec3(0.0);\n" +
                    "    float wsum = 0.0;\n" +
                    "    for (int j = 0; j < 6; j++) {\n" +
                    "        int oy = j - 2;\n" +
                    "        for (int i = 0; i < 6; i++) {\n" +
                    "            int ox = i - 2;\n" +
                    "            float w = wx[i] * wy[j];\n" +
                    "            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n" +
                    "            acc += w * texelFetch(uTex2D, q, 0).rgb;\n" +
                    "            wsum += w;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    vec3 col = (abs(wsum) > 1e-6) ? (acc / wsum) : acc;\n" +
                    "\n" +
                    "    // Anti-ringing clamp (mpv folk technique): clamp col into the min/max envelope\n" +
                    "    // of the 4 source pixels closest to the sample point, then mix at strength 0.8.\n" +
                    "    ivec2 p00 = clamp(ipi,                      ivec2(0), isize - ivec2(1));\n" +
                    "    ivec2 p10 = clamp(ipi + ivec2(1, 0),        ivec2(0), isize - ivec2(1));\n" +
                    "    ivec2 p01 = clamp(ipi + ivec2(0, 1),        ivec2(0), isize - ivec2(1));\n" +
                    "    ivec2 p11 = clamp(ipi + ivec2(1, 1),        ivec2(0), isize - ivec2(1));\n" +
                    "    vec3 c00 = texelFetch(uTex2D, p00, 0).rgb;\n" +
                    "    vec3 c10 = texelFetch(uTex2D, p10, 0).rgb;\n" +
                    "    vec3 c01 = texelFetch(uTex2D, p01, 0).rgb;\n" +
                    "    vec3 c11 = texelFetch(uTex2D, p11, 0).rgb;\n" +
                    "    vec3 lo = min(min(c00, c10), min(c01, c11));\n" +
                    "    vec3 hi = max(max(c00, c10), max(c01, c11));\n" +
                    "    vec3 clamped = clamp(col, lo, hi);\n" +
                    "    col = mix(col, clamped, 0.8);\n" +
                    "\n" +
                    "    vec3 outRgb;\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        outRgb = vec3(oetfPQ(col.r), oetfPQ(col.g), oetfPQ(col.b));\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        outRgb = px_map_bt2020_nits_to_sdr_srgb(col);\n" +
                    "    } else {\n" +
                    "        outRgb = col;\n" +
                    "    }\n" +
                    "    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n" +
                    "}\n";

    /**
     * Jittered smoothing for the HIGH pre-pass: four taps at hashed offsets within uRadius texels
     * are averaged, and the average replaces the pixel only when every channel differs from it by
     * less than uThreshold, so flat areas smooth while edges stay. Seeds are uFrame*4 plus a
     * per-pixel index, giving each tap and frame its own hash; uGrain above 0 adds hashed noise.
     */
    private static final String SHARPEN_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float; precision highp int;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform vec2  uSrcSize;\n" +
                    "uniform float uThreshold;\n" +
                    "uniform float uRadius;\n" +
                    "uniform float uGrain;\n" +
                    "uniform uint  uFrame;\n" +
                    "\n" +
                    "// 32-bit hash -> [0,1) - PCG-style splitmix variant (public-domain technique).\n" +
                    "float hash11(uint x){\n" +
                    "    x ^= x >> 16u; x *= 0x7feb352du; x ^= x >> 15u; x *= 0x846ca68bu; x ^= x >> 16u;\n" +
                    "    return float(x) * (1.0 / 4294967296.0);\n" +
                    "}\n" +
                    "vec2 hashJitter(uint seed){\n" +
                    "    return vec2(hash11(seed * 0x9E3779B1u),\n" +
                    "                hash11(seed * 0x85EBCA6Bu + 0xC2B2AE35u)) * 2.0 - 1.0;\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "    vec3 src = texture(uTex2D, vUV).rgb;\n" +
                    "    vec2 invSize = 1.0 / max(uSrcSize, vec2(1.0));\n" +
                    "    uint pix = uint(uint(gl_FragCoord.x) + uint(gl_FragCoord.y) * 65535u);\n" +
                    "    uint base = uFrame * 4u + pix;\n" +
                    "    vec3 acc = vec3(0.0);\n" +
                    "    for (int i = 0; i < 4; i++) {\n" +
                    "        vec2 jit = hashJitter(base + uint(i));\n" +
                    "        acc += texture(uTex2D, vUV + jit * uRadius * invSize).rgb;\n" +
                    "    }\n" +
                    "    vec3 avg = acc * 0.25;\n" +
                    "    vec3 d = abs(avg - src);\n" +
                    "    float dmax = max(d.r, max(d.g, d.b));\n" +
                    "    vec3 res = (dmax < uThreshold) ? avg : src;\n" +
                    "    if (uGrain > 0.0) {\n" +
                    "        float g = (hash11(base + 7u) - 0.5) * uGrain;\n" +
                    "        res += vec3(g);\n" +
                    "    }\n" +
                    "    fragColor = vec4(res, 1.0);\n" +
                    "}\n";


    /**
     * Always true for this renderer.
     */
    @Override
    public final boolean supportsCutoutOutput() {
        return true;
    }

    /**
     * Builds the GL side with the context current: samplers, the OES texture with its
     * SurfaceTexture and decoder Surface, every program, uniform state, fixed GL state, size
     * limits and float-format support. The FSR headers are read first because the EASU and RCAS
     * builds splice them in.
     */
    public final void initialize() {
        // A pending error uses up checkGlError's one recovery and setup continues; only an error
        // after that budget is spent aborts setup.
        if (!checkGlError("pre-init")) return;

        defines = MiscUtils.readAssetText(assetManager, "shaders/ffx_a.h");
        fsrSource = MiscUtils.readAssetText(assetManager, "shaders/ffx_fsr1.h");

        // Samplers: LINEAR+CLAMP and NEAREST+CLAMP.
        int[] smp = new int[1];
        glGenSamplers(1, smp, 0);
        linearSampler = smp[0];
        glSamplerParameteri(linearSampler, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glSamplerParameteri(linearSampler, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glSamplerParameteri(linearSampler, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glSamplerParameteri(linearSampler, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glGenSamplers(1, smp, 0);
        nearestSampler = smp[0];
        glSamplerParameteri(nearestSampler, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glSamplerParameteri(nearestSampler, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glSamplerParameteri(nearestSampler, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glSamplerParameteri(nearestSampler, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        // Decoder surfaces feed GL_TEXTURE_EXTERNAL_OES: fixed LINEAR filter + CLAMP to edge.
        int[] tex = new int[1];
        glGenTextures(1, tex, 0);
        int oesTexture = tex[0];
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, oesTexture);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);

        // The decoder renders into a SurfaceTexture backed by the OES texture.
        frameTexture = oesTexture;
        surfaceTexture = new SurfaceTexture(frameTexture);
        // Frame callbacks are delivered on renderHandler, the thread that owns the context.
        surfaceTexture.setOnFrameAvailableListener(this, renderHandler);
        decoderInputSurface = new Surface(surfaceTexture);
        // The latch opens before program compilation, so getDecoderInputSurfaceBlocking returns
        // while the programs are still being built.
        surfaceReadyLatch.countDown();
        // --- Programs -----------------------------------------------------------------------------
        createVertexBuffer();
        // VERT (aPos=-1..1 quad) -> FRAG (external OES + texMatrix -> linear BT.2020 nits when HDR)
        int vs = compileShader(GL_VERTEX_SHADER, VERT_SRC);
        int fsSrc = compileShader(GL_FRAGMENT_SHADER, FRAG_SRC);
                oesProgram = createProgram(vs, fsSrc);

        // Here the blue-noise texture follows sharpenEnabled rather than the profile; in FAST no
        // program samples it.
        if (sharpenEnabled) {
            blendTexture = createBlueNoiseTexture();
            hdrProgram = buildEasuProgram();
            sharpenProgram = buildRcasProgram();
        }

        supersampleProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                compileShader(GL_FRAGMENT_SHADER, SUPERSAMPLE_FRAG_SRC));

        bufferId = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                compileShader(GL_FRAGMENT_SHADER, BUFFER_FRAG_SRC));

        // With the FAST profile only the OES, EASU, RCAS, supersample and buffer programs exist.
        // Every program field set inside this block stays 0.
        if (qualityProfile != RenderQualityProfile.FAST) {
            bicubicProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                    compileShader(GL_FRAGMENT_SHADER, BILINEAR_DITHER_FRAG_SRC));

            bicubicProgram2 = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                    compileShader(GL_FRAGMENT_SHADER, BICUBIC_FRAG_SRC));

            lanczosProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                    compileShader(GL_FRAGMENT_SHADER, LANCZOS_FRAG_SRC));

            // The jittered smoothing program is built only for HIGH; sharpenProgram2 stays 0
            // otherwise.
            if (qualityProfile == RenderQualityProfile.HIGH) {
                sharpenProgram2 = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                        compileShader(GL_FRAGMENT_SHADER, SHARPEN_FRAG_SRC));
            }
        }

        // Locations are fetched after all programs exist; applyAllUniforms reads pqWindowEnabled,
        // so initEgl's surface choice must be final before this runs.
        initUniformLocations();
        applyAllUniforms();

        // Static GL state: no depth/stencil/dither, opaque clear.
        glDisable(GL_DEPTH_TEST);
        glDisable(GL_STENCIL_TEST);
        glDisable(GL_DITHER);
        glClearColor(0f, 0f, 0f, 1f);

        int[] imgLimit = new int[1];
        int[] rbLimit = new int[1];
        int[] vpLimit = new int[2];
        glGetIntegerv(GL_MAX_TEXTURE_SIZE, imgLimit, 0);
        glGetIntegerv(GL_MAX_RENDERBUFFER_SIZE, rbLimit, 0);
        glGetIntegerv(GL_MAX_VIEWPORT_DIMS, vpLimit, 0);
        // Example: a texture limit of 16384, a renderbuffer limit of 16384 and viewport dims of
        // 16384x16384 give maxWidth = maxHeight = 16384.
        maxWidth = min(imgLimit[0], min(rbLimit[0], vpLimit[0]));
        maxHeight = min(imgLimit[0], min(rbLimit[0], vpLimit[1]));

        // Whether float color buffers can be rendered to.
        released = hasGlExtension("GL_EXT_color_buffer_half_float") ||
                hasGlExtension("GL_EXT_color_buffer_float");
        // Whether float textures can be sampled with linear filtering.
        paused = hasGlExtension("GL_OES_texture_half_float_linear") ||
                hasGlExtension("GL_OES_texture_float_linear");

        // An error raised anywhere in setup gets the one recovery rebuild, or is reported when
        // that budget is already spent.
        checkGlError("initGl");
    }

    /**
     * A null or released Surface counts as invalid; callers check this before rebuilding a window
     * surface.
     */
    public final boolean hasValidOutputSurface() {
        return outputSurface != null && outputSurface.isValid();
    }
}
