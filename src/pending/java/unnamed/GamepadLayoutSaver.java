package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

/**
 * Callback that cancels a pending handle, then saves the current gamepad layout to the local or
 * remote slot and bumps a counter.
 */
public final class GamepadLayoutSaver implements ts1 {
   public final CancelCallback onDone;
   public final boolean remote;
   public final PreferenceManager preferences;
   public final MutableValueHolder layoutState;
   public final MutableValueHolder remoteFlag;
   public final ItemModel counter;

   public GamepadLayoutSaver(CancelCallback onDone, boolean remote, PreferenceManager preferences, MutableValueHolder layoutState, MutableValueHolder remoteFlag, ItemModel counter) {
      this.onDone = onDone;
      this.remote = remote;
      this.preferences = preferences;
      this.layoutState = layoutState;
      this.remoteFlag = remoteFlag;
      this.counter = counter;
   }

   @Override
   public final Object a() {
      CancelCallback onDone = this.onDone;
      if (onDone != null) {
         ((CancelHandle)onDone).cancel();
      }

      String layout = (String)this.layoutState.getValue();
      ec6 result = ec6.a;
      // With no layout in state, nothing is saved and the counter stays unchanged; the cancel
      // above has still happened.
      if (layout == null) {
         return result;
      } else {
         boolean remote = this.remote;
         PreferenceManager preferences = this.preferences;
         MutableValueHolder remoteFlag = this.remoteFlag;
         // When remote is set, the slot is written with an empty string instead of the layout.
         // remoteFlag alone picks which slot is written.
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

         // Incremented once per save, never on the early return.
         ls3 counter = (ls3)this.counter;
         counter.n(counter.l() + 1);
         return result;
      }
   }
}
