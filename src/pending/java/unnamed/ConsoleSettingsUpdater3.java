/*
 * Function-reference object that binds a PreferenceManager, a RegisteredConsole and a
 * MutableValueHolder at construction. Each map call passes those three, plus its argument, to
 * FillMaxSizeKt.applyConsoleSettings.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

public final class ConsoleSettingsUpdater3 extends FunctionRef implements ValueMapper {
    final PreferenceManager preferenceManager;
    final RegisteredConsole console;
    final MutableValueHolder uiState;

    public ConsoleSettingsUpdater3(PreferenceManager p1, RegisteredConsole p2, MutableValueHolder p3) {
        // The super call passes arity 1, matching map's single parameter, along with
        // RowLayout.class, a name and a signature string as the reference's descriptive data.
        super(1, RowLayout.class, "update", "ConsoleSettingsBottomSheet$update(Lcom/bellarex/psplay/preference/PreferenceManager;Lcom/bellarex/psplay/model/RegisteredConsole;Landroidx/compose/runtime/MutableState;Lcom/bellarex/psplay/ui/console/ConsoleSettingsUiState;)V", 0);
        this.preferenceManager = p1;
        this.console = p2;
        this.uiState = p3;
    }

    @Override
    public final Object map(Object obj) {
        // The argument must be a ConsoleSettingsUiState; anything else fails with
        // ClassCastException before the update runs.
        ConsoleSettingsUiState p0 = (ConsoleSettingsUiState) obj;
        FillMaxSizeKt.applyConsoleSettings(this.preferenceManager, this.console, this.uiState, p0);
        return UnitValue.INSTANCE;
    }
}
