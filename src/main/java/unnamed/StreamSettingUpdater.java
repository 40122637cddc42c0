package unnamed;

import com.bellarex.psplay.enumeration.AudioBufferSizeMode;
import com.bellarex.psplay.enumeration.AudioMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * One mapper serves every stream setting. The id given at construction picks which preference the
 * incoming value is written to, and it never changes afterwards.
 */
// Split (A.2 convention): case 27 (allow a lower refresh rate, the video card's switch) and 10-12 (the audio settings'
// mode, buffer size and stereo swap) stand here; the other ids in src/pending/java/unnamed/StreamSettingUpdater.2.java.
public final class StreamSettingUpdater implements Function1 {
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
         case 10:
            value.getClass();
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
         case 27:
            viewModel.getRemotePreferenceModel().setAllowFrameRateReduction((boolean)value);
            viewModel.saveAndRefresh();
            return unit;
         default:
            throw new IllegalStateException("StreamSettingUpdater " + index + " is still in StreamSettingUpdater.2.java");
      }
   }
}
