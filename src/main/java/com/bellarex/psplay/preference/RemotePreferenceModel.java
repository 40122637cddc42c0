package com.bellarex.psplay.preference;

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

/**
 * The stream settings (the renderer's). Null means never set; each getter gives the default then.
 */
public class RemotePreferenceModel {
    private RendererEngine rendererEngine;
    private Boolean useSuperResolution;
    /** FSR RCAS sharpening in stops: 0 is the strongest (the settings screen shows 1 - value). */
    private Float fsrSharpening;
    private RenderQualityProfile renderQualityProfile;
    private Boolean hdrEnabled;
    // the decoder's
    private FramePacing framePacing;
    private PerformanceProfile performanceProfile;
    private Boolean useSoftwareDecoder;
    private Boolean useCompatibilityMode;
    private Boolean useBitstreamParsing;
    private Boolean alwaysRequestKeyFrame;
    private Boolean showStreamPerformanceOverlay;
    // the game controllers'
    private DualSenseMappingType dualSenseMappingType;
    private Boolean forwardLightBarColorToController;
    // the game controllers' sticks: radial dead zones in percent (the settings' sliders: 0 to 20)
    private Integer mainGamepadAnalogStickDeadZoneFactor;
    private Integer secondGamepadAnalogStickDeadZoneFactor;
    private Boolean rumbleEnabled;
    // the on-screen gamepad's (the cutout editor previews it), in percent
    private Integer overlayTransparency;

    public int getOverlayTransparency() {
        return overlayTransparency != null ? overlayTransparency : 0;
    }

    public void setOverlayTransparency(int overlayTransparency) {
        this.overlayTransparency = overlayTransparency;
    }

    public RendererEngine getRendererEngine() {
        return rendererEngine != null ? rendererEngine : RendererEngine.DEFAULT;
    }

    public void setRendererEngine(RendererEngine rendererEngine) {
        this.rendererEngine = rendererEngine;
    }

    public boolean getUseSuperResolution() {
        return useSuperResolution != null && useSuperResolution;
    }

    public void setUseSuperResolution(boolean useSuperResolution) {
        this.useSuperResolution = useSuperResolution;
    }

    public float getFsrSharpening() {
        return fsrSharpening != null ? fsrSharpening : 0.2f;
    }

    public void setFsrSharpening(float fsrSharpening) {
        this.fsrSharpening = fsrSharpening;
    }

    public RenderQualityProfile getRenderQualityProfile() {
        return renderQualityProfile != null ? renderQualityProfile : RenderQualityProfile.DEFAULT;
    }

    public void setRenderQualityProfile(RenderQualityProfile renderQualityProfile) {
        this.renderQualityProfile = renderQualityProfile;
    }

    public boolean isHdrEnabled() {
        return hdrEnabled != null && hdrEnabled;
    }

    public void setHdrEnabled(boolean hdrEnabled) {
        this.hdrEnabled = hdrEnabled;
    }

    public FramePacing getFramePacing() {
        return framePacing != null ? framePacing : FramePacing.FRAME_PACING_MIN_LATENCY;
    }

    public PerformanceProfile getPerformanceProfile() {
        return performanceProfile != null ? performanceProfile : PerformanceProfile.STANDARD;
    }

    public boolean getUseSoftwareDecoder() {
        return useSoftwareDecoder != null && useSoftwareDecoder;
    }

    public boolean getUseCompatibilityMode() {
        return useCompatibilityMode != null && useCompatibilityMode;
    }

    public boolean getUseBitstreamParsing() {
        return useBitstreamParsing != null && useBitstreamParsing;
    }

    public void setUseBitstreamParsing(boolean useBitstreamParsing) {
        this.useBitstreamParsing = useBitstreamParsing;
    }

    public boolean getAlwaysRequestKeyFrame() {
        return alwaysRequestKeyFrame != null && alwaysRequestKeyFrame;
    }

    public boolean getShowStreamPerformanceOverlay() {
        return showStreamPerformanceOverlay != null && showStreamPerformanceOverlay;
    }

    public DualSenseMappingType getDualSenseMappingType() {
        return dualSenseMappingType != null ? dualSenseMappingType : DualSenseMappingType.AUTO;
    }

    public void setDualSenseMappingType(DualSenseMappingType dualSenseMappingType) {
        this.dualSenseMappingType = dualSenseMappingType;
    }

    /** Whether the console's light bar colour is shown on the controller's own lights. */
    public boolean shouldForwardRemotePlayLightBarColorToController() {
        return forwardLightBarColorToController != null && forwardLightBarColorToController;
    }

    // Verbose logging of the remote connection (TvRemoteFragment's switch; RemoteRegistrationManager reads it).
    private Boolean verboseLoggingEnabled;

    public boolean isVerboseLoggingEnabled() {
        return verboseLoggingEnabled != null && verboseLoggingEnabled;
    }

    public void setVerboseLoggingEnabled(boolean verboseLoggingEnabled) {
        this.verboseLoggingEnabled = verboseLoggingEnabled;
    }

    // --- the game controllers' sticks
    public int getMainGamepadAnalogStickDeadZoneFactor() {
        return mainGamepadAnalogStickDeadZoneFactor != null ? mainGamepadAnalogStickDeadZoneFactor : 0;
    }

    public void setMainGamepadAnalogStickDeadZoneFactor(int mainGamepadAnalogStickDeadZoneFactor) {
        this.mainGamepadAnalogStickDeadZoneFactor = mainGamepadAnalogStickDeadZoneFactor;
    }

    public int getSecondGamepadAnalogStickDeadZoneFactor() {
        return secondGamepadAnalogStickDeadZoneFactor != null ? secondGamepadAnalogStickDeadZoneFactor : 0;
    }

    public void setSecondGamepadAnalogStickDeadZoneFactor(int secondGamepadAnalogStickDeadZoneFactor) {
        this.secondGamepadAnalogStickDeadZoneFactor = secondGamepadAnalogStickDeadZoneFactor;
    }

    /** The console's rumble reaches the controller (or the device); on unless turned off. */
    public boolean isRumbleEnabled() {
        return rumbleEnabled == null || rumbleEnabled;
    }

    public void setRumbleEnabled(boolean rumbleEnabled) {
        this.rumbleEnabled = rumbleEnabled;
    }

    // connecting through the account (remote play over the internet) is allowed; on unless turned off
    private Boolean remoteConnection;

    public boolean getRemoteConnection() {
        return remoteConnection == null || remoteConnection;
    }

    // the on-screen gamepad panel's (the second display's presentation shows it): its microphone button,
    // its aspect ratio button, and the picture's format that button shows
    private Boolean showMicrophoneButton;
    private Boolean showAspectRatioToggleButton;
    private VideoFormat videoFormat;

    public boolean getShowMicrophoneButton() {
        return showMicrophoneButton != null && showMicrophoneButton;
    }

    public void setShowMicrophoneButton(boolean showMicrophoneButton) {
        this.showMicrophoneButton = showMicrophoneButton;
    }

    public boolean getShowAspectRatioToggleButton() {
        return showAspectRatioToggleButton != null && showAspectRatioToggleButton;
    }

    public void setShowAspectRatioToggleButton(boolean showAspectRatioToggleButton) {
        this.showAspectRatioToggleButton = showAspectRatioToggleButton;
    }

    public VideoFormat getVideoFormat() {
        return videoFormat != null ? videoFormat : VideoFormat.KEEP_ASPECT_RATIO;
    }

    public void setVideoFormat(VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    // the stream's picture, frame rate and bitrate the settings screen chooses (the console is
    // asked for them at the stream's start)
    private Resolution resolution;
    private Fps fps;
    private Bitrate bitrate;
    private Integer manualBitrateValue;

    public Resolution getResolution() {
        return resolution != null ? resolution : Resolution.STANDARD;
    }

    public void setResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public Fps getFps() {
        return fps != null ? fps : Fps.STANDARD;
    }

    public void setFps(Fps fps) {
        this.fps = fps;
    }

    public Bitrate getBitrate() {
        return bitrate != null ? bitrate : Bitrate.AUTO;
    }

    public void setBitrate(Bitrate bitrate) {
        this.bitrate = bitrate;
    }

    /** In kbit/s (the settings' manual list), 15000 until set. */
    public int getManualBitrateValue() {
        return manualBitrateValue != null ? manualBitrateValue : 15000;
    }

    public void setManualBitrateValue(int manualBitrateValue) {
        this.manualBitrateValue = manualBitrateValue;
    }

    // the rest of what the stream settings screen shows (StreamSettingsViewModel); null means
    // never set, each getter gives the default then
    private Boolean allowFrameRateReduction;
    private AmbientBackgroundMode ambientBackgroundMode;
    private AudioBufferSizeMode audioBufferSizeMode;
    private AudioMode audioMode;
    private Boolean autoHideButtons;
    private BackgroundStreamTimeout backgroundStreamTimeout;
    private Boolean frameGeneration;
    private Boolean frameGenerationSmoothPacing;
    private GamepadRefreshRate gamepadRefreshRate;
    private HapticFeedbackMode hapticFeedbackMode;
    private HapticFeedbackVibrationIntensity hapticFeedbackVibrationIntensity;
    private Boolean ignoreNotch;
    private LightBarBehaviorMode lightBarBehaviorMode;
    private Integer nativeGamepadLighBarColor;
    private Boolean showPortraitOnScreenControls;
    private Boolean showRemoteGamepadButtonLayout;
    private Boolean showTriggerButtons;
    private Boolean stopWithDoubleClick;
    private StreamLayoutMode streamLayoutMode;
    private Boolean usePipMode;
    private Boolean useRelativeAnalogStickPosition;
    private Boolean useVolumeKeysAsButtons;
    private Boolean useWiFiPerformanceMode;
    private VideoFrameBufferRate videoFrameBufferRate;
    private String vulkanCustomShaderFile;
    private Boolean forceHdrEnabled;
    private Boolean hevcEnabled;
    private Boolean multiplayerEnabled;
    private Boolean nativeGamepadModeEnabled;
    private Boolean resetGyroEnabled;
    private Boolean streamCompatibilityModeEnabled;
    private Boolean suppressSecondComboButtonPressEnabled;
    private Boolean swapStereoChannels;

    public boolean allowFrameRateReduction() {
        return allowFrameRateReduction != null && allowFrameRateReduction;
    }

    public AmbientBackgroundMode getAmbientBackgroundMode() {
        return ambientBackgroundMode != null ? ambientBackgroundMode : AmbientBackgroundMode.OFF;
    }

    public AudioBufferSizeMode getAudioBufferSizeMode() {
        return audioBufferSizeMode != null ? audioBufferSizeMode : AudioBufferSizeMode.SMALL;
    }

    public AudioMode getAudioMode() {
        return audioMode != null ? audioMode : AudioMode.AUTO;
    }

    public boolean getAutoHideButtons() {
        return autoHideButtons != null && autoHideButtons;
    }

    public BackgroundStreamTimeout getBackgroundStreamTimeout() {
        return backgroundStreamTimeout != null ? backgroundStreamTimeout : BackgroundStreamTimeout.DISABLED;
    }

    public void setBackgroundStreamTimeout(BackgroundStreamTimeout backgroundStreamTimeout) {
        this.backgroundStreamTimeout = backgroundStreamTimeout;
    }

    public boolean getFrameGeneration() {
        return frameGeneration != null && frameGeneration;
    }

    public boolean getFrameGenerationSmoothPacing() {
        return frameGenerationSmoothPacing != null && frameGenerationSmoothPacing;
    }

    public GamepadRefreshRate getGamepadRefreshRate() {
        return gamepadRefreshRate != null ? gamepadRefreshRate : GamepadRefreshRate.STANDARD;
    }

    public HapticFeedbackMode getHapticFeedbackMode() {
        return hapticFeedbackMode != null ? hapticFeedbackMode : HapticFeedbackMode.DISABLED;
    }

    public HapticFeedbackVibrationIntensity getHapticFeedbackVibrationIntensity() {
        return hapticFeedbackVibrationIntensity != null ? hapticFeedbackVibrationIntensity : HapticFeedbackVibrationIntensity.WEAK;
    }

    public boolean getIgnoreNotch() {
        return ignoreNotch != null && ignoreNotch;
    }

    public LightBarBehaviorMode getLightBarBehaviorMode() {
        return lightBarBehaviorMode != null ? lightBarBehaviorMode : LightBarBehaviorMode.CONSOLE;
    }

    public int getNativeGamepadLighBarColor() {
        return nativeGamepadLighBarColor != null ? nativeGamepadLighBarColor : 0;
    }

    public boolean getShowPortraitOnScreenControls() {
        return showPortraitOnScreenControls != null && showPortraitOnScreenControls;
    }

    public boolean getShowRemoteGamepadButtonLayout() {
        return showRemoteGamepadButtonLayout != null && showRemoteGamepadButtonLayout;
    }

    public boolean getShowTriggerButtons() {
        return showTriggerButtons != null && showTriggerButtons;
    }

    public boolean getStopWithDoubleClick() {
        return stopWithDoubleClick != null && stopWithDoubleClick;
    }

    public StreamLayoutMode getStreamLayoutMode() {
        return streamLayoutMode != null ? streamLayoutMode : StreamLayoutMode.FULL;
    }

    public boolean getUsePipMode() {
        return usePipMode != null && usePipMode;
    }

    public boolean getUseRelativeAnalogStickPosition() {
        return useRelativeAnalogStickPosition != null && useRelativeAnalogStickPosition;
    }

    public boolean getUseVolumeKeysAsButtons() {
        return useVolumeKeysAsButtons != null && useVolumeKeysAsButtons;
    }

    public boolean getUseWiFiPerformanceMode() {
        return useWiFiPerformanceMode != null && useWiFiPerformanceMode;
    }

    public VideoFrameBufferRate getVideoFrameBufferRate() {
        return videoFrameBufferRate != null ? videoFrameBufferRate : VideoFrameBufferRate.FEW;
    }

    public String getVulkanCustomShaderFile() {
        return vulkanCustomShaderFile != null ? vulkanCustomShaderFile : "";
    }

    public void setVulkanCustomShaderFile(String vulkanCustomShaderFile) {
        this.vulkanCustomShaderFile = vulkanCustomShaderFile;
    }

    public boolean isForceHdrEnabled() {
        return forceHdrEnabled != null && forceHdrEnabled;
    }

    public boolean isHevcEnabled() {
        return hevcEnabled != null && hevcEnabled;
    }

    public void setHevcEnabled(boolean hevcEnabled) {
        this.hevcEnabled = hevcEnabled;
    }

    public boolean isMultiplayerEnabled() {
        return multiplayerEnabled != null && multiplayerEnabled;
    }

    public boolean isNativeGamepadModeEnabled() {
        return nativeGamepadModeEnabled != null && nativeGamepadModeEnabled;
    }

    public boolean isResetGyroEnabled() {
        return resetGyroEnabled != null && resetGyroEnabled;
    }

    public boolean isStreamCompatibilityModeEnabled() {
        return streamCompatibilityModeEnabled != null && streamCompatibilityModeEnabled;
    }

    public boolean isSuppressSecondComboButtonPressEnabled() {
        return suppressSecondComboButtonPressEnabled != null && suppressSecondComboButtonPressEnabled;
    }

    public boolean isSwapStereoChannels() {
        return swapStereoChannels != null && swapStereoChannels;
    }

    // the stream settings screen's list dialogs (SettingsUpdater 20-23), the video card's switch
    // (StreamSettingUpdater 27) and its reset
    public void setAmbientBackgroundMode(AmbientBackgroundMode ambientBackgroundMode) {
        this.ambientBackgroundMode = ambientBackgroundMode;
    }

    public void setPerformanceProfile(PerformanceProfile performanceProfile) {
        this.performanceProfile = performanceProfile;
    }

    public void setFramePacingMode(FramePacing framePacing) {
        this.framePacing = framePacing;
    }

    public void setAllowFrameRateReduction(boolean allowFrameRateReduction) {
        this.allowFrameRateReduction = allowFrameRateReduction;
    }

    public void setStreamLayoutMode(StreamLayoutMode streamLayoutMode) {
        this.streamLayoutMode = streamLayoutMode;
    }

    // the audio settings screen (StreamSettingUpdater 10-12)
    public void setAudioMode(AudioMode audioMode) {
        this.audioMode = audioMode;
    }

    public void setAudioBufferSizeMode(AudioBufferSizeMode audioBufferSizeMode) {
        this.audioBufferSizeMode = audioBufferSizeMode;
    }

    public void setSwapStereoChannels(boolean swapStereoChannels) {
        this.swapStereoChannels = swapStereoChannels;
    }

    // the advanced settings screen (StreamSettingUpdater 0-2, 6-9)
    public void setUseWiFiPerformanceMode(boolean useWiFiPerformanceMode) {
        this.useWiFiPerformanceMode = useWiFiPerformanceMode;
    }

    public void setStopWithDoubleClick(boolean stopWithDoubleClick) {
        this.stopWithDoubleClick = stopWithDoubleClick;
    }

    public void setVideoFrameBufferRate(VideoFrameBufferRate videoFrameBufferRate) {
        this.videoFrameBufferRate = videoFrameBufferRate;
    }

    public void setUsePipMode(boolean usePipMode) {
        this.usePipMode = usePipMode;
    }

    public void setRemoteConnection(boolean remoteConnection) {
        this.remoteConnection = remoteConnection;
    }

    public void setUseCompatibilityMode(boolean useCompatibilityMode) {
        this.useCompatibilityMode = useCompatibilityMode;
    }

    public void setUseSoftwareDecoder(boolean useSoftwareDecoder) {
        this.useSoftwareDecoder = useSoftwareDecoder;
    }

    // the experimental settings screen (StreamSettingUpdater 14, 15)
    public void setGamepadRefreshRate(GamepadRefreshRate gamepadRefreshRate) {
        this.gamepadRefreshRate = gamepadRefreshRate;
    }

    public void setAlwaysRequestKeyFrame(boolean alwaysRequestKeyFrame) {
        this.alwaysRequestKeyFrame = alwaysRequestKeyFrame;
    }

    // the remote play gamepad settings screen (StreamSettingUpdater 16, 18, 23, 24)
    public void setSuppressSecondComboButtonPressEnabled(boolean suppressSecondComboButtonPressEnabled) {
        this.suppressSecondComboButtonPressEnabled = suppressSecondComboButtonPressEnabled;
    }

    public void setLightBarBehaviorMode(LightBarBehaviorMode lightBarBehaviorMode) {
        this.lightBarBehaviorMode = lightBarBehaviorMode;
    }

    // the light bar colour row's picker (StreamSettingUpdater 19)
    public void setNativeGamepadLighBarColor(int nativeGamepadLighBarColor) {
        this.nativeGamepadLighBarColor = nativeGamepadLighBarColor;
    }

    // the native gamepad mode switch (StreamSettingUpdater 17, TvRemoteFragment; both pending)
    public void setNativeGampepadModeEnabled(boolean nativeGamepadModeEnabled) {
        this.nativeGamepadModeEnabled = nativeGamepadModeEnabled;
    }

    public void setMultiplayerEnabled(boolean multiplayerEnabled) {
        this.multiplayerEnabled = multiplayerEnabled;
    }

    public void setResetGyroEnabled(boolean resetGyroEnabled) {
        this.resetGyroEnabled = resetGyroEnabled;
    }

    /** The stream's picture back to its defaults: resolution, frame rate, bitrate, super resolution, HEVC and HDR. */
    public void resetStreamingSettings() {
        resolution = null;
        fps = null;
        bitrate = null;
        manualBitrateValue = null;
        useSuperResolution = null;
        fsrSharpening = null;
        hevcEnabled = null;
        hdrEnabled = null;
        forceHdrEnabled = null;
    }

    // the TV stream preferences (TvRemoteFragment): its haptic rows and its reset
    public void setHapticFeedbackMode(HapticFeedbackMode hapticFeedbackMode) {
        this.hapticFeedbackMode = hapticFeedbackMode;
    }

    public void setHapticFeedbackVibrationIntensity(HapticFeedbackVibrationIntensity hapticFeedbackVibrationIntensity) {
        this.hapticFeedbackVibrationIntensity = hapticFeedbackVibrationIntensity;
    }

    /** Every value the TV stream preferences show back to its default (null: the getter's default). */
    public void resetToStandardValues() {
        resetStreamingSettings();
        remoteConnection = null;
        performanceProfile = null;
        useBitstreamParsing = null;
        videoFormat = null;
        framePacing = null;
        hapticFeedbackVibrationIntensity = null;
        usePipMode = null;
        useCompatibilityMode = null;
        useSoftwareDecoder = null;
        showMicrophoneButton = null;
        stopWithDoubleClick = null;
        useWiFiPerformanceMode = null;
        alwaysRequestKeyFrame = null;
        allowFrameRateReduction = null;
        gamepadRefreshRate = null;
        videoFrameBufferRate = null;
        dualSenseMappingType = null;
        audioMode = null;
        nativeGamepadModeEnabled = null;
        nativeGamepadLighBarColor = null;
        hapticFeedbackMode = null;
        rumbleEnabled = null;
        resetGyroEnabled = null;
        verboseLoggingEnabled = null;
    }
}
