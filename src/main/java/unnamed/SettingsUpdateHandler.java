/*
 * Applies one kind of console-settings edit, chosen by the type given at construction, to a
 * Compose state that holds a ConsoleSettingsState. The result is stored under the target console's
 * id. Boolean and text edits copy the current settings, put the copy in the state, then save it
 * directly. Slider edits round the incoming float and pass it, with the current settings, to
 * ButtonKt.emitStreamSettingsEffect. A ConsoleSettingsUpdater built from the same preferences,
 * target and state goes with it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * One mapper for several settings edits, with type selecting the edit. Type 1 and the default
 * branch behave the same. Type 4 (the default) is the console settings screen's name field (ComposeContentLambda
 * 8); the writers ConsoleSettingsUpdater2 / FloatLayoutWriter are ConsoleSettingsUpdater (rule 1).
 */
public final class SettingsUpdateHandler implements Function1 {
   public final int type;
   public final MutableState state;
   public final PreferenceManager preferences;
   public final RegisteredConsole target;

   public SettingsUpdateHandler(MutableState state, PreferenceManager preferences, RegisteredConsole target, int type) {
      this.type = type;
      this.state = state;
      this.preferences = preferences;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      int type = this.type;
      Unit result = Unit.INSTANCE;
      RegisteredConsole target = this.target;
      PreferenceManager preferences = this.preferences;
      MutableState state = this.state;
      switch (type) {
      case 0: {
         boolean enabled = (Boolean)input;
         ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState)state.getValue(), null, enabled, false, null, null, null, null, 125);
         // The state is set before saving, so the screen and the stored settings hold the same
         // copy.
         state.setValue(settings);
         ButtonKt.saveConsoleSettings(preferences, target.id, settings);
         return result;
      }
      case 1: {
         String text = (String)input;
         // Text longer than 16 characters is cut to its first 16, and shorter text passes through
         // unchanged.
         ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState)state.getValue(), StringsKt.take(text, 16), false, false, null, null, null, null, 126);
         state.setValue(settings);
         ButtonKt.saveConsoleSettings(preferences, target.id, settings);
         return result;
      }
      case 2: {
         // Snaps the value to one decimal place within 0 to 1. For example, 0.47 becomes
         // round(4.7) = 5, giving 0.5. 1.3 becomes 13 and is clamped to 10, giving 1.0. Any
         // negative input ends as 0.0.
         float value = RangesKt.coerceIn(Math.round((Float)input * 10.0F), 0, 10) / 10.0F;
         // Unlike the boolean and text cases, this branch does not write the state itself. It
         // hands the current settings, a FloatChange tagged 0 and an updater to
         // emitStreamSettingsEffect.
         ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState)state.getValue(), new FloatChange(0, value), new ConsoleSettingsUpdater(preferences, target, state));
         return result;
      }
      case 3: {
         float value = RangesKt.coerceIn(Math.round((Float)input * 10.0F), 0, 10) / 10.0F;
         // Uses the same rounding as case 2, but the FloatChange carries tag 2.
         ButtonKt.emitStreamSettingsEffect((ConsoleSettingsState)state.getValue(), new FloatChange(2, value), new ConsoleSettingsUpdater(preferences, target, state));
         return result;
      }
      default: {
         String text = (String)input;
         ConsoleSettingsState settings = ConsoleSettingsState.copy((ConsoleSettingsState)state.getValue(), StringsKt.take(text, 16), false, false, null, null, null, null, 126);
         state.setValue(settings);
         ButtonKt.saveConsoleSettings(preferences, target.id, settings);
         return result;
      }
      }
   }
}
