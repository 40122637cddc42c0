/*
 * A single Consumer whose behavior is picked by kind, with first and second as values captured at
 * construction and the accepted object as the incoming result. Kinds 2 and 3 post a TaskRunnable2
 * to the UI thread while the presenter is active; kind 0 hands a verification to AppManager; kind
 * 1 forwards a Boolean to ConsistencyManager. Kind 4 builds the video pipeline on a RemoteActivity
 * when a stream selection arrives: the decoder surface, the decoder wrapper, a processing thread
 * and a gamepad checker thread.
 */
package unnamed;

import android.view.Display;
import android.view.Surface;

import com.bellarex.consistency.ConsistencyManager;
import com.bellarex.consistency.ConsistencyVerification;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;
import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.psplay.renderer.UpscalerRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.tinylog.Logger;

public final class ResultHandler implements Consumer {
    /**
     * Selects the branch in accept; only 0 to 4 have branches, and any other value makes accept do
     * nothing.
     */
    public final int kind;
    /**
     * Types depend on kind and are cast in accept; for example kind 4 expects a RemoteActivity
     * here and a Surface in second.
     */
    public final Object first;
    public final Object second;

    public ResultHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 2: {
                ArrayList managed = (ArrayList) first;
                ArrayList online = (ArrayList) second;
                PlayStationConnectPresenter presenter = ((NatListener) o).presenter;
                // Nothing is posted once the presenter is no longer active.
                if (presenter.active.get()) {
                    presenter.activity.runOnUiThread(
                        new TaskRunnable2(
                            managed, presenter, online, 13
                        )
                    );
                    return;
                } return;
            }
            case 3: {
                ArrayList managed = (ArrayList) first;
                NetworkInterfaceEntry local = (NetworkInterfaceEntry) second;
                PlayStationConnectPresenter presenter = ((NatListener) o).presenter;
                if (presenter.active.get()) {
                    // Each value is wrapped in a one-element list so it fits the same
                    // TaskRunnable2 constructor that kind 2 uses.
                    List managedList = java.util.Collections.singletonList(managed);
                    List localList = java.util.Collections.singletonList(local);
                    presenter.activity.runOnUiThread(
                        new TaskRunnable2(
                            managedList, presenter, localList, 13
                        )
                    );
                    return;
                } return;
            }

            case 0: {
                AppManager appManager = (AppManager) first;
                // Here the accepted object is the verification result and second is passed along
                // as a Runnable.
                AppManager.onVerificationResult((ConsistencyVerification) o, appManager, (Runnable) second);
                return;
            }
            case 1: {
                // Here the accepted object is the Boolean, while the verification comes from
                // second.
                ConsistencyManager.forwardResult((Consumer) first, (ConsistencyVerification) second, (Boolean) o);
                return;
            }
            case 4: {
                RemoteActivity activity = (RemoteActivity) first;
                Surface surface = (Surface) second;
                final StreamSelection selection = (StreamSelection) o;
                final DecoderConfig config = selection.decoderConfig;
                int width = config.width;
                int height = config.height;
                // Only the first selection on a live activity builds the pipeline; later ones only
                // update the upscaler's source size, and nothing happens once the activity is
                // finishing.
                if (activity.isFinishing() || activity.videoStarted) {
                    if (activity.isFinishing()) return;
                    UpscalerRenderer upscalerRenderer = activity.upscalerRenderer;
                    if (upscalerRenderer != null) {
                        upscalerRenderer.setSourceSize(width, height);
                        return;
                    } return;
                } activity.videoStarted = true;
                UpscalerRenderer upscalerRenderer = activity.upscalerRenderer;
                // With an upscaler, the decoder draws into the upscaler's input surface, fetched
                // with a blocking call; if that is null, setup stops here with videoStarted
                // already true. Without an upscaler the given surface is used directly.
                if (upscalerRenderer != null) {
                    upscalerRenderer.setSourceSize(width, height);
                    activity.decoderSurface = activity.upscalerRenderer.getDecoderInputSurfaceBlocking();
                    if (activity.decoderSurface == null) return;
                } else {
                    activity.decoderSurface = surface;
                } final boolean showPerformanceOverlay = activity.preferenceManager.remotePreferenceModel.getShowStreamPerformanceOverlay();
                // The overlay preference also switches FecStats collection through a static field,
                // so it affects every user of that class.
                FecStats.enabled = showPerformanceOverlay;
                if (showPerformanceOverlay) activity.showPerformanceOverlay();
                final FramePacing framePacing = activity.preferenceManager.remotePreferenceModel.getFramePacing();
                final PerformanceProfile performanceProfile = activity.preferenceManager.remotePreferenceModel.getPerformanceProfile();
                final boolean useSoftwareDecoder = activity.preferenceManager.remotePreferenceModel.getUseSoftwareDecoder();
                final Display display = activity.getCurrentDisplay();
                // HEVC streams pass the HDR preference and codec type 1; other streams pass the
                // compatibility-mode preference in the same argument position and type 0.
                if (activity.streamSettings.isHevcEnabled) {
                    final boolean isHdrEnabled = activity.preferenceManager.remotePreferenceModel.isHdrEnabled();
                    activity.videoDecoder = new VideoDecoderWrapper(
                        activity.decoderSurface,
                        display,
                        config,
                        framePacing,
                        activity.displayRefreshRate,
                        activity.streamSettings.fps,
                        performanceProfile,
                        useSoftwareDecoder,
                        isHdrEnabled,
                        showPerformanceOverlay,
                        1
                    );
                } else {
                    final boolean useCompatibilityMode = activity.preferenceManager.remotePreferenceModel.getUseCompatibilityMode();
                    activity.videoDecoder = new VideoDecoderWrapper(
                        activity.decoderSurface,
                        display,
                        config,
                        framePacing,
                        activity.displayRefreshRate,
                        activity.streamSettings.fps,
                        performanceProfile,
                        useSoftwareDecoder,
                        useCompatibilityMode,
                        showPerformanceOverlay,
                        0
                    );
                }
                VideoDecoderWrapper decoderWrapper = activity.videoDecoder;
                // frameCallback is cast to the decoder class matching codecType so the activity
                // receives its callbacks: 0 is VideoDecoder, any other value HevcVideoDecoder.
                switch (decoderWrapper.codecType) {
                    case 0: {
                        ((VideoDecoder) decoderWrapper.frameCallback).listener = activity;
                        break;
                    } default: {
                        ((HevcVideoDecoder) decoderWrapper.frameCallback).decoderListener = activity;
                        break;
                    }
                } Thread thread = activity.videoProcessingThread;
                // A previous processing thread is told to stop by clearing the running flag and
                // interrupting it; it is not joined before the new thread starts.
                if (thread != null) {
                    activity.videoProcessingRunning = false;
                    try {
                        thread.interrupt();
                    } catch (SecurityException ex) {
                        // the old thread is replaced regardless
                    }
                }
                activity.videoProcessingRunning = true;
                final boolean useBitstreamParsing = activity.preferenceManager.remotePreferenceModel.getUseBitstreamParsing();
                boolean alwaysRequestKeyFrame = activity.preferenceManager.remotePreferenceModel.getAlwaysRequestKeyFrame();
                final int index2 = 0;
                // Four choices: with the keyframe preference, ResetTask 19 or VideoDecodeTask with
                // last argument 0; without it, ResetTask 22 or VideoDecodeTask with 1. Bitstream
                // parsing picks the VideoDecodeTask variants, whose byte is 40 for HEVC and 101
                // otherwise.
                if (alwaysRequestKeyFrame) {
                    if (!useBitstreamParsing) {
                        activity.videoProcessingThread = new Thread(new ResetTask(activity, 19));
                    } else {
                        Logger.error("Use advanced bistream parsing for video processing");
                        byte b = (byte) 101;
                        if (activity.streamSettings.isHevcEnabled) {
                            b = 40;
                        }
                        activity.videoProcessingThread = new Thread(
                            new VideoDecodeTask(
                                activity, selection, b, index2
                            )
                        );
                    }
                } else if (!useBitstreamParsing) {
                    activity.videoProcessingThread = new Thread(new ResetTask(activity, 22));
                } else {
                    Logger.error("Use advanced bistream parsing for video processing");
                    byte b = (byte) 101;
                    if (activity.streamSettings.isHevcEnabled) {
                        b = 40;
                    }
                    activity.videoProcessingThread = new Thread(
                        new VideoDecodeTask(
                            activity, selection, b, 1
                        )
                    );
                }
                // As a daemon the thread does not keep the process alive, and the name identifies
                // it in thread dumps.
                activity.videoProcessingThread.setDaemon(true);
                activity.videoProcessingThread.setName("VideoProcessingThread");
                activity.videoProcessingThread.start();
                // The gamepad checker is replaced the same way: flag cleared, old thread
                // interrupted, flag raised, new daemon thread started.
                if (activity.gamepadCheckerThread != null) {
                    activity.gamepadCheckerRunning = false;
                    try {
                        activity.gamepadCheckerThread.interrupt();
                    } catch (SecurityException ex2) {
                        // the old thread is replaced regardless
                    }
                }
                activity.gamepadCheckerRunning = true;
                activity.gamepadCheckerThread = new Thread(new ResetTask(activity, 20));
                activity.gamepadCheckerThread.setDaemon(true);
                activity.gamepadCheckerThread.setName("GamepadCheckerThread");
                activity.gamepadCheckerThread.start();
                return;
            }
        }
    }

    /**
     * Only list and second are stored; owner and managed are not kept.
     */
    public ResultHandler(Object owner, ArrayList managed, ArrayList list, Object second, int kind) {
        this.kind = kind;
        this.first = list;
        this.second = second;
    }
}
