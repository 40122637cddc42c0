package unnamed;

import com.bellarex.psplay.enumeration.HapticFeedbackMode;
import com.bellarex.psplay.enumeration.HapticFeedbackVibrationIntensity;

/**
 * One mapper serves every stream setting. The id given at construction picks which preference the
 * incoming value is written to, and it never changes afterwards.
 */
// Split (A.2 convention): case 27 (allow a lower refresh rate, the video card's switch), 10-12 (audio), 0-4, 6-9
// (the advanced settings), 13-15 (the experimental settings) and 16-19, 22-26
// (the remote play gamepad settings) stand in src/main/java/unnamed/StreamSettingUpdater.java.
public final class StreamSettingUpdater implements ValueMapper {
   public final int $nameId;
   public final StreamSettingsViewModel this$0;

   public StreamSettingUpdater(StreamSettingsViewModel viewModel, final int id) {
      this.$nameId = id;
      this.this$0 = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      StreamSettingsViewModel viewModel = this.this$0;
      int index = this.$nameId;
      // Each case casts the value to the type its setting expects, so a value of another type
      // throws ClassCastException. Any id not listed, including negatives and ids above 28, falls
      // to the default branch.
      switch (index) {
         case 5:
            boolean ignoreNotch = (boolean)value;
            viewModel.getRemotePreferenceModel().setIgnoreNotch(ignoreNotch);
            viewModel.saveAndRefresh();
            return unit;
         case 20:
            value.getClass();
            HapticFeedbackMode hapticMode = HapticFeedbackMode.valueOf((String)value);
            hapticMode.getClass();
            viewModel.getRemotePreferenceModel().setHapticFeedbackMode(hapticMode);
            viewModel.saveAndRefresh();
            return unit;
         case 21:
            value.getClass();
            HapticFeedbackVibrationIntensity intensity = HapticFeedbackVibrationIntensity.valueOf((String)value);
            intensity.getClass();
            viewModel.getRemotePreferenceModel().setHapticFeedbackVibrationIntensity(intensity);
            viewModel.saveAndRefresh();
            return unit;
         case 28:
            viewModel.getRemotePreferenceModel().setFrameGeneration((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         // This branch catches every id other than 0 to 28 and always writes the smooth-pacing
         // flag.
         default:
            boolean smoothPacing = (boolean)value;
            viewModel.getRemotePreferenceModel().setFrameGenerationSmoothPacing(smoothPacing);
            viewModel.saveAndRefresh();
            return unit;
      }
   }
}
