package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

// index selects which auto-connect setting this callback applies.
public final class AutoConnectSettingCallback implements vs1 {
   public final int index;
   public final PreferenceManager manager;
   public final RegisteredConsole console;
   public final yb3 enabledState;
   public final yb3 modeState;

   @Override
   public final Object g(Object value) {
      int index = this.index;
      ec6 result = ec6.a;
      boolean flag;
      ConnectMode mode;
      String str;
      String consoleId;
      switch(index) {
         case 0:
            flag = (Boolean)value;
            if (flag) {
               this.enabledState.setValue(true);
               // Turning the setting on stores the current mode's key for this console. Turning it
               // off clears the launch setting only when it matches this console's id.
               this.manager.setAutoConnectOnLaunch(this.console.id, ((ConnectMode)this.modeState.getValue()).getKey());
            } else {
               this.enabledState.setValue(false);
               this.manager.clearAutoConnectOnLaunchIfMatches(this.console.id);
            }

            return result;
         case 1:
            str = (String)value;
            mode = EmptyValue.fromKey(str);
            if (mode == null) {
               // A key with no matching mode falls back to LOCAL.
               mode = ConnectMode.LOCAL;
            }

            // For string values, enabledState receives the mode and modeState is read as a
            // Boolean. Which state holds what depends on index.
            this.enabledState.setValue(mode);
            flag = (Boolean)this.modeState.getValue();
            // The mode is saved only while the toggle reads true. With the toggle off, only the UI
            // state changes.
            if (flag) {
               this.manager.setAutoConnectOnLaunch(this.console.id, mode.getKey());
            }

            return result;
         case 2:
            consoleId = this.console.id;
            flag = (Boolean)value;
            if (flag) {
               this.enabledState.setValue(true);
               this.manager.setAutoConnectOnLaunch(consoleId, ((ConnectMode)this.modeState.getValue()).getKey());
            } else {
               this.enabledState.setValue(false);
               this.manager.clearAutoConnectOnLaunchIfMatches(consoleId);
            }

            return result;
         default:
            str = (String)value;
            mode = EmptyValue.fromKey(str);
            if (mode == null) {
               mode = ConnectMode.LOCAL;
            }

            this.enabledState.setValue(mode);
            flag = (Boolean)this.modeState.getValue();
            if (flag) {
               this.manager.setAutoConnectOnLaunch(this.console.id, mode.getKey());
            }

            return result;
      }
   }

   public AutoConnectSettingCallback(PreferenceManager manager, RegisteredConsole console, yb3 enabledState, yb3 modeState, int index) {
      this.index = index;
      this.manager = manager;
      this.console = console;
      this.enabledState = enabledState;
      this.modeState = modeState;
   }
}
