/*
 * Function reference that takes a PlayerSettings value and passes it to FillMaxSizeKt.update,
 * together with the preference manager, console and UI state captured at construction, then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

public final class ConsoleSettingsUpdater2
extends FunctionReferenceBase
implements ValueMapper {
    final PreferenceManager preferenceManager;
    final MutableValueHolder uiState;
    final RegisteredConsole console;

    public ConsoleSettingsUpdater2(PreferenceManager preferenceManager, RegisteredConsole registeredConsole, MutableValueHolder mutableState) {
        // The arity and descriptor describe the referenced function to the reference base; invoke
        // itself calls FillMaxSizeKt.update directly.
        super(1, RowLayout.class, "update", "ConsoleSettingsBottomSheet$update(Lcom/bellarex/psplay/preference/PreferenceManager;Lcom/bellarex/psplay/model/RegisteredConsole;Landroidx/compose/runtime/MutableState;Lcom/bellarex/psplay/ui/console/ConsoleSettingsUiState;)V", 0);
        this.preferenceManager = preferenceManager;
        this.console = registeredConsole;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        PlayerSettings playerSettings = (PlayerSettings) object;
        // A null argument throws NullPointerException before the update runs.
        playerSettings.getClass();
        FillMaxSizeKt.update(this.preferenceManager, this.console, this.uiState, playerSettings);
        return UnitValue.INSTANCE;
    }
}
