package com.bellarex.psplay;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.Display;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bellarex.bitstreamparsing.BitstreamDecoder;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;
import com.bellarex.psplay.renderer.GlUpscaleRenderer;
import com.bellarex.psplay.renderer.UpscalerRenderer;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;
import com.bellarex.psplay.surface.StreamView;

import GK.takion.proto.Takion$ResolutionPayload;

import java.util.List;

import org.tinylog.Logger;

import psplay.grill.com.R;
import unnamed.ActivityController;
import unnamed.AppUtils3;
import unnamed.ControllerMappingUtils;
import unnamed.ControllerProfile;
import unnamed.DecoderListener;
import unnamed.DecoderPipeline;
import unnamed.FecFrame;
import unnamed.FecStats;
import unnamed.MultiTypeHolder;
import unnamed.PlayerSession;
import unnamed.ResultHandler;
import unnamed.StreamSelection;
import unnamed.StreamSettings;
import unnamed.StreamWorker;
import unnamed.TimingRecord;
import unnamed.UpscaleErrorHandler;
import unnamed.VideoDecoderWrapper;

/**
 * The stream screen: the stream view, the renderer the settings choose between the decoder and the view's
 * surface, and the decoder drawing into it. Once the window has a surface, the screen listens to the session's
 * DecoderPipeline: the first resolution the frame receiver publishes starts the decoder and the decode thread
 * (ResultHandler kind 4), which take the queued frames to the decoder. The keys of game controllers are the first
 * player's input: the controller input handler (MultiTypeHolder type 28) keeps the player's pad state, and the
 * gamepad checker (ResetTask 20, started with the video) sends its changes to the console.
 */
public class RemoteActivity extends AppCompatActivity implements SurfaceHolder.Callback, DecoderListener,
        DecoderPipeline.ResolutionListener {
    /** Asks for the stream's first key frame before the decode task gives up. */
    public static final int KEY_FRAME_REQUESTS = 10;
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

    /** The stream: its settings and the worker that receives it (set by whoever starts the session). */
    public StreamSettings streamSettings;
    public StreamWorker streamControl;
    /** The frame receiver's hand-off this screen decodes from. */
    public DecoderPipeline frameQueues;
    /** Starts the video (ResultHandler kind 4) when the stream's resolution is known. */
    public ResultHandler videoStart;
    public boolean videoStarted;
    /** A change tells the decode task to reset the decoder before its next frame. */
    public volatile int decoderGeneration;
    public int displayRefreshRate;
    public Thread videoProcessingThread;
    public volatile boolean videoProcessingRunning;
    public Thread gamepadCheckerThread;
    public volatile boolean gamepadCheckerRunning;
    /** The first player's pad state, and the handler that turns controller keys into it. */
    public final PlayerSession playerSession = new PlayerSession(0);
    public MultiTypeHolder controllerInput;
    /** The profiles of the game controllers met, by input device id. */
    public final SparseArray<ControllerProfile> controllers = new SparseArray<>();
    /**
     * ControllerMappingUtils.remapKeyCode's modernAppVersion and forceDirectMapping: with either, a kind 9 controller's
     * BTN_* scan codes are read directly. What sets them is not in the first commit; both stay off.
     */
    public boolean buttonRemapping;
    public boolean triggerRemapping;
    public volatile boolean firstFrameQueued;
    public TextView performanceOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = PreferenceManager.getInstance(this);
        streamView = new StreamView(this);
        setContentView(streamView);
        streamView.getHolder().addCallback(this);
        displayRefreshRate = Math.round(getCurrentDisplay().getRefreshRate());
        controllerInput = new MultiTypeHolder(new ActivityController(this), 28);
    }

    /**
     * A key of a game controller (a joystick, gamepad or d-pad source, as the second display's presentation forwards
     * them) is the first player's: the buttons and the d-pad go to the pad state the gamepad checker sends.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int source = event.getSource();
        int keyCode = event.getKeyCode();
        boolean controller = (source & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                || (source & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD
                || (source & InputDevice.SOURCE_DPAD) == InputDevice.SOURCE_DPAD;
        if (controller && (KeyEvent.isGamepadButton(keyCode) || ControllerMappingUtils.isDpadKeyCode(keyCode))) {
            ControllerProfile profile = getControllerProfile(event.getDeviceId());
            if (profile != null) {
                controllerInput.handleButton(playerSession, profile, keyCode, event.getScanCode(), event.getAction());
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** The profile of a game controller, made the first time one of its keys comes (null for a device gone). */
    public ControllerProfile getControllerProfile(int deviceId) {
        ControllerProfile profile = controllers.get(deviceId);
        InputDevice device;
        if (profile == null && (device = InputDevice.getDevice(deviceId)) != null) {
            RemotePreferenceModel settings = preferenceManager.remotePreferenceModel;
            int kind = ControllerMappingUtils.detectControllerKind(deviceId,
                    AppUtils3.getDualSenseMappingCode(settings.getDualSenseMappingType()));
            profile = ControllerMappingUtils.buildDeviceInfo(kind, device, AppUtils3.isUsbDevice(this, device),
                    settings.shouldForwardRemotePlayLightBarColorToController());
            controllers.put(deviceId, profile);
        }
        return profile;
    }

    @Override
    protected void onDestroy() {
        UpscalerRenderer renderer = upscalerRenderer;
        upscalerRenderer = null;
        if (renderer != null) {
            renderer.shutdown();
        }
        videoProcessingRunning = false;
        gamepadCheckerRunning = false;
        if (videoProcessingThread != null) {
            videoProcessingThread.interrupt();
        }
        if (gamepadCheckerThread != null) {
            gamepadCheckerThread.interrupt();
        }
        if (frameQueues != null && frameQueues.listener == this) {
            frameQueues.listener = null;
        }
        if (videoDecoder != null) {
            videoDecoder.release();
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
            if (videoStart == null) {
                videoStart = new ResultHandler(4, this, holder.getSurface());
                frameQueues = DecoderPipeline.getInstance();
                // a resolution the receiver published before the surface came starts the video at once
                synchronized (frameQueues.lock) {
                    frameQueues.listener = this;
                    if (frameQueues.currentPayload != null) {
                        onResolutionChanged(frameQueues.currentPayload, frameQueues.currentIndex, frameQueues.currentList);
                    }
                }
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

    /**
     * The stream's resolution (its first, or a switch; told under the pipeline's lock): on the main thread, the video
     * starts, or the renderer takes the new size.
     */
    @Override
    public void onResolutionChanged(Takion$ResolutionPayload payload, int index, List payloads) {
        StreamSelection selection = new StreamSelection(payload, index, payloads);
        new Handler(Looper.getMainLooper()).post(() -> videoStart.accept(selection));
    }

    public Display getCurrentDisplay() {
        return getWindowManager().getDefaultDisplay();
    }

    public BitstreamDecoder createBitstreamDecoder() {
        return new BitstreamDecoder(!streamSettings.isHevcEnabled);
    }

    /** Whether the frame with this id was decoded; slots holds the last 16 decoded ids by id modulo 16. */
    public static boolean hasFrame(int frameId, int[] slots) {
        return frameId >= 0 && slots[frameId & 15] == frameId;
    }

    public static void rememberFrame(int frameId, int[] slots) {
        slots[frameId & 15] = frameId;
    }

    /**
     * A frame came while the decoder waits for a key frame, so it is dropped. The console is asked for one at once and
     * again each time the wait (100 ms, doubling up to 1.6 s) is over. Waiting for the stream's first key frame, the
     * decode task gives up (true) after KEY_FRAME_REQUESTS unanswered asks, and the screen ends with a decoder error.
     */
    public boolean handleMissingKeyFrame(TimingRecord record, FecFrame frame, boolean firstKeyFrame) {
        long now = System.nanoTime();
        record.count++;
        if (record.isActive && now - record.timestampNanos < record.durationNanos) {
            return false;
        }
        if (firstKeyFrame && record.retries >= KEY_FRAME_REQUESTS) {
            IllegalStateException error = new IllegalStateException("No key frame after " + record.retries + " requests, "
                    + record.count + " frames dropped (last " + frame.frameId + ")");
            runOnUiThread(() -> onDecoderError(error));
            return true;
        }
        record.isActive = true;
        record.timestampNanos = now;
        record.durationNanos = Math.min(100_000_000L << record.retries, 1_600_000_000L);
        record.retries++;
        streamControl.requestIdrFrame();
        return false;
    }

    /** Shows the stream's loss and repair counters over the picture, refreshed each second. */
    public void showPerformanceOverlay() {
        if (performanceOverlay == null) {
            performanceOverlay = new TextView(this);
            addContentView(performanceOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        performanceOverlay.setText(getString(R.string.streamPerformanceOverlayText, FecStats.wireReceived.get(),
                FecStats.wireLost.get(), FecStats.fecRecovered.get(), FecStats.fecLost.get()));
        if (!isFinishing()) {
            performanceOverlay.postDelayed(this::showPerformanceOverlay, 1000);
        }
    }

    @Override
    public void onDecoderError(Exception error) {
        Logger.error(error, "The video decoder stopped");
        if (!isFinishing()) {
            Toast.makeText(this, R.string.videoDecoderError, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void onDecoderConfigFailed() {
        onDecoderError(new IllegalStateException("The video decoder could not be configured"));
    }

    @Override
    public void onKeyFrameRequested() {
        StreamWorker worker = streamControl;
        if (worker != null) {
            new Thread(worker::requestIdrFrame, "KeyFrameRequest").start();
        }
    }

    @Override
    public void onSoftwareDecoderFallback() {
        Toast.makeText(this, R.string.softwareDecoderFallback, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFirstFrameQueued() {
        firstFrameQueued = true;
    }

    @Override
    public void onSoftwareDecoderSelected() {
        Logger.info("The software video decoder is used, as the settings ask");
    }
}
