/*
 * Applies an auto-connect edit for one console to both Compose state and stored preferences. The
 * index decides whether the incoming value is read as a Boolean switch (0 and 2) or as a raw mode
 * string (1 and every other index). Enabling or changing the mode writes the console id with the
 * mode's raw value to the PreferenceManager, and disabling asks it to clear the entry for that id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The console settings screen's auto-connect edits (ConsoleSettingsScreenKt / ConsoleSettingsScreen): kinds 0 and 2
 * are the auto-connect toggle (the code's PreferenceCallback(pm, console, enabled, mode, 2) in ConsoleSettingsScreen
 * is this kind 2, same shape), kinds 1 and 3 the connection type's choice (kind 1 with the two states swapped).
 * index selects which auto-connect setting this callback applies.
 */
public final class AutoConnectSettingCallback implements Function1 {
   public final int index;
   public final PreferenceManager manager;
   public final RegisteredConsole console;
   public final MutableState enabledState;
   public final MutableState modeState;

   @Override
   public final Object invoke(Object value) {
      int index = this.index;
      Unit result = Unit.INSTANCE;
      boolean flag;
      AutoConnectMode mode;
      String str;
      String consoleId;
      switch(index) {
         case 0:
            // The value must be a Boolean here; any other type throws ClassCastException, and a
            // null throws NullPointerException on unboxing.
            flag = (Boolean)value;
            if (flag) {
               this.enabledState.setValue(true);
               // The stored mode is whatever modeState holds now, so a toggle keeps the mode
               // chosen earlier.
               this.manager.setAutoConnectOnLaunch(this.console.id, ((AutoConnectMode)this.modeState.getValue()).getRawValue());
            } else {
               this.enabledState.setValue(false);
               this.manager.clearAutoConnectOnLaunchIfMatches(this.console.id);
            }

            return result;
         case 1:
            // For string kinds the roles of the two states are swapped: enabledState receives the
            // AutoConnectMode and modeState is read as the Boolean switch.
            str = (String)value;
            mode = AutoConnectMode.fromRaw(str);
            if (mode == null) {
               // A string that fromRaw cannot map (fromRaw returns null) falls back to LOCAL
               // rather than failing.
               mode = AutoConnectMode.LOCAL;
            }

            this.enabledState.setValue(mode);
            flag = (Boolean)this.modeState.getValue();
            // The preference is written only while the switch is on; with it off, a mode change
            // updates the screen state alone.
            if (flag) {
               this.manager.setAutoConnectOnLaunch(this.console.id, mode.getRawValue());
            }

            return result;
         case 2:
            // Same steps as kind 0, with the id read into a local first.
            consoleId = this.console.id;
            flag = (Boolean)value;
            if (flag) {
               this.enabledState.setValue(true);
               this.manager.setAutoConnectOnLaunch(consoleId, ((AutoConnectMode)this.modeState.getValue()).getRawValue());
            } else {
               this.enabledState.setValue(false);
               this.manager.clearAutoConnectOnLaunchIfMatches(consoleId);
            }

            return result;
         default:
            // Reached for index 3 and for any index other than 0 to 2; behaves exactly like kind
            // 1.
            str = (String)value;
            mode = AutoConnectMode.fromRaw(str);
            if (mode == null) {
               mode = AutoConnectMode.LOCAL;
            }

            this.enabledState.setValue(mode);
            flag = (Boolean)this.modeState.getValue();
            if (flag) {
               this.manager.setAutoConnectOnLaunch(this.console.id, mode.getRawValue());
            }

            return result;
      }
   }

   public AutoConnectSettingCallback(PreferenceManager manager, RegisteredConsole console, MutableState enabledState, MutableState modeState, int index) {
      this.index = index;
      this.manager = manager;
      this.console = console;
      this.enabledState = enabledState;
      this.modeState = modeState;
   }
}
