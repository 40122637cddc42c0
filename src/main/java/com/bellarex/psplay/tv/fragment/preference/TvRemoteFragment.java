/*
 * Builds a TV settings screen for streaming options from an XML preference resource and keeps its
 * widgets and a shared RemotePreferenceModel in step in both directions. onCreatePreferences looks
 * up each widget by key, removes items the device or API level cannot offer, disables the HEVC and
 * HDR switches when the AppUtils3 checks return false, wires listeners, and finally calls init to
 * copy model values into the widgets. After that, each shared-preference change runs
 * onSharedPreferenceChanged, which reads every widget back into the model, reapplies the rule that
 * HDR needs HEVC, and asks the inherited preferenceManager to save. A reset button restores model
 * defaults while the inherited manuallyReset flag mutes that callback.
 */
package com.bellarex.psplay.tv.fragment.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bellarex.psplay.enumeration.AudioMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.GamepadRefreshRate;
import com.bellarex.psplay.enumeration.HapticFeedbackMode;
import com.bellarex.psplay.enumeration.HapticFeedbackVibrationIntensity;
import com.bellarex.psplay.enumeration.PerformanceProfile;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.enumeration.VideoFormat;
import com.bellarex.psplay.enumeration.VideoFrameBufferRate;
import com.bellarex.psplay.fragment.preference.CustomPreferenceFragment;
import com.bellarex.psplay.preference.RemotePreferenceModel;
import com.rarepebble.colorpicker.ColorPreference;

import unnamed.AppUtils3;

import psplay.grill.com.R;

/**
 * Depends on its superclass for the preferenceManager and manuallyReset fields and for the
 * onSharedPreferenceChanged hook it overrides.
 */
public class TvRemoteFragment extends CustomPreferenceFragment {

    /**
     * The model instance held by preferenceManager, fetched in initRemoteModel; the listeners set
     * up in onCreatePreferences check it for null because they exist before init assigns it.
     */
    private RemotePreferenceModel remotePreferenceModel;

    private SwitchPreferenceCompat superResolutionPreference;
    private SwitchPreferenceCompat remoteConnectionPreference;
    private SwitchPreferenceCompat bitstreamParsingPreference;
    private SwitchPreferenceCompat usePipMode;
    private SwitchPreferenceCompat useCompatibilityMode;
    private SwitchPreferenceCompat useSoftwareDecoder;
    private SwitchPreferenceCompat showMicrophoneButton;
    private SwitchPreferenceCompat stopWithDoubleClicking;
    private SwitchPreferenceCompat useWifiPerformanceMode;
    private SwitchPreferenceCompat alwaysRequestKeyFrame;
    private SwitchPreferenceCompat allowFrameRateReduction;
    /**
     * HDR depends on HEVC: checkHevcHdrCondition unchecks and disables hdr whenever the model has
     * HEVC off.
     */
    private SwitchPreferenceCompat hevc, hdr;
    private SwitchPreferenceCompat nativeGamepadMode, rumbleMode, resetGyro, verboseLogging;
    private ColorPreference nativeGamepadLightBarColor;

    private ListPreference remoteQualityListPreference;
    private ListPreference fpsListPreference;
    private ListPreference bitrateListPreference;
    private ListPreference manualBitrateListPreference;
    private ListPreference videoFormatPreference;
    private ListPreference performanceProfile;
    private ListPreference gamepadRefreshRate;
    private ListPreference videoFrameBufferRate;
    private ListPreference dualSenseTypeMapping;
    private ListPreference framePacing;
    private ListPreference vibrationIntensity;
    private ListPreference hapticFeedbackMode;
    private ListPreference audioModelListPreference;

    /**
     * Start true and are cleared in onCreatePreferences before init runs, so initRemoteModel and
     * checkHevcHdrCondition see the hardware result; they stay fixed for the life of the fragment.
     */
    private boolean hevcIsSupported = true;
    private boolean hdrIsSupported = true;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Every key below must match the XML resource; findPreference returns null for an unknown
        // key, which is why each widget is null-checked before use.
        setPreferencesFromResource(R.xml.tv_remote_preferences, rootKey);

        this.remoteQualityListPreference = findPreference("resolution_preference");
        this.fpsListPreference = findPreference("fps_preference");
        this.bitrateListPreference = findPreference("bitrate_preference");
        this.manualBitrateListPreference = findPreference("bitrate_manual_preference");
        this.videoFormatPreference = findPreference("video_format_preference");
        this.performanceProfile = findPreference("performance_profile");
        this.gamepadRefreshRate = findPreference("gamepad_refresh_rate");
        this.videoFrameBufferRate = findPreference("buffer_video_frame_rate");
        this.dualSenseTypeMapping = findPreference("dualsense_mapping_type");
        this.framePacing = findPreference("frame_pacing_preference");
        this.vibrationIntensity = findPreference("haptic_feedback_vibration_intensity");
        this.superResolutionPreference = findPreference("super_resolution_preference");
        this.bitstreamParsingPreference = findPreference("bitstream_parsing");
        this.remoteConnectionPreference = findPreference("remote_connection_preference");
        this.usePipMode = findPreference("picture_in_picture_preference");
        this.useCompatibilityMode = findPreference("use_compatibility_mode");
        this.useSoftwareDecoder = findPreference("use_software_decoder");
        this.showMicrophoneButton = findPreference("show_microphone_button");
        this.stopWithDoubleClicking = findPreference("stop_with_double_clicking");
        this.useWifiPerformanceMode = findPreference("use_wifi_performance_mode");
        this.alwaysRequestKeyFrame = findPreference("always_request_key_frame");
        this.allowFrameRateReduction = findPreference("reduce_refresh_rate");
        this.hevc = findPreference("hevc_decoder");
        this.hdr = findPreference("hdr");
        this.nativeGamepadMode = findPreference("native_gamepad_mode");
        this.nativeGamepadLightBarColor = findPreference("native_dualshock_color");
        this.hapticFeedbackMode = findPreference("haptic_feedback_mode_preference");
        this.audioModelListPreference = findPreference("audio_source_mode_preference");
        this.rumbleMode = findPreference("rumble_mode_preference");
        this.resetGyro = findPreference("reset_gyro_preference");
        this.verboseLogging = findPreference("verbose_logging_preference");

        Preference resetSettings = findPreference("remote_preferences_reset");

        if(bitrateListPreference != null) {
            // The change listener runs before the new value is stored, so visibility is decided
            // from newValue rather than the model; for example choosing MANUEL or START adds the
            // manual bitrate list to category_remote, while any other value such as AUTO removes
            // it.
            bitrateListPreference.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue instanceof String) {
                    if(remotePreferenceModel != null) {
                        Bitrate newBitrate = getBitrate((String) newValue);
                        PreferenceCategory category = findPreference("category_remote");
                        if(category != null && manualBitrateListPreference != null) {
                            // Exceptions from adding or removing the item are swallowed so the
                            // listener still returns true and the choice is accepted.
                            try {
                                if (Bitrate.MANUEL.equals(newBitrate) || Bitrate.START.equals(newBitrate)) {
                                    category.addPreference(manualBitrateListPreference);
                                }
                                else {
                                    category.removePreference(manualBitrateListPreference);
                                }
                            }
                            catch (Exception e) {}
                        }
                    }
                }
                // Returning true lets the value be persisted, which then reaches
                // onSharedPreferenceChanged and updates the model.
                return true;
            });
        }

        // Defaults to true so that, if the activity or package manager is unavailable,
        // picture-in-picture is not dropped for lack of a feature check; the API-level test below
        // still applies.
        boolean isPipModeAvailableOnDevice = true;

        Context activity = getActivity();

        PackageManager pckManager = null;

        if (activity != null) {
            pckManager = activity.getPackageManager();
        }

        // FEATURE_PICTURE_IN_PICTURE is only queried on Android O (API 26) and later, the first
        // level with picture-in-picture support.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                && pckManager != null) {
            isPipModeAvailableOnDevice = pckManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        }


        // Removes the picture-in-picture switch below API 26 regardless of features, or on newer
        // devices whose package manager reports the feature as absent.
        if (!isPipModeAvailableOnDevice || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            PreferenceCategory category = findPreference("category_remote");
            if (category != null && usePipMode != null) {
                category.removePreference(usePipMode);
            }
        }

        // The DualSense mapping list is only offered on Android S (API 31) and later; on older
        // levels it is removed from category_experimental.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            PreferenceCategory category = findPreference("category_experimental");
            if (category != null && dualSenseTypeMapping != null) {
                category.removePreference(dualSenseTypeMapping);
            }
        }

        boolean isHevcAvailable = AppUtils3.isHevcDecoderSupported(requireActivity());
        boolean isHdrAvailable = AppUtils3.isHdrSupported(requireContext());

        // Unsupported HEVC also marks HDR unsupported without consulting the HDR check; only when
        // HEVC is available does the HDR result alone decide. So HEVC false gives both off, HEVC
        // true with HDR false gives only HDR off.
        if(!isHevcAvailable) {
            if(hevc != null) {
                hevc.setEnabled(false);
                addNotSupportedHint(hevc);
            }
            if(hdr != null) {
                hdr.setEnabled(false);
                addNotSupportedHint(hdr);
            }
            // These flags must be set before init, which uses them to force the model values off.
            hevcIsSupported = false;
            hdrIsSupported = false;
        }
        else if(!isHdrAvailable) {
            if(hdr != null) {
                hdr.setEnabled(false);
                addNotSupportedHint(hdr);
            }
            hdrIsSupported = false;
        }

        if(nativeGamepadLightBarColor != null) {
            // Writes the new colour into the model at once; updateRemoteModel later reads the same
            // colour back from the widget on the following save.
            nativeGamepadLightBarColor.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue instanceof Integer) {
                    if(remotePreferenceModel != null) {
                        remotePreferenceModel.setNativeGamepadLighBarColor((Integer) newValue);
                    }
                }
                return true;
            });
        }

        if (resetSettings != null) {
            // Nothing is reset on click; the work only happens in the dialog's positive button
            // handler, and No just dismisses.
            resetSettings.setOnPreferenceClickListener(preference -> {

                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.resetSettings)
                        .setMessage(R.string.resetSettingsHint)
                        .setPositiveButton(R.string.yes, (dialog, which) -> {
                            dialog.dismiss();

                            // checkHevcHdrCondition follows the reset so the HDR switch's enabled
                            // state is re-derived from the model's default HEVC value.
                            resetToStandardValues();
                            checkHevcHdrCondition();

                            Toast.makeText(requireContext(), R.string.successfullyReset, Toast.LENGTH_SHORT).show();
                        })
                        .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                        .show();

                return true;
            });
        }


        // Runs last so the listeners are attached and the hardware flags already reflect the
        // checks above.
        init();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Skipped during a reset, when initPreferenceFragment writes many widget values in a row;
        // without the flag each write could pull partly updated widget values back into the model
        // and save repeatedly.
        if(preferenceManager != null && !manuallyReset) {
            // Order matters: the model is refreshed from the widgets first, then the HDR rule may
            // switch HDR off in both model and widget, and only then is the result saved.
            updateRemoteModel();
            checkHevcHdrCondition();
            preferenceManager.saveRemotePreferences();
        }
    }

    private void init() {
        // The model must be fetched before widgets are filled; the HEVC/HDR rule runs after
        // filling so it can override the hdr switch, and bitrate visibility is decided last from
        // the model's bitrate.
        initRemoteModel();
        initPreferenceFragment();
        checkHevcHdrCondition();
        checkManualBitrateCondition();
    }

    /**
     * Copies each model value into its widget; it expects remotePreferenceModel and its getters to
     * be non-null, since each result is dereferenced with toString.
     */
    private void initPreferenceFragment() {
        if(remoteQualityListPreference != null) {
            // List values are written as the enum's toString; the getters below parse them back
            // with valueOf, so the round trip relies on toString giving the constant name.
            remoteQualityListPreference.setValue(remotePreferenceModel.getResolution().toString());
        }

        if(fpsListPreference != null) {
            fpsListPreference.setValue(remotePreferenceModel.getFps().toString());
        }

        if(bitrateListPreference != null) {
            bitrateListPreference.setValue(remotePreferenceModel.getBitrate().toString());
        }

        if(manualBitrateListPreference != null) {
            // The manual bitrate is held as a decimal string in the list and parsed back by
            // getManualBitrateValue.
            manualBitrateListPreference.setValue(Integer.toString(remotePreferenceModel.getManualBitrateValue()));
        }

        if(superResolutionPreference != null) {
            superResolutionPreference.setChecked(remotePreferenceModel.getUseSuperResolution());
        }

        if(remoteConnectionPreference != null) {
            remoteConnectionPreference.setChecked(remotePreferenceModel.getRemoteConnection());
        }

        if(performanceProfile != null) {
            performanceProfile.setValue(remotePreferenceModel.getPerformanceProfile().toString());
        }

        if(bitstreamParsingPreference != null) {
            bitstreamParsingPreference.setChecked(remotePreferenceModel.getUseBitstreamParsing());
        }

        if(videoFormatPreference != null) {
            videoFormatPreference.setValue(remotePreferenceModel.getVideoFormat().toString());
        }

        if(framePacing != null) {
            framePacing.setValue(remotePreferenceModel.getFramePacing().toString());
        }

        if(vibrationIntensity != null) {
            vibrationIntensity.setValue(remotePreferenceModel.getHapticFeedbackVibrationIntensity().toString());
        }

        if(usePipMode != null) {
            usePipMode.setChecked(remotePreferenceModel.getUsePipMode());
        }

        if(useCompatibilityMode != null) {
            useCompatibilityMode.setChecked(remotePreferenceModel.getUseCompatibilityMode());
        }

        if(useSoftwareDecoder != null) {
            useSoftwareDecoder.setChecked(remotePreferenceModel.getUseSoftwareDecoder());
        }

        if(showMicrophoneButton != null) {
            showMicrophoneButton.setChecked(remotePreferenceModel.getShowMicrophoneButton());
        }

        if(stopWithDoubleClicking != null) {
            stopWithDoubleClicking.setChecked(remotePreferenceModel.getStopWithDoubleClick());
        }

        if(useWifiPerformanceMode != null) {
            useWifiPerformanceMode.setChecked(remotePreferenceModel.getUseWiFiPerformanceMode());
        }

        if(alwaysRequestKeyFrame != null) {
            alwaysRequestKeyFrame.setChecked(remotePreferenceModel.getAlwaysRequestKeyFrame());
        }

        if(allowFrameRateReduction != null) {
            allowFrameRateReduction.setChecked(remotePreferenceModel.allowFrameRateReduction());
        }

        if(gamepadRefreshRate != null) {
            gamepadRefreshRate.setValue(remotePreferenceModel.getGamepadRefreshRate().toString());
        }

        if(videoFrameBufferRate != null) {
            videoFrameBufferRate.setValue(remotePreferenceModel.getVideoFrameBufferRate().toString());
        }

        if(dualSenseTypeMapping != null) {
            dualSenseTypeMapping.setValue(remotePreferenceModel.getDualSenseMappingType().toString());
        }

        if(hevc != null) {
            hevc.setChecked(remotePreferenceModel.isHevcEnabled());
        }

        if(hdr != null) {
            hdr.setChecked(remotePreferenceModel.isHdrEnabled());
        }

        if(audioModelListPreference != null) {
            audioModelListPreference.setValue(remotePreferenceModel.getAudioMode().toString());
        }

        if(nativeGamepadMode != null) {
            nativeGamepadMode.setChecked(remotePreferenceModel.isNativeGamepadModeEnabled());
        }

        if(nativeGamepadLightBarColor != null) {
            nativeGamepadLightBarColor.setColor(remotePreferenceModel.getNativeGamepadLighBarColor());
        }

        if(hapticFeedbackMode != null) {
            hapticFeedbackMode.setValue(remotePreferenceModel.getHapticFeedbackMode().toString());
        }

        if(rumbleMode != null) {
            rumbleMode.setChecked(remotePreferenceModel.isRumbleEnabled());
        }

        if(resetGyro != null) {
            resetGyro.setChecked(remotePreferenceModel.isResetGyroEnabled());
        }

        if(verboseLogging != null) {
            verboseLogging.setChecked(remotePreferenceModel.isVerboseLoggingEnabled());
        }
    }

    private void initRemoteModel() {
        // Shares the instance rather than copying it, so changes made here are visible to
        // everything else holding that model.
        this.remotePreferenceModel = preferenceManager.remotePreferenceModel;

        // Forces unsupported features off in the model before the widgets are filled, so those
        // switches show unchecked.
        if(!hevcIsSupported) {
            remotePreferenceModel.setHevcEnabled(false);
        }

        if(!hdrIsSupported) {
            remotePreferenceModel.setHdrEnabled(false);
        }
    }

    private void resetToStandardValues() {
        // The flag must be raised before the widget writes and lowered only after the explicit
        // save, or the change callback would run in between.
        manuallyReset = true;

        // Because the callback is muted, this method saves itself after pushing the defaults into
        // the widgets.
        remotePreferenceModel.resetToStandardValues();
        initPreferenceFragment();

        preferenceManager.saveRemotePreferences();

        manuallyReset = false;

        // Runs after the flag is cleared so the manual bitrate item follows the default bitrate.
        checkManualBitrateCondition();
    }

    /**
     * Pulls every widget value into the model; list widgets go through the parse helpers below,
     * each of which falls back to a fixed default when the stored string is not a constant name.
     */
    private void updateRemoteModel() {
        remotePreferenceModel.setResolution(getResolution());
        remotePreferenceModel.setFps(getFps());
        remotePreferenceModel.setBitrate(getBitrate());
        remotePreferenceModel.setManualBitrateValue(getManualBitrateValue());

        if(superResolutionPreference != null) {
            remotePreferenceModel.setUseSuperResolution(superResolutionPreference.isChecked());
        }

        if(remoteConnectionPreference != null) {
            remotePreferenceModel.setRemoteConnection(remoteConnectionPreference.isChecked());
        }

        if(performanceProfile != null) {
            remotePreferenceModel.setPerformanceProfile(getPerformanceProfileValue());
        }

        remotePreferenceModel.setVideoFormat(getVideoFormat());
        remotePreferenceModel.setFramePacingMode(getFramePacing());
        remotePreferenceModel.setUseBitstreamParsing(bitstreamParsingPreference.isChecked());
        remotePreferenceModel.setHapticFeedbackVibrationIntensity(getHapticFeedbackVibrationIntensity());

        if(usePipMode != null) {
            remotePreferenceModel.setUsePipMode(usePipMode.isChecked());
        }

        if(useCompatibilityMode != null) {
            remotePreferenceModel.setUseCompatibilityMode(useCompatibilityMode.isChecked());
        }

        if(useSoftwareDecoder != null) {
            remotePreferenceModel.setUseSoftwareDecoder(useSoftwareDecoder.isChecked());
        }

        if(showMicrophoneButton != null) {
            remotePreferenceModel.setShowMicrophoneButton(showMicrophoneButton.isChecked());
        }

        if(stopWithDoubleClicking != null) {
            remotePreferenceModel.setStopWithDoubleClick(stopWithDoubleClicking.isChecked());
        }

        if(useWifiPerformanceMode != null) {
            remotePreferenceModel.setUseWiFiPerformanceMode(useWifiPerformanceMode.isChecked());
        }

        if(alwaysRequestKeyFrame != null) {
            remotePreferenceModel.setAlwaysRequestKeyFrame(alwaysRequestKeyFrame.isChecked());
        }

        if(allowFrameRateReduction != null) {
            remotePreferenceModel.setAllowFrameRateReduction(allowFrameRateReduction.isChecked());
        }

        remotePreferenceModel.setGamepadRefreshRate(getGamepadRefreshRate());
        remotePreferenceModel.setVideoFrameBufferRate(getVideoFrameBufferRate());
        remotePreferenceModel.setDualSenseMappingType(getDualSenseMappingType());

        if(hevc != null) {
            remotePreferenceModel.setHevcEnabled(hevc.isChecked());
        }

        if(hdr != null) {
            remotePreferenceModel.setHdrEnabled(hdr.isChecked());
        }

        remotePreferenceModel.setAudioMode(getCurrentAudioMode());

        if(nativeGamepadMode != null) {
            remotePreferenceModel.setNativeGampepadModeEnabled(nativeGamepadMode.isChecked());
        }

        if(nativeGamepadLightBarColor != null) {
            remotePreferenceModel.setNativeGamepadLighBarColor(nativeGamepadLightBarColor.getColor());
        }

        remotePreferenceModel.setHapticFeedbackMode(getHapticFeedbackMode());

        if(rumbleMode != null) {
            remotePreferenceModel.setRumbleEnabled(rumbleMode.isChecked());
        }

        if(resetGyro != null) {
            remotePreferenceModel.setResetGyroEnabled(resetGyro.isChecked());
        }

        if(verboseLogging != null) {
            remotePreferenceModel.setVerboseLoggingEnabled(verboseLogging.isChecked());
        }
    }

    private void checkHevcHdrCondition() {
        // HDR requires HEVC. With HEVC off, HDR is cleared in the model and its switch is
        // unchecked and disabled; with HEVC on, the switch is enabled only if hdrIsSupported, and
        // its checked state is left unchanged.
        if(!remotePreferenceModel.isHevcEnabled()) {
            remotePreferenceModel.setHdrEnabled(false);

            if(hdr != null) {
                // Unchecking persists a value and can fire another change callback; that run sees
                // HEVC still off and reaches the same state.
                hdr.setChecked(false);
                hdr.setEnabled(false);
            }
        }
        else {
            if(hdr != null) {
                hdr.setEnabled(hdrIsSupported);
            }
        }
    }

    /**
     * Decides visibility from the model's stored bitrate, unlike the bitrate listener, which uses
     * the pending value; only MANUEL and START show the manual list.
     */
    private void checkManualBitrateCondition() {
        PreferenceCategory category = findPreference("category_remote");

        if(category != null) {
            if(manualBitrateListPreference != null) {
                try {
                    Bitrate bitrate = remotePreferenceModel.getBitrate();

                    if (Bitrate.MANUEL.equals(bitrate) || Bitrate.START.equals(bitrate)) {
                        category.addPreference(manualBitrateListPreference);
                    }
                    else {
                        category.removePreference(manualBitrateListPreference);
                    }
                }
                catch (Exception e) {}
            }
        }
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name, which leaves AUTO; for
     * example "MANUEL" gives Bitrate.MANUEL while "xyz" gives AUTO.
     */
    private Bitrate getBitrate(String key) {
        Bitrate bitrate = Bitrate.AUTO;

        try {
            bitrate = Bitrate.valueOf(key);
        }
        catch (IllegalArgumentException ignore) {}

        return bitrate;
    }
    
    /**
     * Reads the value currently stored in the list, not one still pending in a change listener.
     */
    private Bitrate getBitrate() {
        return getBitrate(bitrateListPreference.getValue());
    }
    
    private int getManualBitrateValue() {
        // Integer.parseInt throws NumberFormatException, a subclass of IllegalArgumentException,
        // for null or non-numeric text, so "20000" gives 20000 while "abc" or null gives 15000.
        int value = 15000;

        try {
            value = Integer.parseInt(manualBitrateListPreference.getValue());
        }
        catch (IllegalArgumentException ignore) {}
        
        return value;
    }

    /**
     * Falls back to Resolution.STANDARD when the stored string names no constant.
     */
    private Resolution getResolution() {
        Resolution resolution = Resolution.STANDARD;

        try {
            resolution = Resolution.valueOf(remoteQualityListPreference.getValue());
        }
        catch (IllegalArgumentException ignore) {}

        return resolution;
    }

    /**
     * Falls back to Fps.STANDARD on an unknown name.
     */
    private Fps getFps() {
        Fps fps = Fps.STANDARD;

        try {
            fps = Fps.valueOf(fpsListPreference.getValue());
        }
        catch (IllegalArgumentException ignore) {}

        return fps;
    }

    /**
     * Only called when the performanceProfile widget exists; STANDARD is used on an unknown name.
     */
    private PerformanceProfile getPerformanceProfileValue() {
        PerformanceProfile mode = PerformanceProfile.STANDARD;

        try {
            mode = PerformanceProfile.valueOf(performanceProfile.getValue());
        }
        catch (IllegalArgumentException ignore) {}

        return mode;
    }

    /**
     * KEEP_ASPECT_RATIO is the fallback format on an unknown name.
     */
    private VideoFormat getVideoFormat() {
        VideoFormat format = VideoFormat.KEEP_ASPECT_RATIO;

        try {
            format = VideoFormat.valueOf(videoFormatPreference.getValue());
        }
        catch (IllegalArgumentException ignore) {}

        return format;
    }

    /**
     * Assigns the fallback inside the catch rather than beforehand; the result is the same as the
     * helpers above, FRAME_PACING_MIN_LATENCY for an unknown name.
     */
    private FramePacing getFramePacing() {
        FramePacing mode;

        try {
            mode = FramePacing.valueOf(framePacing.getValue());
        }
        catch (IllegalArgumentException ignore) {
            mode = FramePacing.FRAME_PACING_MIN_LATENCY;
        }

        return mode;
    }

    /**
     * STANDARD is used when the stored refresh-rate string is not a constant name.
     */
    private GamepadRefreshRate getGamepadRefreshRate() {
        GamepadRefreshRate refreshRate;

        try {
            refreshRate = GamepadRefreshRate.valueOf(gamepadRefreshRate.getValue());
        }
        catch (IllegalArgumentException ignore) {
            refreshRate = GamepadRefreshRate.STANDARD;
        }

        return refreshRate;
    }

    /**
     * FEW is used when the stored buffer string is not a constant name.
     */
    private VideoFrameBufferRate getVideoFrameBufferRate() {
        VideoFrameBufferRate buffer;

        try {
            buffer = VideoFrameBufferRate.valueOf(videoFrameBufferRate.getValue());
        }
        catch (IllegalArgumentException ignore) {
            buffer = VideoFrameBufferRate.FEW;
        }

        return buffer;
    }

    /**
     * AUTO is used when the stored mapping string is not a constant name.
     */
    private DualSenseMappingType getDualSenseMappingType() {
        DualSenseMappingType type;

        try {
            type = DualSenseMappingType.valueOf(dualSenseTypeMapping.getValue());
        }
        catch (IllegalArgumentException ignore) {
            type = DualSenseMappingType.AUTO;
        }

        return type;
    }

    /**
     * WEAK is used when the stored intensity string is not a constant name.
     */
    private HapticFeedbackVibrationIntensity getHapticFeedbackVibrationIntensity() {
        HapticFeedbackVibrationIntensity mode;

        try {
            mode = HapticFeedbackVibrationIntensity.valueOf(vibrationIntensity.getValue());
        }
        catch (IllegalArgumentException ignore) {
            mode = HapticFeedbackVibrationIntensity.WEAK;
        }

        return mode;
    }

    /**
     * DISABLED is used when the stored haptic mode string is not a constant name.
     */
    private HapticFeedbackMode getHapticFeedbackMode() {
        HapticFeedbackMode mode;

        try {
            mode = HapticFeedbackMode.valueOf(hapticFeedbackMode.getValue());
        }
        catch (IllegalArgumentException ignore) {
            mode = HapticFeedbackMode.DISABLED;
        }

        return mode;
    }

    /**
     * AUTO is used when the stored audio string is not a constant name.
     */
    private AudioMode getCurrentAudioMode() {
        AudioMode mode;

        try {
            mode = AudioMode.valueOf(audioModelListPreference.getValue());
        }
        catch (IllegalArgumentException ignore) {
            mode = AudioMode.AUTO;
        }

        return mode;
    }

    /**
     * Appends the "not supported" text after a blank line to the switch's existing summary; any
     * exception, such as requireContext failing when the fragment is detached, leaves the summary
     * unchanged.
     */
    private void addNotSupportedHint(SwitchPreferenceCompat switchPreferenceCompat) {
        try {
            CharSequence summary = switchPreferenceCompat.getSummary();
            CharSequence hint = requireContext().getString(R.string.notSupportedByDeviceHardware);

            switchPreferenceCompat.setSummary(summary + "\n\n" + hint);
        }
        catch (Exception ignore) {}
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // ColorPreference is not handled by the default preference dialog logic, so it opens its
        // own dialog with this fragment; every other type goes to the superclass.
        if (preference instanceof ColorPreference) {
            ((ColorPreference) preference).showDialog(this, 0);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }
}
