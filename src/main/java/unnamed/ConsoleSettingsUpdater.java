/*
 * Binds a preference manager, a registered console and a MutableState holder at construction, then
 * forwards each invoke call to ConsoleSettingsScreenKt.updateConsoleSettings. The incoming
 * ConsoleSettingsState is passed as the fourth argument.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.bellarex.psplay.preference.PreferenceManager;

/**
 * A function reference of arity 1 to "updateConsoleSettings". The descriptor string passed to super names that
 * target, so it must match the real signature.
 */
public final class ConsoleSettingsUpdater extends FunctionReferenceImpl implements Function1 {
   final PreferenceManager $preferenceManager;
   final RegisteredConsole $console;
   /**
    * MutableState holder passed through unchanged as the third argument of updateConsoleSettings.
    */
   final MutableState $uiState$delegate;

   public ConsoleSettingsUpdater(PreferenceManager preferenceManager, RegisteredConsole registeredConsole, MutableState mutableValueHolder) {
      super(1, ConsoleSettingsScreenKt.class, "updateConsoleSettings", "updateConsoleSettings(Lcom/bellarex/psplay/preference/PreferenceManager;Lunnamed/RegisteredConsole;Landroidx/compose/runtime/MutableState;Lunnamed/ConsoleSettingsState;)V", 0);
      this.$preferenceManager = preferenceManager;
      this.$console = registeredConsole;
      this.$uiState$delegate = mutableValueHolder;
   }

   @Override
   public final Object invoke(Object value) {
      // A value that is not a ConsoleSettingsState throws ClassCastException here, before any
      // settings are touched.
      ConsoleSettingsState uiState = (ConsoleSettingsState)value;
      // Explicit null check, so a null state fails before updateConsoleSettings runs.
      uiState.getClass();
      ConsoleSettingsScreenKt.updateConsoleSettings(this.$preferenceManager, this.$console, this.$uiState$delegate, uiState);
      // Function1 must return a value, so Unit is returned once the update call has finished.
      return Unit.INSTANCE;
   }
}
