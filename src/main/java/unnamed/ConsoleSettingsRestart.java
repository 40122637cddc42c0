package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The console settings screen's restart (the code's InfoSettingsItemLambda 11): the screen again with its arguments. */
public final class ConsoleSettingsRestart implements Function2<Composer, Integer, Unit> {
    private final RegisteredConsole console;
    private final PreferenceManager preferenceManager;
    private final Function0 onBack;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ConsoleSettingsRestart(RegisteredConsole console, PreferenceManager preferenceManager, Function0 onBack,
            Modifier modifier, int changed, int kind) {
        this.console = console;
        this.preferenceManager = preferenceManager;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ConsoleSettingsScreenKt.ConsoleSettingsScreen(console, preferenceManager, onBack, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
