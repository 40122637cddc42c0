/*
 * Adapts one-argument calls into ConsoleSettingsBottomSheetKt.update, fixing the preference
 * manager, console and UI-state delegate given at construction. The super call registers arity 1
 * with the name "update" and its signature, and g supplies the PlayerSettings argument and returns
 * ec6.a.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

public final class ConsoleSettingsUpdateFunction extends vt1 implements vs1 {
   final PreferenceManager $preferenceManager;
   final RegisteredConsole $console;
   final yb3 $uiState$delegate;

   public ConsoleSettingsUpdateFunction(PreferenceManager preferenceManager, RegisteredConsole console, yb3 uiStateDelegate) {
      super(1, RowLayout.class, "update", "ConsoleSettingsBottomSheet$update(Lcom/bellarex/psplay/preference/PreferenceManager;Lcom/bellarex/psplay/model/RegisteredConsole;Landroidx/compose/runtime/MutableState;Lcom/bellarex/psplay/ui/console/ConsoleSettingsUiState;)V", 0);
      this.$preferenceManager = preferenceManager;
      this.$console = console;
      this.$uiState$delegate = uiStateDelegate;
   }

   @Override
   public final Object g(Object p1) {
      // The argument must be a PlayerSettings; any other type throws ClassCastException.
      ConsoleSettingsBottomSheetKt.update(this.$preferenceManager, this.$console, this.$uiState$delegate, (PlayerSettings)p1);
      return ec6.a;
   }
}
