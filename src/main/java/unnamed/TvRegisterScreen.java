package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The tv_register_console destination of TvNavGraphBuilder (not in the first commit; written from its caller): on a
 * TV the two-pane registration screen AccountIds.registrationScreen, on a phone (whose launcher hosts the same graph)
 * the form of the same shape UiHelpers.LinkConsoleScreen, over the console settings, with the builder's callbacks.
 */
public final class TvRegisterScreen implements Function4 {
    public final ConsoleSettings consoleSettings;
    public final Function1 onStateChange;
    public final Function1 onSubmit;
    public final Function1 onPsnLogin;
    public final Function0 onBack;

    public TvRegisterScreen(ConsoleSettings consoleSettings, Function1 onStateChange, Function1 onSubmit,
            Function1 onPsnLogin, Function0 onBack) {
        this.consoleSettings = consoleSettings;
        this.onStateChange = onStateChange;
        this.onSubmit = onSubmit;
        this.onPsnLogin = onPsnLogin;
        this.onBack = onBack;
    }

    /** The nav destination's content: (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (AppUtils3.isTelevision(ContentHostBridges.currentApplication((Composer) composer, 0))) {
            AccountIds.registrationScreen(0, (Composer) composer, this.onBack, this.onStateChange, this.onSubmit,
                    this.onPsnLogin, Modifier.Companion, this.consoleSettings);
        } else {
            UiHelpers.LinkConsoleScreen(0, (Composer) composer, this.onBack, this.onStateChange, this.onSubmit,
                    this.onPsnLogin, Modifier.Companion, this.consoleSettings);
        }
        return Unit.INSTANCE;
    }
}
