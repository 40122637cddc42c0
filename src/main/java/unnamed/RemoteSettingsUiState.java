/*
 * Immutable value object holding one snapshot of stream, video, controller, audio and layout
 * settings, plus a block of show and availability flags, so that two snapshots can be compared,
 * hashed and printed. The constructor stores every argument as given. equals, hashCode and
 * toString each walk all 68 fields in declaration order. Adding, removing or reordering a field
 * means updating the constructor, all three methods and every caller of the 68-argument
 * constructor together; otherwise equal snapshots may hash differently or print misleadingly.
 */
package unnamed;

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

import java.util.List;

public final class RemoteSettingsUiState {
    /**
     * Each enum field, this one included, is compared by reference in equals and hashed through
     * its own hashCode, so none may be null. Enum hashCode is identity-based, so the resulting
     * hash differs between process runs and must not be persisted.
     */
    public final Resolution resolution;
    public final boolean useSuperResolution;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0f and -0.0f count as
     * different values.
     */
    public final float fsrSharpeningUi;
    public final boolean showFsrSharpening;
    public final Fps fps;
    public final Bitrate bitrate;
    /**
     * Plain int kept beside the bitrate enum. equals compares it directly and hashCode folds it in
     * through HashCodes.mixInt, so changing it changes equality even when bitrate is unchanged.
     */
    public final int manualBitrateValue;
    public final BackgroundStreamTimeout backgroundStreamTimeout;
    public final VideoFormat videoFormat;
    public final AmbientBackgroundMode ambientBackgroundMode;
    public final boolean ambientBackgroundAvailable;
    public final PerformanceProfile performanceProfile;
    public final boolean useBitstreamParsing;
    public final boolean ignoreNotch;
    public final boolean usePipMode;
    public final boolean remoteConnection;
    public final boolean useCompatibilityMode;
    public final boolean useSoftwareDecoder;
    public final boolean useWiFiPerformanceMode;
    public final boolean stopWithDoubleClick;
    public final VideoFrameBufferRate videoFrameBufferRate;
    public final FramePacing framePacing;
    public final boolean allowFrameRateReduction;
    public final boolean isHevcEnabled;
    public final boolean isHdrEnabled;
    public final boolean isForceHdrEnabled;
    public final boolean isNativeGamepadModeEnabled;
    /**
     * Stored as a raw int with no range check. Any int, negative ones included, is accepted and
     * compared as is.
     */
    public final int nativeGamepadLightBarColor;
    public final LightBarBehaviorMode lightBarBehaviorMode;
    public final HapticFeedbackMode hapticFeedbackMode;
    public final HapticFeedbackVibrationIntensity hapticFeedbackVibrationIntensity;
    public final boolean isRumbleEnabled;
    public final boolean isResetGyroEnabled;
    public final boolean suppressSecondComboButtonPress;
    public final boolean multiplayerEnabled;
    public final boolean showRemoteGamepadButtonLayout;
    public final boolean showMicrophoneButton;
    /**
     * Raw int with no range check in this class; equals and hashCode treat it as a plain number.
     */
    public final int overlayTransparency;
    public final boolean autoHideButtons;
    public final boolean showTriggerButtons;
    public final boolean useVolumeKeysAsButtons;
    public final boolean useRelativeAnalogStickPosition;
    public final boolean showAspectRatioToggleButton;
    public final StreamLayoutMode streamLayoutMode;
    public final boolean showPortraitOnScreenControls;
    public final boolean showStreamPerformanceOverlay;
    public final RendererEngine rendererEngine;
    public final RenderQualityProfile renderQualityProfile;
    public final boolean frameGeneration;
    public final boolean frameGenerationSmoothPacing;
    /**
     * Must be non-null, because equals calls equals on this side's value. The comparison is
     * case-sensitive.
     */
    public final String vulkanCustomShaderFile;
    /**
     * Raw List kept by reference, not copied, so a caller that later changes the list also changes
     * what equals and hashCode report here. It must be non-null, since both methods call methods
     * on it. Equality follows the List contract: element by element, in order.
     */
    public final List availableCustomShaders;
    /**
     * The two dead-zone factors are separate ints, compared and hashed independently, main before
     * second.
     */
    public final int mainGamepadAnalogStickDeadZoneFactor;
    public final int secondGamepadAnalogStickDeadZoneFactor;
    public final AudioMode audioMode;
    public final AudioBufferSizeMode audioBufferSizeMode;
    public final boolean isSwapStereoChannels;
    public final boolean isVerboseLoggingEnabled;
    public final boolean isStreamCompatibilityModeEnabled;
    public final DualSenseMappingType dualSenseMappingType;
    public final boolean alwaysRequestKeyFrame;
    public final GamepadRefreshRate gamepadRefreshRate;
    /**
     * From here to the end, the boolean flags are stored and compared like any other field.
     * Nothing in this class derives them from the settings above, so keeping them consistent is up
     * to the code that builds the snapshot.
     */
    public final boolean showManualBitrateRow;
    public final boolean showPipToggle;
    public final boolean showIgnoreNotch;
    public final boolean showDualSenseMapping;
    public final boolean showExperimentalLayoutOptions;
    /**
     * Last field. hashCode adds its Boolean.hashCode without a final multiply.
     */
    public final boolean hevcSupported;

    /**
     * Takes one argument per field in declaration order and assigns each directly, with no
     * validation, defaults or copying. Many neighbouring parameters are booleans, so swapping two
     * arguments still compiles; callers must follow the order exactly.
     */
    public RemoteSettingsUiState(
            final Resolution resolution,
            final boolean useSuperResolution,
            final float fsrSharpeningUi,
            final boolean showFsrSharpening,
            final Fps fps,
            final Bitrate bitrate,
            final int manualBitrateValue,
            final BackgroundStreamTimeout backgroundStreamTimeout,
            final VideoFormat videoFormat,
            final AmbientBackgroundMode ambientBackgroundMode,
            final boolean ambientBackgroundAvailable,
            final PerformanceProfile performanceProfile,
            final boolean useBitstreamParsing,
            final boolean ignoreNotch,
            final boolean usePipMode,
            final boolean remoteConnection,
            final boolean useCompatibilityMode,
            final boolean useSoftwareDecoder,
            final boolean useWiFiPerformanceMode,
            final boolean stopWithDoubleClick,
            final VideoFrameBufferRate videoFrameBufferRate,
            final FramePacing framePacing,
            final boolean allowFrameRateReduction,
            final boolean isHevcEnabled,
            final boolean isHdrEnabled,
            final boolean isForceHdrEnabled,
            final boolean isNativeGamepadModeEnabled,
            final int nativeGamepadLightBarColor,
            final LightBarBehaviorMode lightBarBehaviorMode,
            final HapticFeedbackMode hapticFeedbackMode,
            final HapticFeedbackVibrationIntensity hapticFeedbackVibrationIntensity,
            final boolean isRumbleEnabled,
            final boolean isResetGyroEnabled,
            final boolean suppressSecondComboButtonPress,
            final boolean multiplayerEnabled,
            final boolean showRemoteGamepadButtonLayout,
            final boolean showMicrophoneButton,
            final int overlayTransparency,
            final boolean autoHideButtons,
            final boolean showTriggerButtons,
            final boolean useVolumeKeysAsButtons,
            final boolean useRelativeAnalogStickPosition,
            final boolean showAspectRatioToggleButton,
            final StreamLayoutMode streamLayoutMode,
            final boolean showPortraitOnScreenControls,
            final boolean showStreamPerformanceOverlay,
            final RendererEngine rendererEngine,
            final RenderQualityProfile renderQualityProfile,
            final boolean frameGeneration,
            final boolean frameGenerationSmoothPacing,
            final String vulkanCustomShaderFile,
            final List availableCustomShaders,
            final int mainGamepadAnalogStickDeadZoneFactor,
            final int secondGamepadAnalogStickDeadZoneFactor,
            final AudioMode audioMode,
            final AudioBufferSizeMode audioBufferSizeMode,
            final boolean isSwapStereoChannels,
            final boolean isVerboseLoggingEnabled,
            final boolean isStreamCompatibilityModeEnabled,
            final DualSenseMappingType dualSenseMappingType,
            final boolean alwaysRequestKeyFrame,
            final GamepadRefreshRate gamepadRefreshRate,
            final boolean showManualBitrateRow,
            final boolean showPipToggle,
            final boolean showIgnoreNotch,
            final boolean showDualSenseMapping,
            final boolean showExperimentalLayoutOptions,
            final boolean hevcSupported
    ) {
        this.resolution = resolution;
        this.useSuperResolution = useSuperResolution;
        this.fsrSharpeningUi = fsrSharpeningUi;
        this.showFsrSharpening = showFsrSharpening;
        this.fps = fps;
        this.bitrate = bitrate;
        this.manualBitrateValue = manualBitrateValue;
        this.backgroundStreamTimeout = backgroundStreamTimeout;
        this.videoFormat = videoFormat;
        this.ambientBackgroundMode = ambientBackgroundMode;
        this.ambientBackgroundAvailable = ambientBackgroundAvailable;
        this.performanceProfile = performanceProfile;
        this.useBitstreamParsing = useBitstreamParsing;
        this.ignoreNotch = ignoreNotch;
        this.usePipMode = usePipMode;
        this.remoteConnection = remoteConnection;
        this.useCompatibilityMode = useCompatibilityMode;
        this.useSoftwareDecoder = useSoftwareDecoder;
        this.useWiFiPerformanceMode = useWiFiPerformanceMode;
        this.stopWithDoubleClick = stopWithDoubleClick;
        this.videoFrameBufferRate = videoFrameBufferRate;
        this.framePacing = framePacing;
        this.allowFrameRateReduction = allowFrameRateReduction;
        this.isHevcEnabled = isHevcEnabled;
        this.isHdrEnabled = isHdrEnabled;
        this.isForceHdrEnabled = isForceHdrEnabled;
        this.isNativeGamepadModeEnabled = isNativeGamepadModeEnabled;
        this.nativeGamepadLightBarColor = nativeGamepadLightBarColor;
        this.lightBarBehaviorMode = lightBarBehaviorMode;
        this.hapticFeedbackMode = hapticFeedbackMode;
        this.hapticFeedbackVibrationIntensity = hapticFeedbackVibrationIntensity;
        this.isRumbleEnabled = isRumbleEnabled;
        this.isResetGyroEnabled = isResetGyroEnabled;
        this.suppressSecondComboButtonPress = suppressSecondComboButtonPress;
        this.multiplayerEnabled = multiplayerEnabled;
        this.showRemoteGamepadButtonLayout = showRemoteGamepadButtonLayout;
        this.showMicrophoneButton = showMicrophoneButton;
        this.overlayTransparency = overlayTransparency;
        this.autoHideButtons = autoHideButtons;
        this.showTriggerButtons = showTriggerButtons;
        this.useVolumeKeysAsButtons = useVolumeKeysAsButtons;
        this.useRelativeAnalogStickPosition = useRelativeAnalogStickPosition;
        this.showAspectRatioToggleButton = showAspectRatioToggleButton;
        this.streamLayoutMode = streamLayoutMode;
        this.showPortraitOnScreenControls = showPortraitOnScreenControls;
        this.showStreamPerformanceOverlay = showStreamPerformanceOverlay;
        this.rendererEngine = rendererEngine;
        this.renderQualityProfile = renderQualityProfile;
        this.frameGeneration = frameGeneration;
        this.frameGenerationSmoothPacing = frameGenerationSmoothPacing;
        this.vulkanCustomShaderFile = vulkanCustomShaderFile;
        this.availableCustomShaders = availableCustomShaders;
        this.mainGamepadAnalogStickDeadZoneFactor = mainGamepadAnalogStickDeadZoneFactor;
        this.secondGamepadAnalogStickDeadZoneFactor = secondGamepadAnalogStickDeadZoneFactor;
        this.audioMode = audioMode;
        this.audioBufferSizeMode = audioBufferSizeMode;
        this.isSwapStereoChannels = isSwapStereoChannels;
        this.isVerboseLoggingEnabled = isVerboseLoggingEnabled;
        this.isStreamCompatibilityModeEnabled = isStreamCompatibilityModeEnabled;
        this.dualSenseMappingType = dualSenseMappingType;
        this.alwaysRequestKeyFrame = alwaysRequestKeyFrame;
        this.gamepadRefreshRate = gamepadRefreshRate;
        this.showManualBitrateRow = showManualBitrateRow;
        this.showPipToggle = showPipToggle;
        this.showIgnoreNotch = showIgnoreNotch;
        this.showDualSenseMapping = showDualSenseMapping;
        this.showExperimentalLayoutOptions = showExperimentalLayoutOptions;
        // Last assignment. After this, no field of the object changes, since all are final, though
        // the list it points to still can.
        this.hevcSupported = hevcSupported;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference returns true without comparing any field.
        if (this != o) {
            // A null or foreign-type argument fails the instanceof test and yields false. Fields
            // are compared in declaration order with &&, so the first mismatch stops the chain.
            // Enums and primitives use ==, the float uses Float.compare, and only the shader file
            // name and the shader list use equals.
            if (o instanceof RemoteSettingsUiState other && this.resolution == other.resolution && this.useSuperResolution == other.useSuperResolution && Float.compare(this.fsrSharpeningUi, other.fsrSharpeningUi) == 0 && this.showFsrSharpening == other.showFsrSharpening && this.fps == other.fps && this.bitrate == other.bitrate && this.manualBitrateValue == other.manualBitrateValue && this.backgroundStreamTimeout == other.backgroundStreamTimeout && this.videoFormat == other.videoFormat && this.ambientBackgroundMode == other.ambientBackgroundMode && this.ambientBackgroundAvailable == other.ambientBackgroundAvailable && this.performanceProfile == other.performanceProfile && this.useBitstreamParsing == other.useBitstreamParsing && this.ignoreNotch == other.ignoreNotch && this.usePipMode == other.usePipMode && this.remoteConnection == other.remoteConnection && this.useCompatibilityMode == other.useCompatibilityMode && this.useSoftwareDecoder == other.useSoftwareDecoder && this.useWiFiPerformanceMode == other.useWiFiPerformanceMode && this.stopWithDoubleClick == other.stopWithDoubleClick && this.videoFrameBufferRate == other.videoFrameBufferRate && this.framePacing == other.framePacing && this.allowFrameRateReduction == other.allowFrameRateReduction && this.isHevcEnabled == other.isHevcEnabled && this.isHdrEnabled == other.isHdrEnabled && this.isForceHdrEnabled == other.isForceHdrEnabled && this.isNativeGamepadModeEnabled == other.isNativeGamepadModeEnabled && this.nativeGamepadLightBarColor == other.nativeGamepadLightBarColor && this.lightBarBehaviorMode == other.lightBarBehaviorMode && this.hapticFeedbackMode == other.hapticFeedbackMode && this.hapticFeedbackVibrationIntensity == other.hapticFeedbackVibrationIntensity && this.isRumbleEnabled == other.isRumbleEnabled && this.isResetGyroEnabled == other.isResetGyroEnabled && this.suppressSecondComboButtonPress == other.suppressSecondComboButtonPress && this.multiplayerEnabled == other.multiplayerEnabled && this.showRemoteGamepadButtonLayout == other.showRemoteGamepadButtonLayout && this.showMicrophoneButton == other.showMicrophoneButton && this.overlayTransparency == other.overlayTransparency && this.autoHideButtons == other.autoHideButtons && this.showTriggerButtons == other.showTriggerButtons && this.useVolumeKeysAsButtons == other.useVolumeKeysAsButtons && this.useRelativeAnalogStickPosition == other.useRelativeAnalogStickPosition && this.showAspectRatioToggleButton == other.showAspectRatioToggleButton && this.streamLayoutMode == other.streamLayoutMode && this.showPortraitOnScreenControls == other.showPortraitOnScreenControls && this.showStreamPerformanceOverlay == other.showStreamPerformanceOverlay && this.rendererEngine == other.rendererEngine && this.renderQualityProfile == other.renderQualityProfile && this.frameGeneration == other.frameGeneration && this.frameGenerationSmoothPacing == other.frameGenerationSmoothPacing && this.vulkanCustomShaderFile.equals(other.vulkanCustomShaderFile) && this.availableCustomShaders.equals(other.availableCustomShaders) && this.mainGamepadAnalogStickDeadZoneFactor == other.mainGamepadAnalogStickDeadZoneFactor && this.secondGamepadAnalogStickDeadZoneFactor == other.secondGamepadAnalogStickDeadZoneFactor && this.audioMode == other.audioMode && this.audioBufferSizeMode == other.audioBufferSizeMode && this.isSwapStereoChannels == other.isSwapStereoChannels && this.isVerboseLoggingEnabled == other.isVerboseLoggingEnabled && this.isStreamCompatibilityModeEnabled == other.isStreamCompatibilityModeEnabled && this.dualSenseMappingType == other.dualSenseMappingType && this.alwaysRequestKeyFrame == other.alwaysRequestKeyFrame && this.gamepadRefreshRate == other.gamepadRefreshRate && this.showManualBitrateRow == other.showManualBitrateRow && this.showPipToggle == other.showPipToggle && this.showIgnoreNotch == other.showIgnoreNotch && this.showDualSenseMapping == other.showDualSenseMapping && this.showExperimentalLayoutOptions == other.showExperimentalLayoutOptions && this.hevcSupported == other.hevcSupported) {
                return true;
            }
            // Reached when o is another type or any single field differs.
            return false;
        }
        // Reached only through the identity case.
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash as a running int seeded with resolution's hash times 31; a resolution
        // hash of 7 seeds 217. That value is then threaded through the HashCodes helpers, each
        // call receiving the running result, the multiplier 31 and the next field. Overflow wraps,
        // as in any int arithmetic.
        int result = HashCodes.mixBoolean(this.resolution.hashCode() * 31, 31, this.useSuperResolution);
        // The sharpening float and its show flag are mixed here, in the same order in which equals
        // compares them.
        result = HashCodes.mixBoolean(HashCodes.mixFloat(result, 31, this.fsrSharpeningUi), 31, this.showFsrSharpening);
        // Enum fields are folded inline as (hash + result) * 31. With a running result of 10 and
        // an enum hash of 5, this gives (5 + 10) * 31 = 465.
        result = (this.fps.hashCode() + result) * 31;
        result = (this.bitrate.hashCode() + result) * 31;
        // The manual bitrate int follows the bitrate enum, matching the field order.
        result = HashCodes.mixInt(result, 31, this.manualBitrateValue);
        result = (this.backgroundStreamTimeout.hashCode() + result) * 31;
        result = (this.videoFormat.hashCode() + result) * 31;
        // The nested form folds an enum inline and then immediately mixes the next boolean, so one
        // statement covers two fields.
        result = HashCodes.mixBoolean((this.ambientBackgroundMode.hashCode() + result) * 31, 31, this.ambientBackgroundAvailable);
        // Same pattern for the performance profile and the parsing flag, which starts the run of
        // booleans below.
        result = HashCodes.mixBoolean((this.performanceProfile.hashCode() + result) * 31, 31, this.useBitstreamParsing);
        // A run of booleans takes one mixBoolean call each. Dropping a call would keep the hash
        // consistent with equals, but snapshots that differ only in that flag would then collide.
        result = HashCodes.mixBoolean(result, 31, this.ignoreNotch);
        result = HashCodes.mixBoolean(result, 31, this.usePipMode);
        result = HashCodes.mixBoolean(result, 31, this.remoteConnection);
        result = HashCodes.mixBoolean(result, 31, this.useCompatibilityMode);
        result = HashCodes.mixBoolean(result, 31, this.useSoftwareDecoder);
        result = HashCodes.mixBoolean(result, 31, this.useWiFiPerformanceMode);
        result = HashCodes.mixBoolean(result, 31, this.stopWithDoubleClick);
        result = (this.videoFrameBufferRate.hashCode() + result) * 31;
        // Frame pacing and the frame-rate reduction flag share one nested statement, like the
        // enum-plus-boolean pairs above.
        result = HashCodes.mixBoolean((this.framePacing.hashCode() + result) * 31, 31, this.allowFrameRateReduction);
        result = HashCodes.mixBoolean(result, 31, this.isHevcEnabled);
        result = HashCodes.mixBoolean(result, 31, this.isHdrEnabled);
        result = HashCodes.mixBoolean(result, 31, this.isForceHdrEnabled);
        result = HashCodes.mixBoolean(result, 31, this.isNativeGamepadModeEnabled);
        // The colour int goes in whole, with no masking of any bits.
        result = HashCodes.mixInt(result, 31, this.nativeGamepadLightBarColor);
        // Both haptic-related enums are folded inline one after the other before the intensity
        // enum in the next statement.
        result = (this.lightBarBehaviorMode.hashCode() + result) * 31;
        result = (this.hapticFeedbackMode.hashCode() + result) * 31;
        result = HashCodes.mixBoolean((this.hapticFeedbackVibrationIntensity.hashCode() + result) * 31, 31, this.isRumbleEnabled);
        result = HashCodes.mixBoolean(result, 31, this.isResetGyroEnabled);
        result = HashCodes.mixBoolean(result, 31, this.suppressSecondComboButtonPress);
        result = HashCodes.mixBoolean(result, 31, this.multiplayerEnabled);
        result = HashCodes.mixBoolean(result, 31, this.showRemoteGamepadButtonLayout);
        result = HashCodes.mixBoolean(result, 31, this.showMicrophoneButton);
        // Transparency and the auto-hide flag fold in one nested expression: mixInt runs first,
        // then mixBoolean runs on its result.
        result = HashCodes.mixBoolean(HashCodes.mixInt(result, 31, this.overlayTransparency), 31, this.autoHideButtons);
        result = HashCodes.mixBoolean(result, 31, this.showTriggerButtons);
        result = HashCodes.mixBoolean(result, 31, this.useVolumeKeysAsButtons);
        result = HashCodes.mixBoolean(result, 31, this.useRelativeAnalogStickPosition);
        result = HashCodes.mixBoolean(result, 31, this.showAspectRatioToggleButton);
        // The layout mode enum and the portrait controls flag are combined in one step, again
        // following declaration order.
        result = HashCodes.mixBoolean((this.streamLayoutMode.hashCode() + result) * 31, 31, this.showPortraitOnScreenControls);
        result = HashCodes.mixBoolean(result, 31, this.showStreamPerformanceOverlay);
        result = (this.rendererEngine.hashCode() + result) * 31;
        // The render quality enum and the frame generation flag are combined in one step; the
        // pacing flag follows on its own.
        result = HashCodes.mixBoolean((this.renderQualityProfile.hashCode() + result) * 31, 31, this.frameGeneration);
        result = HashCodes.mixBoolean(result, 31, this.frameGenerationSmoothPacing);
        // The shader file name is mixed as a string. Names differing only in letter case count as
        // different in equals, so they may hash differently too.
        result = HashCodes.mixString(result, 31, this.vulkanCustomShaderFile);
        // The list's hashCode depends on every element, in order. Mutating the shared list after
        // construction therefore changes this object's hash, which strands it if it is used as a
        // HashMap key or kept in a HashSet.
        result = (this.availableCustomShaders.hashCode() + result) * 31;
        result = HashCodes.mixInt(result, 31, this.mainGamepadAnalogStickDeadZoneFactor);
        result = HashCodes.mixInt(result, 31, this.secondGamepadAnalogStickDeadZoneFactor);
        result = (this.audioMode.hashCode() + result) * 31;
        // The audio buffer mode and the stereo swap flag are folded together, as in the other
        // enum-plus-boolean steps.
        result = HashCodes.mixBoolean((this.audioBufferSizeMode.hashCode() + result) * 31, 31, this.isSwapStereoChannels);
        result = HashCodes.mixBoolean(result, 31, this.isVerboseLoggingEnabled);
        result = HashCodes.mixBoolean(result, 31, this.isStreamCompatibilityModeEnabled);
        result = HashCodes.mixBoolean((this.dualSenseMappingType.hashCode() + result) * 31, 31, this.alwaysRequestKeyFrame);
        // The refresh-rate enum leads into the trailing block of show flags, which are hashed
        // last, just as they are declared last.
        result = HashCodes.mixBoolean((this.gamepadRefreshRate.hashCode() + result) * 31, 31, this.showManualBitrateRow);
        result = HashCodes.mixBoolean(result, 31, this.showPipToggle);
        result = HashCodes.mixBoolean(result, 31, this.showIgnoreNotch);
        result = HashCodes.mixBoolean(result, 31, this.showDualSenseMapping);
        result = HashCodes.mixBoolean(result, 31, this.showExperimentalLayoutOptions);
        // The last flag is added without the usual multiply. With running result R, a true
        // hevcSupported gives R + 1231 and a false one gives R + 1237, which are
        // Boolean.hashCode's fixed values.
        return Boolean.hashCode(this.hevcSupported) + result;
    }

    @Override
    public String toString() {
        // Builds the text in declaration order, e.g. "RemoteSettingsUiState(resolution=...,
        // useSuperResolution=true, ...)". Enums print through their toString.
        StringBuilder sb = new StringBuilder("RemoteSettingsUiState(resolution=");
        sb.append(this.resolution);
        sb.append(", useSuperResolution=");
        sb.append(this.useSuperResolution);
        sb.append(", fsrSharpeningUi=");
        // Printed through StringBuilder.append(float), so 0.5f appears as 0.5 and NaN as NaN.
        sb.append(this.fsrSharpeningUi);
        sb.append(", showFsrSharpening=");
        sb.append(this.showFsrSharpening);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", manualBitrateValue=");
        sb.append(this.manualBitrateValue);
        sb.append(", backgroundStreamTimeout=");
        sb.append(this.backgroundStreamTimeout);
        sb.append(", videoFormat=");
        sb.append(this.videoFormat);
        sb.append(", ambientBackgroundMode=");
        sb.append(this.ambientBackgroundMode);
        sb.append(", ambientBackgroundAvailable=");
        sb.append(this.ambientBackgroundAvailable);
        sb.append(", performanceProfile=");
        sb.append(this.performanceProfile);
        sb.append(", useBitstreamParsing=");
        sb.append(this.useBitstreamParsing);
        sb.append(", ignoreNotch=");
        sb.append(this.ignoreNotch);
        sb.append(", usePipMode=");
        sb.append(this.usePipMode);
        sb.append(", remoteConnection=");
        sb.append(this.remoteConnection);
        sb.append(", useCompatibilityMode=");
        sb.append(this.useCompatibilityMode);
        sb.append(", useSoftwareDecoder=");
        sb.append(this.useSoftwareDecoder);
        sb.append(", useWiFiPerformanceMode=");
        sb.append(this.useWiFiPerformanceMode);
        sb.append(", stopWithDoubleClick=");
        sb.append(this.stopWithDoubleClick);
        sb.append(", videoFrameBufferRate=");
        sb.append(this.videoFrameBufferRate);
        sb.append(", framePacing=");
        sb.append(this.framePacing);
        sb.append(", allowFrameRateReduction=");
        sb.append(this.allowFrameRateReduction);
        sb.append(", isHevcEnabled=");
        sb.append(this.isHevcEnabled);
        sb.append(", isHdrEnabled=");
        sb.append(this.isHdrEnabled);
        sb.append(", isForceHdrEnabled=");
        sb.append(this.isForceHdrEnabled);
        sb.append(", isNativeGamepadModeEnabled=");
        sb.append(this.isNativeGamepadModeEnabled);
        sb.append(", nativeGamepadLightBarColor=");
        sb.append(this.nativeGamepadLightBarColor);
        sb.append(", lightBarBehaviorMode=");
        sb.append(this.lightBarBehaviorMode);
        sb.append(", hapticFeedbackMode=");
        sb.append(this.hapticFeedbackMode);
        sb.append(", hapticFeedbackVibrationIntensity=");
        sb.append(this.hapticFeedbackVibrationIntensity);
        sb.append(", isRumbleEnabled=");
        sb.append(this.isRumbleEnabled);
        sb.append(", isResetGyroEnabled=");
        sb.append(this.isResetGyroEnabled);
        sb.append(", suppressSecondComboButtonPress=");
        sb.append(this.suppressSecondComboButtonPress);
        sb.append(", multiplayerEnabled=");
        sb.append(this.multiplayerEnabled);
        sb.append(", showRemoteGamepadButtonLayout=");
        sb.append(this.showRemoteGamepadButtonLayout);
        sb.append(", showMicrophoneButton=");
        sb.append(this.showMicrophoneButton);
        sb.append(", overlayTransparency=");
        sb.append(this.overlayTransparency);
        sb.append(", autoHideButtons=");
        sb.append(this.autoHideButtons);
        sb.append(", showTriggerButtons=");
        sb.append(this.showTriggerButtons);
        sb.append(", useVolumeKeysAsButtons=");
        sb.append(this.useVolumeKeysAsButtons);
        sb.append(", useRelativeAnalogStickPosition=");
        sb.append(this.useRelativeAnalogStickPosition);
        sb.append(", showAspectRatioToggleButton=");
        sb.append(this.showAspectRatioToggleButton);
        sb.append(", streamLayoutMode=");
        sb.append(this.streamLayoutMode);
        sb.append(", showPortraitOnScreenControls=");
        sb.append(this.showPortraitOnScreenControls);
        sb.append(", showStreamPerformanceOverlay=");
        sb.append(this.showStreamPerformanceOverlay);
        sb.append(", rendererEngine=");
        sb.append(this.rendererEngine);
        sb.append(", renderQualityProfile=");
        sb.append(this.renderQualityProfile);
        sb.append(", frameGeneration=");
        sb.append(this.frameGeneration);
        sb.append(", frameGenerationSmoothPacing=");
        sb.append(this.frameGenerationSmoothPacing);
        sb.append(", vulkanCustomShaderFile=");
        // StringBuilder prints a null reference here as "null".
        sb.append(this.vulkanCustomShaderFile);
        sb.append(", availableCustomShaders=");
        // Uses the list's own toString, which for standard java.util lists looks like [a, b].
        sb.append(this.availableCustomShaders);
        sb.append(", mainGamepadAnalogStickDeadZoneFactor=");
        sb.append(this.mainGamepadAnalogStickDeadZoneFactor);
        sb.append(", secondGamepadAnalogStickDeadZoneFactor=");
        sb.append(this.secondGamepadAnalogStickDeadZoneFactor);
        sb.append(", audioMode=");
        sb.append(this.audioMode);
        sb.append(", audioBufferSizeMode=");
        sb.append(this.audioBufferSizeMode);
        sb.append(", isSwapStereoChannels=");
        sb.append(this.isSwapStereoChannels);
        sb.append(", isVerboseLoggingEnabled=");
        sb.append(this.isVerboseLoggingEnabled);
        sb.append(", isStreamCompatibilityModeEnabled=");
        sb.append(this.isStreamCompatibilityModeEnabled);
        sb.append(", dualSenseMappingType=");
        sb.append(this.dualSenseMappingType);
        sb.append(", alwaysRequestKeyFrame=");
        sb.append(this.alwaysRequestKeyFrame);
        sb.append(", gamepadRefreshRate=");
        sb.append(this.gamepadRefreshRate);
        sb.append(", showManualBitrateRow=");
        sb.append(this.showManualBitrateRow);
        sb.append(", showPipToggle=");
        sb.append(this.showPipToggle);
        sb.append(", showIgnoreNotch=");
        sb.append(this.showIgnoreNotch);
        sb.append(", showDualSenseMapping=");
        sb.append(this.showDualSenseMapping);
        sb.append(", showExperimentalLayoutOptions=");
        sb.append(this.showExperimentalLayoutOptions);
        sb.append(", hevcSupported=");
        sb.append(this.hevcSupported);
        // Closes the parenthesis opened in the builder's initial text. A new string is built on
        // every call.
        sb.append(")");
        return sb.toString();
    }
}
