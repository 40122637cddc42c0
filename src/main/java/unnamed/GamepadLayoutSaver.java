/*
 * Saves an edited gamepad layout string as a Compose callback. It hides the soft keyboard, writes
 * to the remote or local layout preference, then raises a counter. The constructor's remote flag
 * decides whether the layout text or an empty string is written. The remoteFlag state decides
 * which of the two preference values receives it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GamepadLayoutSaver implements Function0 {
   public final SoftwareKeyboardController onDone;
   public final boolean remote;
   public final PreferenceManager preferences;
   public final MutableState layoutState;
   public final MutableState remoteFlag;
   public final MutableIntState counter;

   public GamepadLayoutSaver(SoftwareKeyboardController onDone, boolean remote, PreferenceManager preferences, MutableState layoutState, MutableState remoteFlag, MutableIntState counter) {
      this.onDone = onDone;
      this.remote = remote;
      this.preferences = preferences;
      this.layoutState = layoutState;
      this.remoteFlag = remoteFlag;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      SoftwareKeyboardController onDone = this.onDone;
      if (onDone != null) {
         onDone.hide();
      }

      String layout = (String)this.layoutState.getValue();
      Unit result = Unit.INSTANCE;
      // With no layout in state, nothing is written and the counter stays unchanged, though the
      // keyboard has already been hidden.
      if (layout == null) {
         return result;
      } else {
         boolean remote = this.remote;
         PreferenceManager preferences = this.preferences;
         MutableState remoteFlag = this.remoteFlag;
         // When remote is true, an empty string is written in place of the layout. For example,
         // remote true with remoteFlag false writes "" through saveGamepadLayoutValue.
         if (remote) {
            if ((Boolean)remoteFlag.getValue()) {
               preferences.saveRemoteGamepadLayoutValue("");
            } else {
               preferences.saveGamepadLayoutValue("");
            }
         } else if ((Boolean)remoteFlag.getValue()) {
            preferences.saveRemoteGamepadLayoutValue(layout);
         } else {
            preferences.saveGamepadLayoutValue(layout);
         }

         MutableIntState counter = this.counter;
         // The counter is raised only after a write has been made, so each save that reaches this
         // point adds exactly one.
         counter.setIntValue(counter.getIntValue() + 1);
         return result;
      }
   }
}
