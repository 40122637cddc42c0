package com.bellarex.psplay.preference;

import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.enumeration.VideoFormat;

/**
 * The stream settings (issue 7: the renderer's). Null means never set; each getter gives the default then.
 */
public class RemotePreferenceModel {
    private RendererEngine rendererEngine;
    private Boolean useSuperResolution;
    /** FSR RCAS sharpening in stops: 0 is the strongest (the settings screen shows 1 - value). */
    private Float fsrSharpening;
    private RenderQualityProfile renderQualityProfile;
    private Boolean hdrEnabled;
    // the decoder's (issue 7)
    private FramePacing framePacing;
    private PerformanceProfile performanceProfile;
    private Boolean useSoftwareDecoder;
    private Boolean useCompatibilityMode;
    private Boolean useBitstreamParsing;
    private Boolean alwaysRequestKeyFrame;
    private Boolean showStreamPerformanceOverlay;
    // the game controllers' (issue 5)
    private DualSenseMappingType dualSenseMappingType;
    private Boolean forwardLightBarColorToController;
    // the game controllers' sticks (issue 5): radial dead zones in percent (the settings' sliders: 0 to 20)
    private Integer mainGamepadAnalogStickDeadZoneFactor;
    private Integer secondGamepadAnalogStickDeadZoneFactor;
    private Boolean rumbleEnabled;
    // the on-screen gamepad's (issue 7: the cutout editor previews it), in percent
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

    // --- the game controllers' sticks (issue 5)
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

    // part-start: connecting through the account (remote play over the internet) is allowed; on unless turned off
    private Boolean remoteConnection;

    public boolean getRemoteConnection() {
        return remoteConnection == null || remoteConnection;
    }

    // the on-screen gamepad panel's (issue 7: the second display's presentation shows it): its microphone button,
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
}
