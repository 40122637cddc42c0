/*
 * Routes a single setting change from the stream settings screen to the view model. invoke
 * switches on the id fixed at construction and casts the untyped value to what that setting needs:
 * Boolean, Integer, Float or an enum-name String. It writes the result through
 * getRemotePreferenceModel and then calls saveAndRefresh. Id 3 instead parses a persisted string
 * and hands it to updateBackgroundStreamTimeout. Callers must pair each id with the matching value
 * type, because a wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.AudioMode;
import com.bellarex.psplay.enumeration.BackgroundStreamTimeout;
import com.bellarex.psplay.enumeration.DualSenseMappingType;
import com.bellarex.psplay.enumeration.GamepadRefreshRate;
import com.bellarex.psplay.enumeration.LightBarBehaviorMode;
import com.bellarex.psplay.enumeration.VideoFrameBufferRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * One mapper serves every stream setting. The id given at construction picks which preference the
 * incoming value is written to, and it never changes afterwards.
 */
// Split: case 27 (allow a lower refresh rate, the video card's switch), 10-12 (the audio settings'
// mode, buffer size and stereo swap), 0-4, 6-9 (the advanced settings), 13-15 (the experimental settings) and 16-19,
// 22-26 (the remote play gamepad settings) stand here;
// the other ids in
// src/pending/java/unnamed/StreamSettingUpdater.2.java.
public final class StreamSettingUpdater implements Function1 {
   /**
    * Selects the branch in invoke. Ids without a case reach the default branch and throw.
    */
   public final int $nameId;
   /**
    * View model that every branch writes through.
    */
   public final StreamSettingsViewModel this$0;

   public StreamSettingUpdater(StreamSettingsViewModel viewModel, final int id) {
      this.$nameId = id;
      this.this$0 = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Unit is the Function1 result returned by every handled id.
      Unit unit = Unit.INSTANCE;
      StreamSettingsViewModel viewModel = this.this$0;
      int index = this.$nameId;
      switch (index) {
         case 0:
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException, both before the preference is changed.
            boolean useWiFiPerformanceMode = (boolean)value;
            viewModel.getRemotePreferenceModel().setUseWiFiPerformanceMode(useWiFiPerformanceMode);
            // saveAndRefresh follows the setter so it runs with the new value already in the
            // preference model. The same setter-then-save order repeats in every branch except id
            // 3.
            viewModel.saveAndRefresh();
            return unit;
         case 1:
            boolean stopWithDoubleClick = (boolean)value;
            viewModel.getRemotePreferenceModel().setStopWithDoubleClick(stopWithDoubleClick);
            viewModel.saveAndRefresh();
            return unit;
         case 2:
            // Explicit null check, so a null value fails here rather than inside valueOf.
            value.getClass();
            // valueOf needs the exact constant name. Any other string throws
            // IllegalArgumentException, and nothing is saved.
            VideoFrameBufferRate frameBufferRate = VideoFrameBufferRate.valueOf((String)value);
            frameBufferRate.getClass();
            viewModel.getRemotePreferenceModel().setVideoFrameBufferRate(frameBufferRate);
            viewModel.saveAndRefresh();
            return unit;
         case 3:
            value.getClass();
            // fromPersistedString parses the stored form rather than the enum name. The following
            // getClass() rejects a null result before the view model sees it.
            BackgroundStreamTimeout timeout = BackgroundStreamTimeout.fromPersistedString((String)value);
            timeout.getClass();
            // Storing and any follow-up are left to the view model, so this branch makes no
            // saveAndRefresh call.
            viewModel.updateBackgroundStreamTimeout(timeout);
            return unit;
         case 4:
            viewModel.getRemotePreferenceModel().setUseBitstreamParsing((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         case 6:
            viewModel.getRemotePreferenceModel().setUsePipMode((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         case 7:
            boolean remoteConnection = (boolean)value;
            viewModel.getRemotePreferenceModel().setRemoteConnection(remoteConnection);
            viewModel.saveAndRefresh();
            return unit;
         case 8:
            boolean useCompatibilityMode = (boolean)value;
            viewModel.getRemotePreferenceModel().setUseCompatibilityMode(useCompatibilityMode);
            viewModel.saveAndRefresh();
            return unit;
         case 9:
            boolean useSoftwareDecoder = (boolean)value;
            viewModel.getRemotePreferenceModel().setUseSoftwareDecoder(useSoftwareDecoder);
            viewModel.saveAndRefresh();
            return unit;
         case 10:
            value.getClass();
            // Same enum-name parsing as id 2. A null or unknown name fails before the setter runs.
            AudioMode audioMode = AudioMode.valueOf((String)value);
            audioMode.getClass();
            viewModel.getRemotePreferenceModel().setAudioMode(audioMode);
            viewModel.saveAndRefresh();
            return unit;
         case 11:
            value.getClass();
            AudioBufferSizeMode bufferSizeMode = AudioBufferSizeMode.valueOf((String)value);
            bufferSizeMode.getClass();
            viewModel.getRemotePreferenceModel().setAudioBufferSizeMode(bufferSizeMode);
            viewModel.saveAndRefresh();
            return unit;
         case 12:
            viewModel.getRemotePreferenceModel().setSwapStereoChannels((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         case 13:
            value.getClass();
            DualSenseMappingType mappingType = DualSenseMappingType.valueOf((String)value);
            mappingType.getClass();
            viewModel.getRemotePreferenceModel().setDualSenseMappingType(mappingType);
            viewModel.saveAndRefresh();
            return unit;
         case 14:
            value.getClass();
            GamepadRefreshRate refreshRate = GamepadRefreshRate.valueOf((String)value);
            refreshRate.getClass();
            viewModel.getRemotePreferenceModel().setGamepadRefreshRate(refreshRate);
            viewModel.saveAndRefresh();
            return unit;
         case 15:
            viewModel.getRemotePreferenceModel().setAlwaysRequestKeyFrame((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         case 16:
            boolean suppressSecondComboPress = (boolean)value;
            viewModel.getRemotePreferenceModel().setSuppressSecondComboButtonPressEnabled(suppressSecondComboPress);
            viewModel.saveAndRefresh();
            return unit;
         case 17:
            boolean nativeGamepadMode = (boolean)value;
            viewModel.getRemotePreferenceModel().setNativeGampepadModeEnabled(nativeGamepadMode);
            viewModel.saveAndRefresh();
            return unit;
         case 18:
            value.getClass();
            LightBarBehaviorMode lightBarMode = LightBarBehaviorMode.valueOf((String)value);
            lightBarMode.getClass();
            viewModel.getRemotePreferenceModel().setLightBarBehaviorMode(lightBarMode);
            viewModel.saveAndRefresh();
            return unit;
         case 19:
            // Unboxes an Integer colour value; a Float or Long here throws ClassCastException.
            int lightBarColor = (Integer)value;
            viewModel.getRemotePreferenceModel().setNativeGamepadLighBarColor(lightBarColor);
            viewModel.saveAndRefresh();
            return unit;
         case 22:
            boolean rumbleEnabled = (boolean)value;
            viewModel.getRemotePreferenceModel().setRumbleEnabled(rumbleEnabled);
            viewModel.saveAndRefresh();
            return unit;
         case 23:
            viewModel.getRemotePreferenceModel().setMultiplayerEnabled((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         case 24:
            viewModel.getRemotePreferenceModel().setResetGyroEnabled((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         case 25:
            // The value arrives as a Float and is truncated toward zero, so 12.9 stores 12 and
            // -0.5 stores 0.
            int mainDeadZone = (int)((Float)value).floatValue();
            viewModel.getRemotePreferenceModel().setMainGamepadAnalogStickDeadZoneFactor(mainDeadZone);
            viewModel.saveAndRefresh();
            return unit;
         case 26:
            // Same truncation as the main dead zone, e.g. 7.99 stores 7.
            int secondDeadZone = (int)((Float)value).floatValue();
            viewModel.getRemotePreferenceModel().setSecondGamepadAnalogStickDeadZoneFactor(secondDeadZone);
            viewModel.saveAndRefresh();
            return unit;
         case 27:
            viewModel.getRemotePreferenceModel().setAllowFrameRateReduction((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         default:
            // Reached for any id without a case, such as 5, 20 or 21. The message carries the id.
            throw new IllegalStateException("StreamSettingUpdater " + index + " is still in StreamSettingUpdater.2.java");
      }
   }
}
