package com.bellarex.psplay;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;
import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.renderer.UpscalerRenderer;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;
import com.bellarex.psplay.surface.StreamView;

import unnamed.UpscaleErrorHandler;
import unnamed.VideoDecoderWrapper;

/**
 * The stream screen: the stream view, the renderer the settings choose between the decoder and the view's
 * surface, and the decoder drawing into it.
 */
public class RemoteActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    public PreferenceManager preferenceManager;
    public StreamView streamView;
    /** Null when the decoder draws straight onto the stream view's surface. */
    public UpscalerRenderer upscalerRenderer;
    /** The surface the decoder draws into: the renderer's input, or the stream view's own. */
    public Surface decoderSurface;
    public VideoDecoderWrapper videoDecoder;
    /** Set when the native Vulkan renderer failed to start; the screen falls back to the OpenGL one. */
    public boolean nativeVulkanDisabled;
    /** The renderer error dialog, once one is shown. */
    public AlertDialog errorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = PreferenceManager.getInstance(this);
        streamView = new StreamView(this);
        setContentView(streamView);
        streamView.getHolder().addCallback(this);
    }

    @Override
    protected void onDestroy() {
        UpscalerRenderer renderer = upscalerRenderer;
        upscalerRenderer = null;
        if (renderer != null) {
            renderer.shutdown();
        }
        super.onDestroy();
    }

    /** Shows a dialog of this screen unless the screen is already closing. */
    public void showDialog(Dialog dialog) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        dialog.show();
    }

    /**
     * Makes the renderer the settings choose for a window surface of the given size, or none. VULKAN_NATIVE gives the
     * native Vulkan renderer unless it failed before; OPENGL, or super resolution with any other engine, gives the
     * OpenGL upscaler; otherwise the decoder draws straight onto the window.
     */
    public UpscalerRenderer createUpscalerRenderer(Surface windowSurface, int width, int height) {
        RemotePreferenceModel settings = preferenceManager.remotePreferenceModel;
        RendererEngine engine = settings.getRendererEngine();
        boolean superResolution = settings.getUseSuperResolution();
        Handler handler = new Handler(Looper.getMainLooper());
        if (engine == RendererEngine.VULKAN_NATIVE && !nativeVulkanDisabled) {
            VulkanNativeRenderer renderer = new VulkanNativeRenderer(this, windowSurface, width, height);
            renderer.configureFsr1(superResolution, true, settings.getFsrSharpening());
            renderer.setErrorListener(new UpscaleErrorHandler(1, this, new UpscaleErrorHandler(0, this, "VulkanNativeRenderer")), handler);
            return renderer;
        }
        if (engine == RendererEngine.OPENGL || superResolution) {
            UpscalerRenderer.UpscaleMode mode = !superResolution ? UpscalerRenderer.UpscaleMode.OFF
                    : Math.max(width, height) > 2560 || Math.min(width, height) > 1440 ? UpscalerRenderer.UpscaleMode.X4K_2160P
                    : UpscalerRenderer.UpscaleMode.X2K_1440P;
            GlUpscaleRenderer renderer = new GlUpscaleRenderer(this, windowSurface, mode, settings.isHdrEnabled(),
                    settings.getFsrSharpening(), superResolution, settings.getRenderQualityProfile());
            renderer.setErrorListener(new UpscaleErrorHandler(0, this, "GlUpscaleRenderer"), handler);
            return renderer;
        }
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    /** The first size of the window surface makes and starts the renderer; a later surface replaces its window. */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (upscalerRenderer == null) {
            upscalerRenderer = createUpscalerRenderer(holder.getSurface(), width, height);
            if (upscalerRenderer != null) {
                upscalerRenderer.start();
            }
        } else {
            upscalerRenderer.replaceWindowSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (upscalerRenderer != null) {
            upscalerRenderer.onWindowSurfaceDestroyed();
        }
    }
}
