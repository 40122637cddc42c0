package com.bellarex.psplay.renderer.vk.nat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CutoutScene;

@RunWith(RobolectricTestRunner.class)
public class VulkanNativeRendererTest {

    @Test
    public void startsOnTheWindowWithItsSettingsAndDrawsTheCutoutScene() {
        Surface window = new Surface(new SurfaceTexture(1));
        VulkanNativeRenderer renderer = new VulkanNativeRenderer(RuntimeEnvironment.getApplication(), window, 1280, 720);
        renderer.setQualityProfile(QualityProfile.HIGH);
        renderer.configureFsr1(true, false, 1.5f);
        renderer.start();
        assertTrue(renderer.isRunning());
        assertNotNull(renderer.getDecoderInputSurfaceBlocking());

        long handle = ReflectionHelpers.getField(renderer, "nativeHandle");
        NativeBridge.Renderer drawn = NativeBridge.renderer(handle);
        assertEquals(window, drawn.window);
        assertEquals(QualityProfile.HIGH.value, drawn.qualityProfile);
        assertTrue(drawn.fsrEnabled);
        assertEquals(1f, drawn.fsrSharpness, 0f);
        assertEquals(1280, drawn.sourceWidth);

        // A resize queued behind a busy render thread: the decoder gets the rebuilt reader's surface, not the closed one.
        android.os.Handler render = ReflectionHelpers.getField(renderer, "renderHandler");
        render.post(() -> { try { Thread.sleep(300); } catch (InterruptedException ignored) { } });
        renderer.setSourceSize(1920, 1080);
        Surface decoderInput = renderer.getDecoderInputSurfaceBlocking();
        renderer.drainPresentTiming(); // waits for the render thread's queue
        assertSame(renderer.getDecoderInputSurfaceBlocking(), decoderInput);
        assertEquals(1920, drawn.sourceWidth);

        // A cutout of the picture's centre quarter shown at the left half of a 640x360 output.
        Surface cutoutWindow = new Surface(new SurfaceTexture(2));
        renderer.attachCutoutOutput(cutoutWindow, 640, 360, 60f);
        renderer.setCutoutScene(new CutoutScene(1, new float[]{0.25f, 0.25f, 0.75f, 0.75f},
                new int[]{0, 0, 320, 360}, new int[]{0}, 640, 360));
        renderer.drainPresentTiming(); // waits for the render thread's queue
        assertEquals(cutoutWindow, drawn.cutoutWindow);
        assertEquals(1, drawn.cutoutCount);
        assertTrue(drawn.cutoutFramesDrawn >= 1);
        RectF target = drawn.lastCutoutRects.get(0);
        assertEquals(0f, target.left, 0f);
        assertEquals(320f / 360f, target.width() / target.height(), 0.01f);

        renderer.detachCutoutOutputBlocking();
        assertNull(drawn.cutoutWindow);
        renderer.shutdown();
        assertNull(NativeBridge.renderer(handle));
        cutoutWindow.release();
        window.release();
    }
}
