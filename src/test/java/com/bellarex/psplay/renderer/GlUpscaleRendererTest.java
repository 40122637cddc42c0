package com.bellarex.psplay.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.EGL14;
import android.view.Surface;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.RenderQualityProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The OpenGL upscaler's passes per quality and upscale setting. GL and EGL are Robolectric's no-op stand-ins; the
 * shadows below only report a GLES 3.1 context with a 1920x1080 window and record which program each draw uses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GlUpscaleRendererTest.Gles20.class, GlUpscaleRendererTest.Gles30.class, GlUpscaleRendererTest.Egl14.class})
public class GlUpscaleRendererTest {
    static final List<Integer> programsUsed = new ArrayList<>();
    static int swaps;
    static boolean failCutoutSwap;
    /** glViewport and glUniform4f calls made on the cutout output's render thread. */
    static final List<String> cutoutCalls = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final List<String> blits = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Framebuffers made and not yet deleted on the upscaler's render thread. */
    static final java.util.Set<Integer> liveFramebuffers = new java.util.HashSet<>();
    static int boundFramebuffer;
    /** The renderer whose first EASU target reports incomplete; the rebuilt one is complete. */
    static GlUpscaleRenderer incompleteEasuTarget;
    static int incompleteFramebuffer;

    static boolean onUpscalerThread() {
        return Thread.currentThread().getName().equals("PXPlay-GLUpscaler");
    }

    static boolean onCutoutThread() {
        return Thread.currentThread().getName().equals("PXPlay-GLCutouts");
    }

    @Implements(GLES20.class)
    public static class Gles20 extends ShadowGLES20 {
        @Implementation
        protected static void glUseProgram(int program) {
            if (program != 0) programsUsed.add(program);
        }

        @Implementation
        protected static void glViewport(int x, int y, int width, int height) {
            if (onCutoutThread()) cutoutCalls.add("viewport " + x + "," + y + " " + width + "x" + height);
        }

        @Implementation
        protected static void glUniform4f(int location, float x, float y, float z, float w) {
            if (onCutoutThread()) cutoutCalls.add("source " + x + "," + y + "," + z + "," + w);
        }

        @Implementation
        protected static void glGetIntegerv(int name, int[] params, int offset) {
            // GL_MAJOR_VERSION 3, GL_MINOR_VERSION 1, one extension; size limits 8192
            params[offset] = name == 33307 ? 3 : name == 33308 ? 1 : name == 33309 ? 1 : 8192;
            if (name == 3386) params[offset + 1] = 8192;
        }

        @Implementation
        protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
            ShadowGLES20.glGenFramebuffers(n, framebuffers, offset);
            if (onUpscalerThread()) liveFramebuffers.add(framebuffers[offset]);
        }

        @Implementation
        protected static void glDeleteFramebuffers(int n, int[] framebuffers, int offset) {
            if (onUpscalerThread()) liveFramebuffers.remove(framebuffers[offset]);
        }

        @Implementation
        protected static void glBindFramebuffer(int target, int framebuffer) {
            if (onUpscalerThread()) boundFramebuffer = framebuffer;
        }

        @Implementation
        protected static int glCheckFramebufferStatus(int target) {
            GlUpscaleRenderer r = incompleteEasuTarget;
            if (r != null && onUpscalerThread() && boundFramebuffer != 0 && boundFramebuffer == r.blurFramebuffer
                    && (incompleteFramebuffer == 0 || incompleteFramebuffer == boundFramebuffer)) {
                incompleteFramebuffer = boundFramebuffer;
                return GLES20.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT;
            }
            return GLES20.GL_FRAMEBUFFER_COMPLETE;
        }
    }

    @Implements(GLES30.class)
    public static class Gles30 {
        @Implementation
        protected static String glGetStringi(int name, int index) {
            return "GL_OES_EGL_image_external_essl3";
        }

        @Implementation
        protected static void glBlitFramebuffer(int x0, int y0, int x1, int y1, int dx0, int dy0, int dx1, int dy1, int mask, int filter) {
            blits.add(x0 + "," + y0 + " " + x1 + "," + y1);
        }
    }

    @Implements(EGL14.class)
    public static class Egl14 extends ShadowEGL14 {
        @Implementation
        protected static boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value, int offset) {
            value[offset] = attribute == 12375 ? 1920 : 1080;
            return true;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            if (onCutoutThread()) return !failCutoutSwap;
            swaps++;
            return true;
        }
    }

    private final List<Integer> programs = new ArrayList<>();
    private RemoteActivity activity;
    private Surface window;

    @Before
    public void setUp() {
        programsUsed.clear();
        swaps = 0;
        cutoutCalls.clear();
        blits.clear();
        failCutoutSwap = false;
        liveFramebuffers.clear();
        boundFramebuffer = 0;
        incompleteEasuTarget = null;
        incompleteFramebuffer = 0;
        activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        window = new Surface(new SurfaceTexture(1));
    }

    @After
    public void tearDown() {
        window.release();
    }

    /** Starts the renderer on a 1280x720 source and draws one decoded frame on its render thread. */
    private List<Integer> drawOneFrame(GlUpscaleRenderer renderer) throws InterruptedException {
        // program ids as linked, before shutdown releases them
        programs.clear();
        renderer.start();
        renderer.setSourceSize(1280, 720);
        programsUsed.clear();
        CountDownLatch drawn = new CountDownLatch(1);
        renderer.renderHandler.post(() -> {
            renderer.onFrameAvailable(renderer.surfaceTexture);
            programs.addAll(List.of(renderer.oesProgram, renderer.sharpenProgram2, renderer.hdrProgram, renderer.sharpenProgram,
                    renderer.bufferId, renderer.lanczosProgram, renderer.dstWidth));
            drawn.countDown();
        });
        assertTrue(drawn.await(5, TimeUnit.SECONDS));
        List<Integer> used = new ArrayList<>(programsUsed);
        renderer.shutdown();
        return used;
    }

    @Test
    public void fastWithoutUpscalingOnlyCopiesTheFrame() throws InterruptedException {
        GlUpscaleRenderer renderer = new GlUpscaleRenderer(activity, window, UpscalerRenderer.UpscaleMode.OFF, false, 0.2f, false, RenderQualityProfile.FAST);
        List<Integer> used = drawOneFrame(renderer);
        // oes, deband, EASU, RCAS, copy, lanczos programs and the upscale target's width
        assertEquals(0, (int) programs.get(1));
        assertEquals(0, (int) programs.get(5));
        // no upscale target: the decoded picture is drawn straight onto the window
        assertEquals(List.of(programs.get(0)), used);
        assertEquals(1, swaps);
    }

    @Test
    public void highWithUpscalingRunsDebandEasuAndRcas() throws InterruptedException {
        GlUpscaleRenderer renderer = new GlUpscaleRenderer(activity, window, UpscalerRenderer.UpscaleMode.X2K_1440P, false, 0.2f, true, RenderQualityProfile.HIGH);
        List<Integer> used = drawOneFrame(renderer);
        assertNotEquals(0, (int) programs.get(1));
        // 1280x720 onto a 1920x1080 window: EASU to the window's size, then RCAS at that size
        assertEquals(1920, (int) programs.get(6));
        assertEquals(programs.subList(0, 5), used);
        assertEquals(1, swaps);
    }

    @Test
    public void fastWithUpscalingRunsEasuAndRcas() throws InterruptedException {
        GlUpscaleRenderer renderer = new GlUpscaleRenderer(activity, window, UpscalerRenderer.UpscaleMode.X2K_1440P, false, 0.2f, true, RenderQualityProfile.FAST);
        List<Integer> used = drawOneFrame(renderer);
        assertNotEquals(0, (int) programs.get(2));
        // EASU to the window's size, RCAS at that size, then the plain copy onto the window
        assertEquals(List.of(programs.get(0), programs.get(2), programs.get(3), programs.get(4)), used);
        assertEquals(1, swaps);
    }

    @Test
    public void anEasuTargetRebuiltAfterReportingIncompleteIsTheOneKept() throws InterruptedException {
        GlUpscaleRenderer renderer = new GlUpscaleRenderer(activity, window, UpscalerRenderer.UpscaleMode.X2K_1440P, false, 0.2f, true, RenderQualityProfile.HIGH);
        incompleteEasuTarget = renderer;
        List<Integer> used = drawOneFrame(renderer);
        assertNotEquals(0, incompleteFramebuffer);
        assertEquals(programs.subList(0, 5), used);
        // shutdown deletes every framebuffer the rebuild made; none was left behind by a second build
        assertEquals(java.util.Set.of(), liveFramebuffers);
    }

    /** Starts the renderer on a 1280x720 source with a cutout output of the picture's centre quarter. */
    private GlUpscaleRenderer startWithCutout(Surface second) {
        GlUpscaleRenderer renderer = new GlUpscaleRenderer(activity, window, UpscalerRenderer.UpscaleMode.X2K_1440P, false, 0.2f, true, RenderQualityProfile.FAST);
        renderer.start();
        renderer.setSourceSize(1280, 720);
        renderer.attachCutoutOutput(second, 1920, 1080, 60f);
        // the picture's centre quarter, shown on the right half of a 1280x720 layout
        renderer.setCutoutScene(new unnamed.CutoutScene(1, new float[]{0.25f, 0.25f, 0.75f, 0.75f},
                new int[]{640, 0, 640, 720}, new int[]{0}, 1280, 720));
        return renderer;
    }

    /** Draws one frame and waits until the cutout output (when attached) has drawn what it was handed. */
    private void drawFrameWithCutouts(GlUpscaleRenderer renderer) throws InterruptedException {
        Thread.sleep(20); // the output's pacing budget: one frame interval at 60 Hz
        CountDownLatch drawn = new CountDownLatch(1);
        renderer.renderHandler.post(() -> {
            renderer.onFrameAvailable(renderer.surfaceTexture);
            if (renderer.cutoutOutput == null || !renderer.cutoutOutput.renderHandler.post(drawn::countDown)) drawn.countDown();
        });
        assertTrue(drawn.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void theCutoutOutputOnASecondSurfaceShowsTheSelectedRegion() throws InterruptedException {
        Surface second = new Surface(new SurfaceTexture(2));
        GlUpscaleRenderer renderer = startWithCutout(second);
        drawFrameWithCutouts(renderer);
        // copied from the 1280x720 source, one pixel of margin around the region
        assertEquals(List.of("319,179 961,541"), blits);
        // drawn on the 1920x1080 second surface at the right half, sampling the copied region
        assertTrue(cutoutCalls.toString(), cutoutCalls.contains("viewport 960,0 960x1080"));
        assertTrue(cutoutCalls.toString(), cutoutCalls.contains("source 0.25,0.25,0.75,0.75"));
        renderer.shutdown();
        second.release();
    }

    @Test
    public void aFailedSwapOnTheSecondSurfaceDetachesTheCutoutOutput() throws InterruptedException {
        failCutoutSwap = true;
        Surface second = new Surface(new SurfaceTexture(2));
        GlUpscaleRenderer renderer = startWithCutout(second);
        drawFrameWithCutouts(renderer);
        unnamed.GlCutoutRenderer output = renderer.cutoutOutput;
        assertTrue(output.label, output.label.startsWith("eglSwapBuffers"));
        // the next frame finds the stop reason: the output is released and its thread ends
        drawFrameWithCutouts(renderer);
        assertEquals(null, renderer.cutoutOutput);
        output.renderThread.join(1000);
        assertTrue(!output.renderThread.isAlive());
        renderer.shutdown();
        second.release();
    }
}
