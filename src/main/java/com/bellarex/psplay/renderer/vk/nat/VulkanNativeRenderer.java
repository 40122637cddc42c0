/*
 * Drives a native Vulkan renderer from Java. Frames decoded into an ImageReader surface arrive on
 * a dedicated render HandlerThread, which takes each Image's HardwareBuffer and passes it to
 * NativeBridge either for direct rendering or for frame-generation pacing. Setters store each
 * setting in a volatile field and, once running, post the matching native call to the render
 * thread; startOnRenderThread replays the stored values when it creates the native renderer. Every
 * call that takes nativeHandle runs on the render thread, which is also the only writer of
 * nativeHandle and imageReader. Fatal errors clear running and reach the error listener at most
 * once per instance.
 */
package com.bellarex.psplay.renderer.vk.nat;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.hardware.display.DisplayManager;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;
import com.bellarex.psplay.renderer.UpscaleRendererErrorListener.UpscaleError;
import com.bellarex.psplay.renderer.UpscalerRenderer;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CutoutScene;
import unnamed.FrameGenPacing;
import unnamed.ImageReaderWindowInsetsFactory;

import org.tinylog.Logger;
import org.tinylog.TaggedLogger;

/**
 * {@link UpscalerRenderer} backed by a thin Java-C++ JNI shim
 * ({@link NativeBridge}).
 *
 * <p>Java is used only for:
 * <ol>
 *   <li>Receiving decoded frames from the {@link ImageReader} decoder surface.</li>
 *   <li>Calling {@code Image#getHardwareBuffer()} to extract the backing
 *       {@link HardwareBuffer}.</li>
 *   <li>Forwarding the buffer and its dimensions to the native side via JNI.</li>
 * </ol>
 *
 * <p>Renderer setup, presentation and frame generation live in the native shim.
 *
 * <h2>Fallback behaviour</h2>
 *
 * If {@code libpsplay-vk-native.so} fails to load, {@link #start()} returns
 * after reporting {@code INIT_FAILED} to the
 * {@link UpscaleRendererErrorListener}.
 */
@SuppressWarnings({"unused", "FieldCanBeLocal", "MissingPermission"})
public final class VulkanNativeRenderer implements UpscalerRenderer {

    // Two logging channels are used: this tinylog logger for most warnings and errors, and
    // android.util.Log under LOGCAT_TAG for lifecycle and frame-path messages.
    private static final TaggedLogger log = Logger.tag("VulkanNativeRenderer");
    private static final String TAG = "VulkanNativeRenderer";
    private static final String LOGCAT_TAG = "PXPlayVkNative";

    /** Default number of images the ImageReader keeps. */
    private static final int DEFAULT_MAX_IMAGES = 3;
    /** Delay in milliseconds before a failed cutout redraw is retried. */
    private static final long CUTOUT_REDRAW_RETRY_MS = 5L;

    // Holds the application context of whatever was passed in; only windowRefreshRate reads it, to
    // find a display.
    private final Context context;
    // At least 2 (see the constructor); the same count is used on both ImageReader creation paths.
    private final int maxImages;

    // ------- State -------
    private HandlerThread renderThread;
    // Set in start() and nulled in shutdown(). Setters treat a non-null value together with
    // running as permission to post.
    private Handler renderHandler;
    // Target for fatal-error callbacks; when null, reportFatal uses a main-looper Handler instead.
    private volatile Handler uiHandler;            // host-supplied via setErrorListener
    private ImageReader imageReader;
    /** Decoder-input surface exposed to MediaCodec. Populated on the
     *  render thread when the ImageReader is built. */
    @Nullable private volatile Surface decoderInputSurface;
    /** Counted down once {@link #decoderInputSurface} is published. */
    private final CountDownLatch decoderInputReady = new CountDownLatch(1);

    // Read once per fatal report, so a listener swapped later only sees errors reported after the
    // swap.
    private volatile UpscaleRendererErrorListener errorListener;
    // Flips to true on the first reportFatal call and never resets, so each instance delivers at
    // most one fatal callback.
    private final AtomicBoolean fatalSent = new AtomicBoolean(false);

    // Holds only the newest scene; scenes set faster than the render thread applies them are
    // overwritten, not queued.
    private final AtomicReference<CutoutScene> pendingCutoutScene = new AtomicReference<>();
    // True while an applyCutoutScene task is queued, so a burst of setCutoutScene calls posts a
    // single task.
    private final AtomicBoolean cutoutScenePosted = new AtomicBoolean(false);
    private final Runnable applyCutoutScene = this::applyPendingCutoutScene;
    // Bumped by detachCutoutOutputBlocking; attach tasks that captured an older value drop
    // themselves.
    private final AtomicInteger cutoutGeneration = new AtomicInteger();
    private final Runnable cutoutRedrawRetry = this::redrawCutoutsLater;
    // Reused scratch arrays sized for 5 cutouts: 4 values per cutout in sources and destinations,
    // 1 in shapes. A scene count above 5 makes the arraycopy calls in applyPendingCutoutScene
    // throw.
    private final float[] cutoutSources = new float[20];
    private final int[] cutoutDestinations = new int[20];
    private final int[] cutoutShapes = new int[5];
    // Touched only on the render thread after start(); prevents stacking more than one pending
    // redraw retry.
    private boolean cutoutRedrawScheduled;

    // Runs on the render thread. It copies the newest pending scene into the fixed arrays and
    // sends it to the native side. Nothing happens if no scene is pending or no native renderer
    // exists.
    private void applyPendingCutoutScene() {
        // The flag is cleared before the scene is taken, so a setCutoutScene call arriving during
        // this task posts a fresh task rather than being lost.
        cutoutScenePosted.set(false);
        CutoutScene scene = pendingCutoutScene.getAndSet(null);
        if (scene != null && nativeHandle != 0) {
            final int count = scene.count;
            // Only the first count entries are copied. For count 2 that is 8 sources, 8
            // destinations and 2 shapes; entries beyond those keep values from earlier scenes.
            System.arraycopy(scene.sources, 0, cutoutSources, 0, count * 4);
            System.arraycopy(scene.destinations, 0, cutoutDestinations, 0, count * 4);
            System.arraycopy(scene.shapes, 0, cutoutShapes, 0, count);
            if (!NativeBridge.nativeSetCutoutScene(nativeHandle, scene.count,
                    cutoutSources, cutoutDestinations, cutoutShapes,
                    scene.referenceWidth, scene.referenceHeight)) {
                // A refused scene leads to a native redraw retried every 5 ms, not to resending
                // the scene.
                scheduleCutoutRedraw();
            }
        }
    }

    // The settings from here on are cached so startOnRenderThread can replay them onto a new
    // native handle; their setters also forward changes while running.
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile HdrMode hdrMode = HdrMode.SDR;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile float hdrPeakNits = 1000f;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile int renderingFormat = 0;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile boolean fsrEnabled;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile boolean fsrRcasEnabled = true;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile float fsrSharpness = 0.2f;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile QualityProfile qualityProfile = QualityProfile.FAST;
    /** Source dimensions; set from the host thread and read on the
     *  render thread. */
    private volatile int srcW;
    private volatile int srcH;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile int ambientMode = 0;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    @Nullable
    private volatile String customShaderText;
    // Tracks what the caller asked for; fgRuntimeDisabled records the device refusing it.
    // isFrameGenerationActive requires both to allow frame generation.
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile boolean frameGenEnabled;
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile boolean fgRuntimeDisabled;
    // Frame-generation pacing mode.
    @SuppressWarnings({"FieldMayBeFinal", "FieldCanBeLocal"})
    private volatile FrameGenPacing fgPacing = FrameGenPacing.CLASSIC;
    /** True once display-timed pacing reported itself unavailable. */
    private volatile boolean fgTimedUnavailable;
    /** refreshRate cached for DISPLAY_TIMED; polled every 60 frames. */
    private volatile float fgDisplayHz;
    // Frames left before the next refresh-rate poll. Starting at 0 means the first display-timed
    // frame polls at once; render thread only.
    private int fgDisplayCheckIn;
    // Source-interval estimate for the frame-gen midpoint timing, from the
    // decoder's frame-timestamp deltas. fgIntervalEmaNs == 0 means no
    // estimate yet.
    private long fgLastTimestampNs;
    // Exponential moving average of source frame intervals in nanoseconds, updated by
    // updateIntervalAndHalf.
    private long fgIntervalEmaNs;
    // True while fgPresentRealRunnable is queued with a delay; each path that cancels it also
    // clears this flag.
    private boolean fgPendingRealScheduled;
    // Kept as a single instance so removeCallbacks can match the queued delayed present.
    private final Runnable fgPresentRealRunnable = this::fgPresentPendingReal;

    /** Lifecycle flag set on start and cleared on shutdown or a fatal
     *  error. */
    private final AtomicBoolean running = new AtomicBoolean(false);

    /** Native handle returned from {@link NativeBridge#nativeCreateRenderer}.
     *  Mutated only on the render thread. */
    private long nativeHandle;
    /** The current window surface. Written via {@link #replaceWindowSurface}
     *  and read by the render thread in {@link #start()}. */
    private volatile Surface windowSurface;

    /** Counters for throttled frame-path logging. */
    private long onFrameAvailableCount;
    // Render-thread counters used only to throttle log output; onFrameAvailableRendered never goes
    // past 1.
    private long onFrameAvailableNullImage;
    private long onFrameAvailableNullAhb;
    private long onFrameAvailableRendered;

    // Uses DEFAULT_MAX_IMAGES (3) for the ImageReader queue depth.
    public VulkanNativeRenderer(Context context, Surface windowSurface, int srcW, int srcH) {
        this(context, windowSurface, srcW, srcH, DEFAULT_MAX_IMAGES);
    }

    public VulkanNativeRenderer(Context context,
                                @NonNull Surface windowSurface,
                                int srcW, int srcH, int maxImages) {
        this.context = context.getApplicationContext();
        this.windowSurface = windowSurface;
        this.srcW = srcW;
        this.srcH = srcH;
        // Clamps the queue depth upward, so maxImages 1 becomes 2 while 5 stays 5.
        this.maxImages = Math.max(2, maxImages);
    }

    // Stores both values without any thread hop; reportFatal reads them when an error occurs.
    @Override
    public void setErrorListener(@Nullable UpscaleRendererErrorListener listener,
                                 @Nullable Handler uiHandler) {
        this.errorListener = listener;
        this.uiHandler = uiHandler;
    }

    // Returns false for null or empty text, when the native library cannot load, or when the
    // native check throws.
    public static boolean validateCustomShaderText(@Nullable String shaderText) {
        if (shaderText == null || shaderText.isEmpty() || !NativeBridge.ensureLoaded()) return false;
        try {
            return NativeBridge.nativeValidateCustomShader(shaderText);
        } catch (Throwable ignored) {
            return false;
        }
    }

    // Empty text is normalised to null, so "" and null both clear the shader and compare equal.
    // Before start the text is only stored, and startOnRenderThread applies it.
    public void setCustomShader(@Nullable String shaderText) {
        if (shaderText != null && shaderText.isEmpty()) shaderText = null;
        if (Objects.equals(customShaderText, shaderText)) return;
        customShaderText = shaderText;
        // The parameter is reassigned above, so an effectively final copy is needed for the
        // lambda.
        final String text = shaderText;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetCustomShader(handle, text);
                }
            });
        }
    }

    @Override
    public void setAmbientBackground(int mode) {
        // Modes outside 0 to 3 fall back to 0; for example 5 becomes 0 and then counts as a change
        // only if the current mode is not 0.
        if (mode < 0 || mode > 3) {
            mode = 0;
        }
        if (ambientMode == mode) return;
        ambientMode = mode;
        final int newMode = mode;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetAmbientMode(handle, newMode);
                }
            });
        }
    }

    // Unlike the other setters, this one writes the field even when the value is unchanged, but it
    // posts only on a real change. The posted task also resets all runtime frame-gen state.
    public void setFrameGeneration(boolean enabled) {
        final boolean changed = frameGenEnabled != enabled;
        frameGenEnabled = enabled;
        final Handler h = renderHandler;
        if (changed && running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle == 0L) return;
                try {
                    NativeBridge.nativeSetFrameGeneration(handle, enabled);
                } catch (Throwable t) {
                    log.warn(t, "nativeSetFrameGeneration failed");
                }
                // A toggle clears the device refusal and both pacing fallbacks, so the next frames
                // retry frame generation and re-estimate the interval from scratch.
                fgRuntimeDisabled = false;
                fgTimedUnavailable = false;
                fgDisplayHz = 0f;
                fgDisplayCheckIn = 0;
                fgLastTimestampNs = 0L;
                fgIntervalEmaNs = 0L;
                // Drops a delayed real-frame present left over from the previous mode.
                if (fgPendingRealScheduled) {
                    renderHandler.removeCallbacks(fgPresentRealRunnable);
                    fgPendingRealScheduled = false;
                }
            });
        }
    }

    // Only stores the mode; renderOrPaceFrame reads it on the next frame. The mode is also passed
    // to nativeCreateRenderer, but only at start.
    public void setFrameGenerationPacing(@Nullable FrameGenPacing pacing) {
        fgPacing = pacing != null ? pacing : FrameGenPacing.CLASSIC;
    }

    // False when frame generation is off, or when the device refused it at runtime.
    public boolean isFrameGenerationActive() { return frameGenEnabled && !fgRuntimeDisabled; }

    /**
     * Enable or disable FSR 1; applied on the render thread while running.
     */
    public void setFsr1Enabled(boolean enabled) {
        if (fsrEnabled == enabled) return;
        fsrEnabled = enabled;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetFsrEnabled(handle, enabled);
                }
            });
        }
    }

    public void setFsr1RcasEnabled(boolean enabled) {
        if (fsrRcasEnabled == enabled) return;
        fsrRcasEnabled = enabled;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetFsrRcasEnabled(handle, enabled);
                }
            });
        }
    }

    public void setFsr1Sharpness(float sharpness) {
        // Clamps into 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0. Equality is tested on the
        // clamped value, so repeated out-of-range calls post only once.
        final float clamped = Math.max(0f, Math.min(1f, sharpness));
        if (fsrSharpness == clamped) return;
        fsrSharpness = clamped;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetFsrSharpness(handle, clamped);
                }
            });
        }
    }

    // Each setter skips unchanged values and posts its own task. The three native calls still run
    // in this order, because they share one handler queue.
    public void configureFsr1(boolean enabled, boolean rcasEnabled, float sharpness) {
        setFsr1Enabled(enabled);
        setFsr1RcasEnabled(rcasEnabled);
        setFsr1Sharpness(sharpness);
    }

    /**
     * Sets the rendering format for an enabled filter. {@code mode} ranges
     * from 0 to 2; values outside that range fall back to 0.
     */
    public void setRenderingFormat(int mode) {
        // For example 3 or -1 becomes 0.
        if (mode < 0 || mode > 2) {
            mode = 0;
        }
        if (renderingFormat == mode) return;
        renderingFormat = mode;
        final int newMode = mode;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetRenderingFormat(handle, newMode);
                }
            });
        }
    }

    // Null is ignored and the current profile kept; the same applies to setHdrMode below.
    public void setQualityProfile(@Nullable QualityProfile profile) {
        if (profile == null || qualityProfile == profile) return;
        qualityProfile = profile;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetQualityProfile(handle, profile.value);
                }
            });
        }
    }

    /**
     * Set the HDR presentation mode; applied on the render thread while
     * running.
     */
    public void setHdrMode(@Nullable HdrMode mode) {
        if (mode == null || hdrMode == mode) return;
        hdrMode = mode;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetHdrMode(handle, mode.value);
                }
            });
        }
    }

    /**
     * Update the HDR peak brightness in nits.
     */
    public void setHdrPeakNits(float nits) {
        // No equality check here, so every call posts a native update while running.
        hdrPeakNits = nits;
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeSetHdrPeakNits(handle, nits);
                }
            });
        }
    }

    @Override
    public void setSourceSize(int srcW, int srcH) {
        this.srcW = srcW;
        this.srcH = srcH;
        // If the engine is live, post the resize onto the render
        // thread. Pre-start callers just stash the dims;
        // {@link #start()} picks them up when it builds the native
        // renderer + reader.
        final Handler h = renderHandler;
        if (running.get() && h != null) {
            h.post(() -> {
                try {
                    final long handle = nativeHandle;
                    if (handle != 0L) {
                        NativeBridge.nativeSetSourceSize(handle, srcW, srcH);
                    }
                    // Non-positive dimensions reach the native side, but the rebuild returns early
                    // and the old reader stays.
                    rebuildImageReader(srcW, srcH);
                } catch (Throwable t) {
                    log.warn(t, "setSourceSize failed");
                    Log.w(LOGCAT_TAG, "setSourceSize " + srcW + "x" + srcH + " failed", t);
                    // A failed resize is fatal: it clears running and notifies the listener as
                    // INIT_FAILED.
                    reportFatal(UpscaleError.INIT_FAILED,
                            "Resize to " + srcW + "x" + srcH + " failed: " + t.getMessage());
                }
            });
        }
    }

    @Nullable
    @Override
    public Surface getDecoderInputSurfaceBlocking() {
        if (!running.get()) {
            log.warn("Renderer not started");
            return null;
        }
        try {
            decoderInputReady.await();
            // A resize posted before this call rebuilds the reader first: the render thread's
            // queue up to here is waited for.
            final CountDownLatch queued = new CountDownLatch(1);
            final Handler h = renderHandler;
            // post returns false once the looper is quitting; the barrier wait is then skipped.
            if (h != null && h.post(queued::countDown)) queued.await();
        } catch (InterruptedException ignored) {
        }
        final Surface s = decoderInputSurface;
        Log.i(LOGCAT_TAG, "getDecoderInputSurfaceBlocking returning " + (s != null ? "valid surface" : "NULL"));
        return s;
    }

    @Override
    public void start() {
        // Without the native library no thread is created, and the failure goes through
        // reportFatal.
        if (!NativeBridge.ensureLoaded()) {
            // Native library missing: report a fatal error.
            reportFatal(UpscaleError.INIT_FAILED,
                "libpsplay-vk-native.so failed to load");
            return;
        }
        renderThread = new HandlerThread(
                "PXPlay-VkNative", Process.THREAD_PRIORITY_DISPLAY);
        renderThread.start();
        renderHandler = new Handler(renderThread.getLooper());
        // Written on the caller's thread before the render thread exists, so no retry from a
        // previous run stays flagged.
        cutoutRedrawScheduled = false;

        final CountDownLatch done = new CountDownLatch(1);
        // Blocks the caller until initialisation succeeds or fails; an interrupt ends the wait
        // early.
        renderHandler.post(() -> startOnRenderThread(done));
        try {
            done.await();
        } catch (InterruptedException ignored) {
        }
    }

    // Order matters. The native renderer is created first, then all cached settings are replayed,
    // then the source size and ImageReader are set up, and only then is running set. Any throwable
    // becomes INIT_FAILED, and the latch is always released, so start() returns.
    private void startOnRenderThread(CountDownLatch done) {
        try {
            final Surface s0 = windowSurface;
            if (s0 == null || !s0.isValid()) {
                throw new IllegalStateException("invalid initial window surface");
            }
            // 0: no frame generation, 1: classic pacing, 3: display-timed pacing
            final int pacingMode = !frameGenEnabled ? 0
                    : fgPacing == FrameGenPacing.DISPLAY_TIMED
                    ? 3
                    : 1;
            nativeHandle = NativeBridge.nativeCreateRenderer(
                s0, hdrMode.value, pacingMode);
            if (nativeHandle == 0L) {
                throw new IllegalStateException("nativeCreateRenderer returned 0");
            }
            // Replay the settings made before start.
            NativeBridge.nativeSetRenderingFormat(nativeHandle, renderingFormat);
            NativeBridge.nativeSetHdrPeakNits(nativeHandle, hdrPeakNits);
            NativeBridge.nativeSetFsrEnabled(nativeHandle, fsrEnabled);
            NativeBridge.nativeSetFsrRcasEnabled(nativeHandle, fsrRcasEnabled);
            NativeBridge.nativeSetFsrSharpness(nativeHandle, fsrSharpness);
            NativeBridge.nativeSetQualityProfile(nativeHandle, qualityProfile.value);
            NativeBridge.nativeSetAmbientMode(nativeHandle, ambientMode);
            if (customShaderText != null) {
                NativeBridge.nativeSetCustomShader(nativeHandle, customShaderText);
            }
            if (frameGenEnabled) {
                NativeBridge.nativeSetFrameGeneration(nativeHandle, true);
            }
            // Build the source size + ImageReader now so the decoder
            // input surface is available as soon as start() returns.
            NativeBridge.nativeSetSourceSize(nativeHandle, srcW, srcH);
            rebuildImageReader(srcW, srcH);
            // Set last, so setters called before this point only update fields, which the replay
            // above has already read.
            running.set(true);
            log.info("VulkanNativeRenderer started: src={}x{}",
                    srcW, srcH);
            Log.i(LOGCAT_TAG, "VulkanNativeRenderer started: initialSrc="
                    + srcW + "x" + srcH
                    + " hdr=" + hdrMode + " quality=" + qualityProfile
                    + " fsr=" + fsrEnabled);
        } catch (Throwable t) {
            log.error(t, "VulkanNativeRenderer init failed");
            Log.e(LOGCAT_TAG, "VulkanNativeRenderer init failed", t);
            reportFatal(UpscaleError.INIT_FAILED,
                "VulkanNativeRenderer init failed: " + t.getMessage());
        } finally {
            done.countDown();
        }
    }

    @Override
    public void shutdown() {
        if (renderThread == null || !renderThread.isAlive()) return;
        final CountDownLatch done = new CountDownLatch(1);
        renderHandler.post(() -> shutdownOnRenderThread(done));
        try {
            done.await(2, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        renderThread.quitSafely();
        try {
            renderThread.join(1000);
        } catch (InterruptedException ignored) {
        }
        renderThread = null;
        renderHandler = null;
    }

    private void shutdownOnRenderThread(CountDownLatch done) {
        try {
            // Cleared first, so frame callbacks and delayed presents that run after this task
            // return early.
            running.set(false);
            if (fgPendingRealScheduled) {
                renderHandler.removeCallbacks(fgPresentRealRunnable);
                fgPendingRealScheduled = false;
            }
            // The reader is closed and the decoder surface cleared before the native renderer is
            // destroyed. Zeroing the handle then makes tasks still in the queue skip their native
            // calls.
            if (imageReader != null) {
                try {
                    imageReader.close();
                } catch (Throwable ignored) {}
                imageReader = null;
            }
            decoderInputSurface = null;
            if (nativeHandle != 0L) {
                NativeBridge.nativeDestroyRenderer(nativeHandle);
                nativeHandle = 0L;
            }
        } catch (Throwable t) {
            log.warn(t, "shutdown threw");
        } finally {
            done.countDown();
        }
    }

    /**
     * Rebuild the {@link ImageReader} for the given source size. Must
     * run on the render thread (ImageReader's listener Handler is
     * the render thread). Closes the previous reader, if any.
     *
     * <p>NOT synchronised on a lock: callers are serialised onto the
     * render thread via {@link #renderHandler}, so the ImageReader
     * field is single-writer.
     */
    private void rebuildImageReader(int w, int h) {
        // Non-positive sizes leave the current reader and decoder surface in place.
        if (w <= 0 || h <= 0) return;
        final ImageReader previous = imageReader;
        final ImageReader newReader;
        // API 29 and later use the factory; older versions build a PRIVATE-format reader directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            newReader = ImageReaderWindowInsetsFactory.createImageReader(w, h, maxImages);
        } else {
            newReader = ImageReader.newInstance(
                    w, h, ImageFormat.PRIVATE, maxImages);
        }
        // Passing renderHandler delivers onFrameAvailable on the render thread, next to every
        // other native call.
        newReader.setOnImageAvailableListener(reader -> VulkanNativeRenderer.this.onFrameAvailable(reader), renderHandler);

        // The new reader and surface are published before the old reader is closed. The latch only
        // matters on its first countdown, which unblocks getDecoderInputSurfaceBlocking.
        imageReader = newReader;
        decoderInputSurface = newReader.getSurface();
        decoderInputReady.countDown();
        Log.i(LOGCAT_TAG, "ImageReader rebuilt: " + w + "x" + h
                + " maxImages=" + maxImages
                + (previous != null ? " (replacing existing reader)" : ""));
        if (previous != null) {
            try {
                previous.close();
            } catch (Throwable t) {
                log.warn(t, "Failed to close previous ImageReader");
            }
        }
    }

    /**
     * {@link ImageReader} callback. Pulls the latest decoded
     * {@link Image}, extracts the backing {@link HardwareBuffer} and
     * hands both to {@link #renderOrPaceFrame}; both are closed
     * afterwards.
     */
    private void onFrameAvailable(ImageReader reader) {
        // Callbacks before running is set or after shutdown do nothing, and their images stay in
        // the reader.
        if (!running.get() || nativeHandle == 0L) return;
        onFrameAvailableCount++;
        if (onFrameAvailableCount == 1) {
            Log.i(LOGCAT_TAG, "First onFrameAvailable received");
        }
        Image image;
        try {
            // acquireLatestImage returns the newest frame and drops older queued ones, so a slow
            // render skips frames instead of falling behind.
            image = reader.acquireLatestImage();
        } catch (Throwable t) {
            log.debug(t, "acquireLatestImage threw");
            Log.w(LOGCAT_TAG, "acquireLatestImage threw", t);
            image = null;
        }
        if (image == null) {
            onFrameAvailableNullImage++;
            // Logs occurrences 1, 2 and 3, then every 120th (120, 240, …), so a steady failure
            // does not flood logcat.
            if (onFrameAvailableNullImage <= 3
                    || onFrameAvailableNullImage % 120 == 0) {
                Log.w(LOGCAT_TAG, "acquireLatestImage returned null (count="
                        + onFrameAvailableNullImage
                        + " of " + onFrameAvailableCount + " callbacks)");
            }
            return;
        }
        try {
            final android.hardware.HardwareBuffer ahb = image.getHardwareBuffer();
            if (ahb == null) {
                onFrameAvailableNullAhb++;
                if (onFrameAvailableNullAhb <= 3
                        || onFrameAvailableNullAhb % 120 == 0) {
                    Log.w(LOGCAT_TAG, "Image#getHardwareBuffer returned null"
                            + " (count=" + onFrameAvailableNullAhb + ")"
                            + " - software decoder or unsupported format?");
                }
                return;
            }
            // The buffer is closed before the image, including when rendering throws. The early
            // return above still closes the image through the outer finally.
            try {
                renderOrPaceFrame(image, ahb);
            } finally {
                try {
                    ahb.close();
                } catch (Throwable ignored) {}
            }
        } finally {
            try {
                image.close();
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Render the frame directly, or — when frame generation is on — decode
     * it, present the interpolated in-between frame, and present the real
     * one about half a source interval later. All swapchain work stays on
     * the render thread.
     */
    private void renderOrPaceFrame(Image image,
                                   HardwareBuffer ahb) {
        // Gets a buffer id for the native side. API 34 and later use HardwareBuffer.getId; API 31
        // to 33 ask the native bridge. The id stays 0 if neither works.
        long ahbId = 0L;
        if (ahb != null) {
            boolean idKnown = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    ahbId = ahb.getId();
                    idKnown = true;
                } catch (Throwable ignored) {}
            }
            if (!idKnown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    ahbId = NativeBridge.nativeGetAhbId(ahb);
                } catch (Throwable ignored) {}
            }
        }
        final int imageWidth = image.getWidth();
        final int imageHeight = image.getHeight();
        if (frameGenEnabled && !fgRuntimeDisabled) {
            if (fgPacing == FrameGenPacing.DISPLAY_TIMED && !fgTimedUnavailable) {
                // The render thread owns every vulkan submit; a change is
                // applied before the render inside this same task.
                if (--fgDisplayCheckIn <= 0) {
                    fgDisplayCheckIn = 60;
                    final float hz = windowRefreshRate();
                    if (hz != fgDisplayHz) {
                        fgDisplayHz = hz;
                        NativeBridge.nativeSetDisplayRefreshRate(
                                nativeHandle, hz);
                    }
                }
                int r = NativeBridge.nativeRenderPacedFrame(nativeHandle, ahb, ahbId,
                        imageWidth, imageHeight, imageTimestampNs(image));
                // A result of -1 disables frame generation for this instance, until
                // setFrameGeneration toggles it, and renders this frame directly.
                if (r == -1) {
                    fgRuntimeDisabled = true; // frame generation unsupported -> direct
                    Log.i(LOGCAT_TAG,
                            "Frame-gen unavailable on this device; using direct render");
                    NativeBridge.nativeRenderAhbFrame(nativeHandle, ahb, ahbId,
                            imageWidth, imageHeight);
                    return;
                }
                // A result of -2 marks display-timed pacing unavailable, so this frame and later
                // ones fall through to the classic path below; any other result means the native
                // side handled the frame.
                if (r == -2) { // timed pacing unavailable: fall back to classic
                    fgTimedUnavailable = true;
                    Log.i(LOGCAT_TAG, "Display-timed frame generation pacing "
                            + "unavailable; using the classic pacing");
                } else {
                    return;        // timed path took the frame
                }
            }
            // Present a still-pending real frame before handling the new one.
            if (fgPendingRealScheduled) {
                renderHandler.removeCallbacks(fgPresentRealRunnable);
                fgPendingRealScheduled = false;
                NativeBridge.nativePresentLatestReal(nativeHandle);
            }
            // Half the source interval, from the decoder's timestamp EMA.
            final long sourceNs = updateIntervalAndHalf(imageTimestampNs(image));
            int spent = NativeBridge.nativeDecodeRealFrame(nativeHandle, ahb, ahbId,
                    imageWidth, imageHeight);
            // The decode result chooses the path. Negative disables frame generation and renders
            // directly. Zero presents only the real frame. Positive renders the midpoint frame,
            // then presents the real frame after half an interval, or at once if interpolation
            // fails.
            if (spent < 0) {
                fgRuntimeDisabled = true; // this device can't frame-gen: direct
                Log.i(LOGCAT_TAG,
                        "Frame-gen unavailable on this device; using direct render");
                NativeBridge.nativeRenderAhbFrame(nativeHandle, ahb, ahbId,
                        imageWidth, imageHeight);
            } else if (spent == 0) {
                NativeBridge.nativePresentLatestReal(nativeHandle);
            } else if (!NativeBridge.nativeRenderInterpolated(nativeHandle, 0.5f)) {
                NativeBridge.nativePresentLatestReal(nativeHandle);
            } else {
                // Converted to whole milliseconds and clamped to 1 to 40. For example, 8,333,333
                // ns gives 8 ms, while 95,000,000 ns gives 95 and is capped at 40.
                long delayMs = sourceNs / 1_000_000L;
                if (delayMs < 1L) delayMs = 1L;
                if (delayMs > 40L) delayMs = 40L;
                // If the delayed present could not be posted, present now.
                fgPendingRealScheduled =
                        renderHandler.postDelayed(fgPresentRealRunnable,
                                delayMs);
                if (!fgPendingRealScheduled) {
                    NativeBridge.nativePresentLatestReal(nativeHandle);
                }
            }
        } else {
            // The direct path; the first-success message is logged once per instance.
            if (NativeBridge.nativeRenderAhbFrame(nativeHandle, ahb, ahbId, imageWidth, imageHeight)
                    && onFrameAvailableRendered == 0L) {
                onFrameAvailableRendered++;
                Log.i(LOGCAT_TAG, "First Java->native render succeeded"
                        + " (" + imageWidth + "x" + imageHeight + ")");
            }
        }
    }

    // Rechecks state when the delayed present fires, because shutdown or a frame-gen toggle may
    // have happened after it was posted.
    private void fgPresentPendingReal() {
        fgPendingRealScheduled = false;
        if (running.get() && nativeHandle != 0L && frameGenEnabled && !fgRuntimeDisabled) {
            NativeBridge.nativePresentLatestReal(nativeHandle);
        }
    }

    /**
     * Folds the interval between this and the previous frame timestamp into
     * the frame-gen interval EMA and returns half the estimated source
     * interval, or half a nominal 60 fps interval while no estimate exists.
     * Implausible deltas are ignored by the EMA.
     */
    private long updateIntervalAndHalf(long tsNs) {
        // Only a timestamp strictly later than the previous one adds a delta. Deltas must lie
        // strictly between 4 ms and 200 ms, and the first accepted delta seeds the average. For
        // example, with an average of 16,666,667 and a delta of 33,333,333, (116,666,669 +
        // 33,333,333) / 8 = 18,750,000, so the method returns 9,375,000.
        if (fgLastTimestampNs > 0L && tsNs > fgLastTimestampNs) {
            final long d = tsNs - fgLastTimestampNs;
            if (d > 4_000_000L && d < 200_000_000L) { // (4 ms, 200 ms): plausible video interval
                fgIntervalEmaNs = fgIntervalEmaNs == 0L
                        ? d
                        : (fgIntervalEmaNs * 7 + d) / 8;
            }
        }
        // Stored even when the delta was rejected, so one outlier affects only a single delta.
        fgLastTimestampNs = tsNs;
        // With no estimate, this uses a nominal 60 fps interval; 16,666,667 / 2 = 8,333,333 ns.
        final long base = fgIntervalEmaNs > 0L ? fgIntervalEmaNs : 16_666_667L;
        return base / 2L;
    }

    // Falls back to System.nanoTime when the image timestamp is missing, zero or throws.
    private long imageTimestampNs(Image image) {
        long ts = 0L;
        try {
            ts = image.getTimestamp();
        } catch (Throwable ignored) {
        }
        return ts > 0L ? ts : System.nanoTime();
    }

    /**
     * Refresh rate of the context's display, or of the default display
     * via DisplayManager; 0 if it can't be determined.
     */
    private float windowRefreshRate() {
        // On API 30 and later, a context not tied to a display throws
        // UnsupportedOperationException from getDisplay; the default display is then used. Any
        // other failure returns 0.
        try {
            Display d = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    d = context.getDisplay();
                } catch (UnsupportedOperationException ignored) {
                    d = null; // context without a display: use DisplayManager
                }
            }
            if (d == null) {
                DisplayManager dm = (DisplayManager)
                        context.getSystemService(Context.DISPLAY_SERVICE);
                d = dm != null ? dm.getDisplay(Display.DEFAULT_DISPLAY) : null;
            }
            return d != null ? d.getRefreshRate() : 0f;
        } catch (Throwable ignored) {
            return 0f;
        }
    }

    // ------- Helpers -------

    private static void notifyFatalError(@NonNull UpscaleRendererErrorListener l,
                                         @NonNull UpscaleError error,
                                         @NonNull String message) {
        l.onFatalError(error, message);
    }

    // running is cleared on every call, but the listener is told only on the first. If no listener
    // was set at that time, later errors are not delivered either.
    private void reportFatal(@NonNull UpscaleError error, @NonNull String message) {
        running.set(false);
        if (!fatalSent.compareAndSet(false, true)) return;
        final UpscaleRendererErrorListener l = errorListener;
        if (l == null) return;
        final Handler h = uiHandler;
        if (h != null) {
            h.post(() -> notifyFatalError(l, error, message));
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notifyFatalError(l, error, message));
        }
    }

    /**
     * Replaces the window surface; on a running renderer the native rebuild
     * is posted to the render thread, so every Vulkan call there stays
     * single-threaded.
     */
    @Override
    public void replaceWindowSurface(@NonNull Surface newWindow) {
        // The surface is stored even when not running, so a later start() uses it. A native
        // failure while running is fatal, reported as SURFACE_REBUILD_FAILED.
        this.windowSurface = newWindow;
        final Handler h = renderHandler;
        if (!running.get() || h == null) return;
        h.post(() -> {
            try {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeReplaceWindow(handle, newWindow);
                }
            } catch (Throwable t) {
                log.warn(t, "replaceWindowSurface failed");
                reportFatal(UpscaleError.SURFACE_REBUILD_FAILED,
                        "Surface rebuild failed: " + t.getMessage());
            }
        });
    }

    /** Blocks (up to one second) until the render thread has handed the
     *  window destruction to the native side. */
    @Override
    public void onWindowSurfaceDestroyed() {
        final Handler h = renderHandler;
        if (!running.get() || h == null) return;
        final CountDownLatch done = new CountDownLatch(1);
        // Posted at the front of the queue, ahead of pending frame tasks. The wait ends after 1
        // second even if the native call has not finished.
        if (h.postAtFrontOfQueue(() -> {
            try {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeOnWindowDestroyed(handle);
                }
            } finally {
                done.countDown();
            }
        })) {
            awaitCutoutResult(done);
        }
    }

    /** Drains the native present timings on the render thread; empty when
     *  the renderer isn't running. */
    public long[] drainPresentTiming() {
        // Returns an empty array when not running or when the task cannot be posted. The one-slot
        // holder carries the native result out of the lambda. After a 1-second timeout, out[0] is
        // returned as it stands at that moment.
        final Handler h = renderHandler;
        if (!running.get() || h == null) return new long[0];
        final long[][] out = new long[][]{new long[0]};
        final CountDownLatch done = new CountDownLatch(1);
        if (!h.post(() -> {
            try {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    out[0] = NativeBridge.nativeDrainPresentTiming(handle);
                }
            } finally {
                done.countDown();
            }
        })) {
            return new long[0];
        }
        awaitCutoutResult(done);
        return out[0];
    }

    /** Static: needs only the native library, no renderer instance. */
    public static void requestPresentTiming(boolean enable) {
        // Does nothing if the native library cannot load.
        if (NativeBridge.ensureLoaded()) NativeBridge.nativeRequestPresentTiming(enable);
    }

    @Override
    public boolean supportsCutoutOutput() { return true; }

    @Override
    public void attachCutoutOutput(@NonNull Surface surface, int width, int height, float refreshRate) {
        // Does nothing before start() or after shutdown(). The generation captured here lets a
        // detach issued before the task runs cancel this attach.
        final Handler h = renderHandler;
        if (surface == null || h == null) return;
        final int generation = cutoutGeneration.get();
        h.post(() -> {
            if (generation != cutoutGeneration.get() || !running.get()
                    || nativeHandle == 0 || !surface.isValid()) {
                return;
            }
            try {
                final boolean attached = NativeBridge.nativeAttachCutoutWindow(
                        nativeHandle, surface, refreshRate);
                log.info("[STREAM CUTOUTS]: Vulkan cutout output {} "
                                + "({}x{}, {} Hz)",
                        attached ? "attached" : "could not be attached",
                        width, height, refreshRate);
                // A successful attach starts redraw attempts, retried every 5 ms until the native
                // redraw succeeds.
                if (attached) scheduleCutoutRedraw();
            } catch (Throwable t) {
                log.warn(t, "[STREAM CUTOUTS]: Attaching the Vulkan cutout output failed");
            }
        });
    }

    /** Blocks (up to one second) until the render thread has detached the
     *  cutout surface. */
    @Override
    public void detachCutoutOutputBlocking() {
        final Handler h = renderHandler;
        // Incremented even when there is no render thread, so attach tasks already queued still
        // drop themselves.
        cutoutGeneration.incrementAndGet();
        if (h == null) return;
        final CountDownLatch done = new CountDownLatch(1);
        if (h.postAtFrontOfQueue(() -> {
            try {
                final long handle = nativeHandle;
                if (handle != 0L) {
                    NativeBridge.nativeDetachCutoutWindow(handle);
                }
            } catch (Throwable t) {
                log.warn(t, "[STREAM CUTOUTS]: Detaching the Vulkan cutout output failed");
            } finally {
                done.countDown();
            }
        })) {
            awaitCutoutResult(done);
        }
    }

    @Override
    public void setCutoutScene(@Nullable CutoutScene scene) {
        // Null becomes CutoutScene.EMPTY. Without a render thread the scene only stays stored
        // until a later call can post it.
        pendingCutoutScene.set(scene == null ? CutoutScene.EMPTY : scene);
        final Handler h = renderHandler;
        if (h != null && cutoutScenePosted.compareAndSet(false, true)
                && !h.post(applyCutoutScene)) {
            cutoutScenePosted.set(false);
        }
    }

    // Returns 0 when frame generation is inactive and 2 for classic pacing or unknown rates. For
    // display-timed pacing it returns refresh / sourceFps capped at 2. For example, 90 Hz at 60
    // fps gives 1.5, and 144 Hz at 60 fps gives 2.
    public double getFrameGenerationMultiplier(int sourceFps) {
        if (!isFrameGenerationActive()) return 0;
        final float refresh = fgDisplayHz;
        if (fgPacing != FrameGenPacing.DISPLAY_TIMED || fgTimedUnavailable
                || refresh <= 0 || sourceFps <= 0) {
            return 2;
        }
        return Math.min(2, refresh / (double) sourceFps);
    }

    // At most one retry is queued; if postDelayed fails the flag stays false, so the next request
    // tries again.
    private void scheduleCutoutRedraw() {
        final Handler h = renderHandler;
        if (cutoutRedrawScheduled || h == null) return;
        cutoutRedrawScheduled = h.postDelayed(
                cutoutRedrawRetry, CUTOUT_REDRAW_RETRY_MS);
    }

    // Stops when the renderer is stopped or the native redraw succeeds; otherwise it queues
    // another attempt in 5 ms.
    private void redrawCutoutsLater() {
        cutoutRedrawScheduled = false;
        if (!running.get() || nativeHandle == 0 || NativeBridge.nativeRedrawCutouts(nativeHandle)) {
            return;
        }
        scheduleCutoutRedraw();
    }

    // Waits up to 1 second and returns whether the task finished; an interrupt counts as not
    // finished. All current callers ignore the result.
    private boolean awaitCutoutResult(CountDownLatch done) {
        try {
            return done.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }

    public boolean isRunning() { return running.get(); }
}
