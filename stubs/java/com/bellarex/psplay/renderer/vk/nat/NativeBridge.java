// Stand-in: the Vulkan renderer's JNI shim (libpsplay-vk-native.so, not served) as a plain software renderer.
// Each renderer handle keeps the settings it was given; a frame is "rendered" by fitting it into the window
// (letterboxed, bars filled when an ambient mode is set) and presenting the window through its Canvas; cutout
// scenes are drawn onto the attached cutout window at their target bounds. Frame generation is not available
// here, so the paced and frame-generation entry points answer "unsupported" as a device without it would.
package com.bellarex.psplay.renderer.vk.nat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.HardwareBuffer;
import android.os.Build;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeBridge {
    /** One renderer's state, readable by tests through {@link #renderer(long)}. */
    public static final class Renderer {
        public volatile Surface window;
        public int hdrMode;
        public final int pacingMode;
        public int renderingFormat;
        public float hdrPeakNits;
        public boolean fsrEnabled;
        public boolean fsrRcasEnabled;
        public float fsrSharpness;
        public int qualityProfile;
        public int ambientMode;
        public String customShader;
        public boolean frameGeneration;
        public float displayRefreshRate;
        public int sourceWidth;
        public int sourceHeight;
        public long framesPresented;
        public int lastFrameWidth;
        public int lastFrameHeight;
        public final RectF lastPictureRect = new RectF();
        public volatile Surface cutoutWindow;
        public float cutoutRefreshRate;
        public int cutoutCount;
        public float[] cutoutSources = new float[0];
        public int[] cutoutDestinations = new int[0];
        public int[] cutoutShapes = new int[0];
        public int cutoutReferenceWidth;
        public int cutoutReferenceHeight;
        public long cutoutFramesDrawn;
        public final List<RectF> lastCutoutRects = new ArrayList<>();
        final List<Long> presentTimes = new ArrayList<>();

        Renderer(Surface window, int hdrMode, int pacingMode) {
            this.window = window;
            this.hdrMode = hdrMode;
            this.pacingMode = pacingMode;
        }
    }

    private static final Map<Long, Renderer> RENDERERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong();
    private static volatile boolean presentTiming;

    private NativeBridge() {
    }

    public static Renderer renderer(long handle) {
        return RENDERERS.get(handle);
    }

    public static boolean ensureLoaded() {
        return true;
    }

    public static boolean nativeValidateCustomShader(String text) {
        // A fragment shader needs an entry point and balanced braces.
        int depth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '{') {
                depth++;
            } else if (c == '}' && --depth < 0) {
                return false;
            }
        }
        return depth == 0 && text.contains("main");
    }

    public static long nativeCreateRenderer(Surface window, int hdrMode, int pacingMode) {
        if (window == null || !window.isValid()) {
            return 0L;
        }
        long handle = NEXT_HANDLE.incrementAndGet();
        RENDERERS.put(handle, new Renderer(window, hdrMode, pacingMode));
        return handle;
    }

    public static void nativeDestroyRenderer(long handle) {
        RENDERERS.remove(handle);
    }

    public static void nativeSetCustomShader(long handle, String text) {
        get(handle).customShader = text;
    }

    public static void nativeSetAmbientMode(long handle, int mode) {
        get(handle).ambientMode = mode;
    }

    public static void nativeSetFrameGeneration(long handle, boolean enabled) {
        get(handle).frameGeneration = enabled;
    }

    public static void nativeSetFsrEnabled(long handle, boolean enabled) {
        get(handle).fsrEnabled = enabled;
    }

    public static void nativeSetFsrRcasEnabled(long handle, boolean enabled) {
        get(handle).fsrRcasEnabled = enabled;
    }

    public static void nativeSetFsrSharpness(long handle, float sharpness) {
        get(handle).fsrSharpness = sharpness;
    }

    public static void nativeSetRenderingFormat(long handle, int format) {
        get(handle).renderingFormat = format;
    }

    public static void nativeSetQualityProfile(long handle, int profile) {
        get(handle).qualityProfile = profile;
    }

    public static void nativeSetHdrMode(long handle, int mode) {
        get(handle).hdrMode = mode;
    }

    public static void nativeSetHdrPeakNits(long handle, float nits) {
        get(handle).hdrPeakNits = nits;
    }

    public static void nativeSetSourceSize(long handle, int width, int height) {
        Renderer r = get(handle);
        r.sourceWidth = width;
        r.sourceHeight = height;
    }

    public static void nativeSetDisplayRefreshRate(long handle, float hz) {
        get(handle).displayRefreshRate = hz;
    }

    public static long nativeGetAhbId(HardwareBuffer buffer) {
        return Build.VERSION.SDK_INT >= 34 ? buffer.getId() : System.identityHashCode(buffer);
    }

    /** Draws one decoded frame of width x height onto the window; false when the window is gone. */
    public static boolean nativeRenderAhbFrame(long handle, HardwareBuffer buffer, long bufferId, int width, int height) {
        Renderer r = get(handle);
        r.lastFrameWidth = width;
        r.lastFrameHeight = height;
        return present(r);
    }

    /** Display-timed frame generation: not available (-1). */
    public static int nativeRenderPacedFrame(long handle, HardwareBuffer buffer, long bufferId, int width, int height, long timestampNs) {
        return -1;
    }

    /** Frame generation: not available (-1). */
    public static int nativeDecodeRealFrame(long handle, HardwareBuffer buffer, long bufferId, int width, int height) {
        return -1;
    }

    public static boolean nativeRenderInterpolated(long handle, float position) {
        return false;
    }

    public static void nativePresentLatestReal(long handle) {
        present(get(handle));
    }

    public static void nativeReplaceWindow(long handle, Surface window) {
        get(handle).window = window;
    }

    public static void nativeOnWindowDestroyed(long handle) {
        get(handle).window = null;
    }

    public static long[] nativeDrainPresentTiming(long handle) {
        Renderer r = get(handle);
        synchronized (r.presentTimes) {
            long[] out = new long[r.presentTimes.size()];
            for (int i = 0; i < out.length; i++) {
                out[i] = r.presentTimes.get(i);
            }
            r.presentTimes.clear();
            return out;
        }
    }

    public static void nativeRequestPresentTiming(boolean enable) {
        presentTiming = enable;
    }

    public static boolean nativeAttachCutoutWindow(long handle, Surface window, float refreshRate) {
        if (window == null || !window.isValid()) {
            return false;
        }
        Renderer r = get(handle);
        r.cutoutWindow = window;
        r.cutoutRefreshRate = refreshRate;
        return true;
    }

    public static void nativeDetachCutoutWindow(long handle) {
        get(handle).cutoutWindow = null;
    }

    public static boolean nativeSetCutoutScene(long handle, int count, float[] sources, int[] destinations, int[] shapes,
                                               int referenceWidth, int referenceHeight) {
        Renderer r = get(handle);
        r.cutoutCount = count;
        r.cutoutSources = java.util.Arrays.copyOf(sources, count * 4);
        r.cutoutDestinations = java.util.Arrays.copyOf(destinations, count * 4);
        r.cutoutShapes = java.util.Arrays.copyOf(shapes, count);
        r.cutoutReferenceWidth = referenceWidth;
        r.cutoutReferenceHeight = referenceHeight;
        return nativeRedrawCutouts(handle);
    }

    /** Draws the cutouts onto the cutout window; true when drawn or when no window is attached. */
    public static boolean nativeRedrawCutouts(long handle) {
        Renderer r = get(handle);
        Surface window = r.cutoutWindow;
        if (window == null) {
            return true;
        }
        if (!window.isValid()) {
            return false;
        }
        Canvas canvas = window.lockCanvas(null);
        try {
            canvas.drawColor(Color.BLACK);
            float sx = r.cutoutReferenceWidth > 0 && canvas.getWidth() > 0 ? canvas.getWidth() / (float) r.cutoutReferenceWidth : 1f;
            float sy = r.cutoutReferenceHeight > 0 && canvas.getHeight() > 0 ? canvas.getHeight() / (float) r.cutoutReferenceHeight : 1f;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            r.lastCutoutRects.clear();
            for (int i = 0; i < r.cutoutCount; i++) {
                int[] d = r.cutoutDestinations;
                RectF target = new RectF(d[i * 4] * sx, d[i * 4 + 1] * sy,
                        (d[i * 4] + d[i * 4 + 2]) * sx, (d[i * 4 + 1] + d[i * 4 + 3]) * sy);
                if (r.cutoutShapes[i] == 1) {
                    canvas.drawOval(target, paint);
                } else {
                    canvas.drawRect(target, paint);
                }
                r.lastCutoutRects.add(target);
            }
        } finally {
            window.unlockCanvasAndPost(canvas);
        }
        r.cutoutFramesDrawn++;
        return true;
    }

    // Fits the last frame into the window keeping its aspect, fills the bars (grey for an ambient mode, else
    // black) and presents.
    private static boolean present(Renderer r) {
        Surface window = r.window;
        if (window == null || !window.isValid() || r.lastFrameWidth <= 0 || r.lastFrameHeight <= 0) {
            return false;
        }
        Canvas canvas = window.lockCanvas(null);
        try {
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            float scale = Math.min(w / (float) r.lastFrameWidth, h / (float) r.lastFrameHeight);
            float pw = r.lastFrameWidth * scale;
            float ph = r.lastFrameHeight * scale;
            r.lastPictureRect.set((w - pw) / 2f, (h - ph) / 2f, (w + pw) / 2f, (h + ph) / 2f);
            canvas.drawColor(r.ambientMode != 0 ? Color.DKGRAY : Color.BLACK);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(r.lastPictureRect, paint);
        } finally {
            window.unlockCanvasAndPost(canvas);
        }
        r.framesPresented++;
        if (presentTiming) {
            synchronized (r.presentTimes) {
                r.presentTimes.add(System.nanoTime());
            }
        }
        return true;
    }

    private static Renderer get(long handle) {
        Renderer r = RENDERERS.get(handle);
        if (r == null) {
            throw new IllegalStateException("No renderer " + handle);
        }
        return r;
    }
}
