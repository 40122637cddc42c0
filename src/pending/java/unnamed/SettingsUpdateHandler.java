package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

/**
 * One mapper for several settings edits, with type selecting the edit. Type 1 and the default
 * branch behave the same.
 */
public final class SettingsUpdateHandler implements ValueMapper {
   public final int type;
   public final MutableValueHolder state;
   public final PreferenceManager preferences;
   public final RegisteredConsole target;

   public SettingsUpdateHandler(MutableValueHolder state, PreferenceManager preferences, RegisteredConsole target, int type) {
      this.type = type;
      this.state = state;
      this.preferences = preferences;
      this.target = target;
   }

   @Override
   public final Object map(Object input) {
      int type = this.type;
      ec6 result = ec6.a;
      RegisteredConsole target = this.target;
      PreferenceManager preferences = this.preferences;
      MutableValueHolder state = this.state;
      switch (type) {
      case 0: {
         boolean enabled = (Boolean)input;
         // Cases 0 and 1 put the new settings into state first, then persist them under the
         // console id.
         PlayerSettings settings = PlayerSettings.copy((PlayerSettings)state.getValue(), null, enabled, false, null, null, null, null, 125);
         state.setValue(settings);
         FieldElement.saveConsoleSettings(preferences, target.id, settings);
         return result;
      }
      case 1: {
         String text = (String)input;
         PlayerSettings settings = PlayerSettings.copy((PlayerSettings)state.getValue(), TextCuts.takeFirst(16, text), false, false, null, null, null, null, 126);
         state.setValue(settings);
         FieldElement.saveConsoleSettings(preferences, target.id, settings);
         return result;
      }
      case 2: {
         // The input is scaled by 10, rounded, bounded by 0 and 10, then divided by 10. The result
         // is therefore a whole number of tenths.
         float value = MiscUtils.coerceInInt(AlignmentBias.round((Float)input * 10.0F), 0, 10) / 10.0F;
         // Unlike cases 0 and 1, state is not set here. The change goes to
         // emitStreamSettingsEffect with a writer holding preferences, target and state. Cases 2
         // and 3 differ only in the FloatChange index (0 or 2) and the writer class.
         FieldElement.emitStreamSettingsEffect((PlayerSettings)state.getValue(), new FloatChange(0, value), new ConsoleSettingsUpdater2(preferences, target, state));
         return result;
      }
      case 3: {
         float value = MiscUtils.coerceInInt(AlignmentBias.round((Float)input * 10.0F), 0, 10) / 10.0F;
         FieldElement.emitStreamSettingsEffect((PlayerSettings)state.getValue(), new FloatChange(2, value), new FloatLayoutWriter(preferences, target, state));
         return result;
      }
      default: {
         String text = (String)input;
         PlayerSettings settings = PlayerSettings.copy((PlayerSettings)state.getValue(), TextCuts.takeFirst(16, text), false, false, null, null, null, null, 126);
         state.setValue(settings);
         FieldElement.saveConsoleSettings(preferences, target.id, settings);
         return result;
      }
      }
   }
}
