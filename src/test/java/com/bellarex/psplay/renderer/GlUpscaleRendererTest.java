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

    @Implements(GLES20.class)
    public static class Gles20 extends ShadowGLES20 {
        @Implementation
        protected static void glUseProgram(int program) {
            if (program != 0) programsUsed.add(program);
        }

        @Implementation
        protected static void glGetIntegerv(int name, int[] params, int offset) {
            // GL_MAJOR_VERSION 3, GL_MINOR_VERSION 1, one extension; size limits 8192
            params[offset] = name == 33307 ? 3 : name == 33308 ? 1 : name == 33309 ? 1 : 8192;
            if (name == 3386) params[offset + 1] = 8192;
        }
    }

    @Implements(GLES30.class)
    public static class Gles30 {
        @Implementation
        protected static String glGetStringi(int name, int index) {
            return "GL_OES_EGL_image_external_essl3";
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
        assertEquals(0, (int) programs.get(2));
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
}
