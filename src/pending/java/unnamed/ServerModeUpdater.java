/*
 * Click handler that sets a console's connection type and persists it: mode 0 selects Local, and
 * any other mode selects Remote. It copies the current PlayerSettings from the state holder with
 * only the connection type changed. The copy is written back to the holder and then saved under
 * the console's id.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

public final class ServerModeUpdater implements Function0 {
    public final int mode;
    public final MutableValueHolder stateHolder;
    public final com.bellarex.psplay.preference.PreferenceManager preferenceManager;
    public final RegisteredConsole params;

    public ServerModeUpdater(MutableValueHolder stateHolder, com.bellarex.psplay.preference.PreferenceManager preferenceManager, RegisteredConsole params, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.preferenceManager = preferenceManager;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.a;
        RegisteredConsole params = this.params;
        PreferenceManager preferenceManager = this.preferenceManager;
        MutableValueHolder stateHolder = this.stateHolder;
        switch (mode) {
            case 0:
                // Mask 119 is binary 1110111, so every copy parameter except the fourth keeps its
                // current value; only the connection type in that position is applied.
                PlayerSettings settings = PlayerSettings.copy((PlayerSettings) stateHolder.getValue(), null, false, false, ConnectionType.Local, null, null, null, 119);
                // The holder is updated before the save call, so the in-memory value changes
                // first.
                stateHolder.setValue(settings);
                FieldElement.saveConsoleSettings(preferenceManager, params.id, settings);
                return unit;
            default:
                // Same copy mask as mode 0, but with Remote as the connection type.
                PlayerSettings settings2 = PlayerSettings.copy((PlayerSettings) stateHolder.getValue(), null, false, false, ConnectionType.Remote, null, null, null, 119);
                stateHolder.setValue(settings2);
                FieldElement.saveConsoleSettings(preferenceManager, params.id, settings2);
                return unit;
        }
    }
}
