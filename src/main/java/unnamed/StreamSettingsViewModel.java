/*
 * Holds the stream settings screen's state. It reads the remote preference model and device
 * capability checks into an immutable RemoteSettingsUiState and publishes it through a StateFlow.
 * The update methods write to the shared RemotePreferenceModel and then call saveAndRefresh, which
 * persists the model and rebuilds the whole snapshot with createStreamConfig. Custom shader files
 * are imported from a content Uri into a shader directory, listed on every rebuild and deleted by
 * name, while the current selection is kept in the preferences. On devices without an HEVC
 * decoder, the constructor turns HEVC and HDR off before it publishes.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.bellarex.psplay.enumeration.AmbientBackgroundMode;
import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.AudioMode;
import com.bellarex.psplay.enumeration.BackgroundStreamTimeout;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.GamepadRefreshRate;
import com.bellarex.psplay.enumeration.HapticFeedbackMode;
import com.bellarex.psplay.enumeration.HapticFeedbackVibrationIntensity;
import com.bellarex.psplay.enumeration.LightBarBehaviorMode;
import com.bellarex.psplay.enumeration.PerformanceProfile;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.enumeration.StreamLayoutMode;
import com.bellarex.psplay.enumeration.VideoFormat;
import com.bellarex.psplay.enumeration.VideoFrameBufferRate;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.RemotePreferenceModel;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeCapabilityProbe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StreamSettingsViewModel extends AndroidViewModel {
    /**
     * Process-wide store from PreferenceManager.getInstance. Its remotePreferenceModel is the
     * source of every setting shown here and the target of every update.
     */
    public final PreferenceManager preferenceManager;
    /**
     * Writable holder of the latest RemoteSettingsUiState. After construction, only
     * publishSettings replaces its value.
     */
    public final MutableStateFlow settingsLiveData;
    /**
     * Read-only view of settingsLiveData, given to observers so they cannot push values
     * themselves.
     */
    public final StateFlow settingsSource;
    /**
     * True when AppUtils3.isHevcDecoderSupported finds an HEVC decoder. When it is false, the
     * constructor switches HEVC and HDR off in the preferences.
     */
    public final boolean hevcSupported;
    /**
     * Result of AppUtils3.isWindowsSubsystem. When true, createStreamConfig reports frame
     * generation and the live performance overlay speed as unsupported.
     */
    public final boolean legacyDevice;

    public StreamSettingsViewModel(Application app) {
        super(app);
        // Assigned before settingsLiveData, because createStreamConfig reads the remote model
        // through this manager.
        this.preferenceManager = PreferenceManager.getInstance(app);
        // Built before the device flags below are set; publishSettings() refreshes it at the end.
        this.settingsLiveData = StateFlowKt.MutableStateFlow(createStreamConfig());
        this.settingsSource = FlowKt.asStateFlow(this.settingsLiveData);
        this.hevcSupported = AppUtils3.isHevcDecoderSupported(app);
        this.legacyDevice = AppUtils3.isWindowsSubsystem();
        // Without an HEVC decoder, HEVC and HDR are switched off together and saved, so the stored
        // preferences stop requesting them.
        if (!hevcSupported) {
            RemotePreferenceModel remotePrefs = getRemotePreferenceModel();
            remotePrefs.setHevcEnabled(false);
            remotePrefs.setHdrEnabled(false);
            this.preferenceManager.saveRemotePreferences();
        }
        publishSettings();
    }

    /**
     * Builds a new RemoteSettingsUiState from the current remote preferences and device checks. It
     * also creates the shader directory if it is missing and lists its files, so each call touches
     * the file system.
     */
    public final RemoteSettingsUiState createStreamConfig() {
        RemotePreferenceModel pm = getRemotePreferenceModel();
        Resolution resolution = pm.getResolution();
        boolean useSuperResolution = pm.getUseSuperResolution();
        // The stored sharpening is inverted for the UI: a stored 0.25 gives fsrSharpness 0.75, and
        // a stored 0 gives 1.0.
        float fsrSharpness = 1.0f - pm.getFsrSharpening();
        boolean superResolutionEnabled = pm.getUseSuperResolution();
        Fps fps = pm.getFps();
        Bitrate bitrate = pm.getBitrate();
        int manualBitrateValue = pm.getManualBitrateValue();
        BackgroundStreamTimeout backgroundStreamTimeout = pm.getBackgroundStreamTimeout();
        VideoFormat videoFormat = pm.getVideoFormat();
        AmbientBackgroundMode ambientBackgroundMode = pm.getAmbientBackgroundMode();
        RendererEngine pmRendererEngine = pm.getRendererEngine();
        RendererEngine vulkanPlacebo = RendererEngine.VULKAN_LIBPLACEBO;
        // VULKAN_LIBPLACEBO is reported as DEFAULT, here for the support check and again below for
        // the rendererEngine field.
        pmRendererEngine = pmRendererEngine == vulkanPlacebo
                ? RendererEngine.DEFAULT : pmRendererEngine;
        Context ctx = getApplication();
        boolean superResolutionSupported;
        // Engine ordinal 1 always counts as supporting super resolution. Ordinal 3 counts when
        // VulkanNativeCapabilityProbe finds likely support or the user already enabled it. Any
        // other engine just mirrors the stored flag.
        switch (pmRendererEngine.ordinal()) {
            case 1:
                superResolutionSupported = true;
                break;
            case 3:
                superResolutionSupported = VulkanNativeCapabilityProbe.isLikelySupported(ctx) || pm.getUseSuperResolution();
                break;
            default:
                superResolutionSupported = pm.getUseSuperResolution();
                break;
        }
        PerformanceProfile performanceProfile = pm.getPerformanceProfile();
        boolean useBitstreamParsing = pm.getUseBitstreamParsing();
        boolean ignoreNotch = pm.getIgnoreNotch();
        boolean usePipMode = pm.getUsePipMode();
        boolean remoteConnection = pm.getRemoteConnection();
        boolean useCompatibilityMode = pm.getUseCompatibilityMode();
        boolean useSoftwareDecoder = pm.getUseSoftwareDecoder();
        boolean useWiFiPerformanceMode = pm.getUseWiFiPerformanceMode();
        boolean stopWithDoubleClick = pm.getStopWithDoubleClick();
        VideoFrameBufferRate videoFrameBufferRate = pm.getVideoFrameBufferRate();
        FramePacing framePacing = pm.getFramePacing();
        boolean refreshRateAllowed = pm.allowFrameRateReduction();
        boolean hevcEnabled = pm.isHevcEnabled();
        boolean hdrEnabled = pm.isHdrEnabled();
        boolean forceHdrEnabled = pm.isForceHdrEnabled();
        boolean nativeGamepadMode = pm.isNativeGamepadModeEnabled();
        int lightBarColor = pm.getNativeGamepadLighBarColor();
        LightBarBehaviorMode lightBarBehaviorMode = pm.getLightBarBehaviorMode();
        HapticFeedbackMode hapticFeedbackMode = pm.getHapticFeedbackMode();
        HapticFeedbackVibrationIntensity hapticFeedbackVibrationIntensity = pm.getHapticFeedbackVibrationIntensity();
        boolean rumbleEnabled = pm.isRumbleEnabled();
        boolean gyroEnabled = pm.isResetGyroEnabled();
        boolean suppressSecondCombo = pm.isSuppressSecondComboButtonPressEnabled();
        boolean multiplayerEnabled = pm.isMultiplayerEnabled();
        boolean showRemoteGamepadButtonLayout = pm.getShowRemoteGamepadButtonLayout();
        boolean showMicrophoneButton = pm.getShowMicrophoneButton();
        int overlayOpacity = pm.getOverlayTransparency();
        boolean autoHideButtons = pm.getAutoHideButtons();
        boolean showTriggerButtons = pm.getShowTriggerButtons();
        boolean useVolumeKeysAsButtons = pm.getUseVolumeKeysAsButtons();
        boolean useRelativeAnalogStickPosition = pm.getUseRelativeAnalogStickPosition();
        boolean showAspectRatioToggle = pm.getShowAspectRatioToggleButton();
        StreamLayoutMode streamLayoutMode = pm.getStreamLayoutMode();
        boolean showPortraitOnScreenControls = pm.getShowPortraitOnScreenControls();
        boolean showStreamPerformanceOverlay = pm.getShowStreamPerformanceOverlay();
        RendererEngine rendererEngine = pm.getRendererEngine();
        rendererEngine = rendererEngine == vulkanPlacebo
                ? RendererEngine.DEFAULT : rendererEngine;
        RenderQualityProfile renderQualityProfile = pm.getRenderQualityProfile();
        boolean frameGeneration = pm.getFrameGeneration();
        boolean frameGenerationSmoothPacing = pm.getFrameGenerationSmoothPacing();
        String selectedCustomShader = pm.getVulkanCustomShaderFile();
        // Shader folder on external storage, falling back to internal storage
        File shaderDir = ctx.getExternalFilesDir("shaders");
        // Both branches try mkdirs. If creation fails, the isDirectory check below leaves the
        // shader list empty instead of throwing.
        if (shaderDir != null) {
            if (!shaderDir.isDirectory()) {
                shaderDir.mkdirs();
            }
        } else {
            File filesDir = ctx.getFilesDir();
            shaderDir = new File(filesDir, "shaders");
            if (!shaderDir.isDirectory()) {
                shaderDir.mkdirs();
            }
        }
        List<String> customShaderFiles = CollectionsKt.emptyList();
        if (shaderDir.isDirectory()) {
            // listFiles returns null on an I/O error, which also leaves the list empty. Otherwise
            // only files accepted by ShaderFileFilter are kept, as bare names without their
            // directory.
            File[] files = shaderDir.listFiles(new ShaderFileFilter());
            if (files != null) {
                ArrayList<String> names = new ArrayList<>(files.length);
                for (File file : files) {
                    names.add(file.getName());
                }
                customShaderFiles = CollectionsKt.toList(names);
            }
        }
        int mainDeadZone = pm.getMainGamepadAnalogStickDeadZoneFactor();
        int secondDeadZone = pm.getSecondGamepadAnalogStickDeadZoneFactor();
        AudioMode audioMode = pm.getAudioMode();
        AudioBufferSizeMode audioBufferSizeMode = pm.getAudioBufferSizeMode();
        boolean swapStereoChannels = pm.isSwapStereoChannels();
        boolean verboseLoggingEnabled = pm.isVerboseLoggingEnabled();
        boolean useLegacyScreenCompatibilityMode = pm.isStreamCompatibilityModeEnabled();
        DualSenseMappingType dualSenseMappingType = pm.getDualSenseMappingType();
        boolean alwaysRequestKeyFrame = pm.getAlwaysRequestKeyFrame();
        GamepadRefreshRate gamepadRefreshRate = pm.getGamepadRefreshRate();
        Bitrate manualBitrateSelected = getRemotePreferenceModel().getBitrate();
        // Manual bitrate controls apply only when the selected bitrate is MANUEL or START; every
        // other Bitrate value gives false.
        boolean supportsManualBitrate = manualBitrateSelected == Bitrate.MANUEL || manualBitrateSelected == Bitrate.START;
        boolean supportsPictureInPicture;
        // Picture-in-picture needs API 26 or later plus the system feature. Older devices report
        // false without querying the package manager.
        if (Build.VERSION.SDK_INT < 26) {
            supportsPictureInPicture = false;
        } else {
            supportsPictureInPicture = ctx.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean isMicrosoftSubsystem = this.legacyDevice;
        // Frame generation needs API 28 or later and no Windows subsystem. Recording needs API 31
        // or later. The live overlay speed depends only on the subsystem check.
        boolean frameGenerationSupported = (!isMicrosoftSubsystem && sdkVersion >= 28);
        boolean recordingSupported = sdkVersion >= 31;
        boolean performanceOverlayLiveSpeed = (!isMicrosoftSubsystem);
        // Arguments are positional, so their order must match the RemoteSettingsUiState
        // constructor exactly. A new setting has to be inserted at the same position in both.
        return new RemoteSettingsUiState(resolution, useSuperResolution, fsrSharpness, superResolutionEnabled,
                fps, bitrate, manualBitrateValue, backgroundStreamTimeout, videoFormat,
                ambientBackgroundMode, superResolutionSupported, performanceProfile, useBitstreamParsing,
                ignoreNotch, usePipMode, remoteConnection, useCompatibilityMode,
                useSoftwareDecoder, useWiFiPerformanceMode, stopWithDoubleClick, videoFrameBufferRate,
                framePacing, refreshRateAllowed, hevcEnabled, hdrEnabled,
                forceHdrEnabled, nativeGamepadMode, lightBarColor, lightBarBehaviorMode,
                hapticFeedbackMode, hapticFeedbackVibrationIntensity, rumbleEnabled, gyroEnabled,
                suppressSecondCombo, multiplayerEnabled, showRemoteGamepadButtonLayout, showMicrophoneButton,
                overlayOpacity, autoHideButtons, showTriggerButtons, useVolumeKeysAsButtons,
                useRelativeAnalogStickPosition, showAspectRatioToggle, streamLayoutMode, showPortraitOnScreenControls,
                showStreamPerformanceOverlay, rendererEngine, renderQualityProfile, frameGeneration,
                frameGenerationSmoothPacing, selectedCustomShader, customShaderFiles, mainDeadZone,
                secondDeadZone, audioMode, audioBufferSizeMode, swapStereoChannels,
                verboseLoggingEnabled, useLegacyScreenCompatibilityMode, dualSenseMappingType, alwaysRequestKeyFrame,
                gamepadRefreshRate, supportsManualBitrate, supportsPictureInPicture, frameGenerationSupported, recordingSupported,
                performanceOverlayLiveSpeed, hevcSupported);
    }

    /**
     * Returns the manager's shared remote model. getClass() makes a null model fail here with
     * NullPointerException rather than at a later use.
     */
    public final RemotePreferenceModel getRemotePreferenceModel() {
        RemotePreferenceModel model = this.preferenceManager.remotePreferenceModel;
        model.getClass();
        return model;
    }

    /**
     * Persists the remote model and then publishes a new snapshot, so observers of settingsSource
     * see each saved change.
     */
    public final void saveAndRefresh() {
        this.preferenceManager.saveRemotePreferences();
        publishSettings();
    }

    /**
     * Replaces the flow's value with a snapshot rebuilt from scratch; nothing is merged with the
     * previous state.
     */
    public final void publishSettings() {
        RemoteSettingsUiState config = createStreamConfig();
        MutableStateFlow liveData = this.settingsLiveData;
        liveData.getClass();
        liveData.setValue(config);
    }

    public final void updateBackgroundStreamTimeout(BackgroundStreamTimeout newTimeout) {
        // The stored timeout is compared before it is overwritten. Only a switch from disabled to
        // enabled resets the asked-for-notification-permission flag.
        if (newTimeout.isEnabled() && !getRemotePreferenceModel().getBackgroundStreamTimeout().isEnabled()) {
            this.preferenceManager.clearAskedNotificationPermission();
        }
        getRemotePreferenceModel().setBackgroundStreamTimeout(newTimeout);
        saveAndRefresh();
    }

    /**
     * Copies a shader picked through a content Uri into the shader directory under its sanitized
     * display name, then selects it and saves. Returns that name. Returns null when the name is
     * missing or rejected, the stream cannot be opened, the data exceeds the size limit, the
     * rename fails, or any step throws.
     */
    public final String importShaderFromUri(Uri uri) {
        uri.getClass();
        Context ctx = getApplication();
        ctx.getClass();
        ContentResolver resolver = ctx.getContentResolver();
        resolver.getClass();
        String originalName;
        try {
            // Queries only the _display_name column. A null cursor or an empty result yields no
            // name.
            Cursor cursor = resolver.query(uri, new String[]{"_display_name"}, (String) null, (String[]) null, (String) null);
            if (cursor == null) {
                originalName = null;
            } else {
                try {
                    if (cursor.moveToFirst() && cursor.getColumnCount() > 0) {
                        originalName = cursor.getString(0);
                    } else {
                        originalName = null;
                    }
                } catch (Throwable th) {
                    // Closes the cursor while keeping the original exception as the primary one,
                    // then rethrows it to the outer catch.
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                cursor.close();
            }
        } catch (Throwable th) {
            // A display name that cannot be read counts as missing
            originalName = null;
        }
        // The sanitized name replaces the original inside the same test. A null from
        // sanitizeFileName stops the import before any file is touched.
        if (originalName == null || (originalName = FileUtils.sanitizeFileName(originalName)) == null) {
            return null;
        }
        File targetFile = new File(FileUtils.getShaderDirectory(ctx), originalName);
        // Data goes first to a .tmp file beside the target, for example name.tmp for name. An
        // interrupted copy therefore never leaves a partial file under the final name.
        File tempFile = new File(targetFile.getPath() + ".tmp");
        try {
            InputStream input = resolver.openInputStream(uri);
            // A null stream means the provider supplied no data. Nothing has been written yet, so
            // the method just returns null.
            if (input == null) {
                CloseableKt.closeFinally(input, null);
                return null;
            }
            boolean tooLarge = false;
            try {
                FileOutputStream output = new FileOutputStream(tempFile);
                try {
                    // Copies in chunks of 65536 bytes (64 KiB).
                    byte[] buffer = new byte[65536];
                    long totalBytes = 0;
                    while (true) {
                        int bytesRead = input.read(buffer);
                        if (bytesRead <= 0) {
                            break;
                        }
                        // The running total is checked before each write, so the chunk that
                        // crosses the limit is never written. Exactly 5242880 bytes is accepted;
                        // one byte more is rejected.
                        totalBytes += bytesRead;
                        // Shaders larger than 5 MiB are rejected
                        if (totalBytes > 5242880) {
                            // Closes the output before deleting the partial temp file. The
                            // tooLarge flag then makes the method return null once the input is
                            // closed.
                            output.close();
                            tempFile.delete();
                            tooLarge = true;
                            break;
                        }
                        output.write(buffer, 0, bytesRead);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(input, th);
                throw th;
            }
            input.close();
            if (tooLarge) {
                return null;
            }
            // The rename is the only step that creates the target file. If it fails, the temporary
            // copy is discarded.
            if (!tempFile.renameTo(targetFile)) {
                tempFile.delete();
                return null;
            }
        } catch (Throwable th) {
            // Any failure removes the partly written temporary file.
            tempFile.delete();
            return null;
        }
        // Selection and save happen only after the file is in place, so at this point the stored
        // shader name refers to an existing file.
        getRemotePreferenceModel().setVulkanCustomShaderFile(originalName);
        saveAndRefresh();
        return originalName;
    }

    /**
     * Deletes a shader file by its sanitized name and, if it was the current selection, clears the
     * selection to an empty string. Nothing is saved or republished unless a regular file was
     * actually deleted.
     */
    public final void deleteCustomShader(java.lang.String name) {
        name.getClass();
        android.content.Context ctx = getApplication();
        ctx.getClass();
        java.lang.String sanitized = FileUtils.sanitizeFileName(name);
        if (sanitized == null) {
            return;
        }
        java.io.File target = new java.io.File(FileUtils.getShaderDirectory(ctx), sanitized);
        if (target.isFile() && target.delete()) {
            java.lang.String currentSelection = getRemotePreferenceModel().getVulkanCustomShaderFile();
            // Matches the stored selection against the name exactly as the caller passed it.
            if (Intrinsics.areEqual(currentSelection, name)) {
                getRemotePreferenceModel().setVulkanCustomShaderFile("");
            }
            saveAndRefresh();
        }
    }
}
