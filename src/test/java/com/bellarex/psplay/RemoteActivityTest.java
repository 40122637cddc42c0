package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.widget.TextView;
import android.os.Looper;
import android.view.Surface;

import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.preference.RemotePreferenceModel;
import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;
import com.bellarex.psplay.renderer.UpscalerRenderer;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import psplay.grill.com.R;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {

    @Test
    public void theRendererFollowsTheSettingsAndAFailedVulkanStartFallsBackToOpenGl() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        RemotePreferenceModel settings = activity.preferenceManager.remotePreferenceModel;
        Surface window = new Surface(new SurfaceTexture(1));

        // plain surface: the decoder draws onto the window itself
        assertNull(activity.createUpscalerRenderer(window, 1920, 1080));

        settings.setUseSuperResolution(true);
        GlUpscaleRenderer gl = (GlUpscaleRenderer) activity.createUpscalerRenderer(window, 1920, 1080);
        assertEquals(UpscalerRenderer.UpscaleMode.X2K_1440P, gl.upscaleMode);
        assertEquals(settings.getFsrSharpening(), gl.scaleFactor, 0f);

        settings.setRendererEngine(RendererEngine.VULKAN_NATIVE);
        UpscalerRenderer vulkan = activity.createUpscalerRenderer(window, 1920, 1080);
        assertTrue(vulkan instanceof VulkanNativeRenderer);
        // the Vulkan renderer reports that it could not start: the screen's next renderer is the OpenGL one
        UpscaleRendererErrorListener listener = ReflectionHelpers.getField(vulkan, "errorListener");
        listener.onFatalError(UpscaleRendererErrorListener.UpscaleError.INIT_FAILED, "no Vulkan 1.1");
        assertTrue(activity.nativeVulkanDisabled);
        assertTrue(activity.createUpscalerRenderer(window, 3840, 2160) instanceof GlUpscaleRenderer);
        window.release();
    }

    @Test
    public void aRendererErrorShowsOneDialogWhoseButtonEndsTheStream() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        activity.preferenceManager.remotePreferenceModel.setRendererEngine(RendererEngine.OPENGL);
        Surface window = new Surface(new SurfaceTexture(1));
        UpscaleRendererErrorListener listener =
                ReflectionHelpers.getField(activity.createUpscalerRenderer(window, 1920, 1080), "errorListener");

        listener.onFatalError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "0x505");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == activity.errorDialog && shown.isShowing());
        TextView message = shown.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.upscalingErrorOccurred), message.getText().toString());
        // a later error does not stack a second dialog
        listener.onFatalError(UpscaleRendererErrorListener.UpscaleError.EGL_SWAP_FAILED, "lost");
        assertTrue(ShadowDialog.getLatestDialog() == shown);

        assertFalse(activity.isFinishing());
        activity.errorDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        window.release();
    }
}
