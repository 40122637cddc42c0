package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written (not in the first commit): what the phone's list of registered consoles shows and does, as its callers use
 * it. ConsoleListContent reads items (the RegisteredConsoles, one row each), footerEnabled (the add-console footer
 * after the rows) and hasTitle() (the "registered_consoles_title" item). The first commit's ConsoleScreenFunction
 * names the same three consoles, canAddConsole and hasRegisteredConsoles() (its title under the same key shows only
 * with registered consoles), so hasTitle() is that rule. The rows (ConsoleListBuilder) hand a tap on a console to
 * onClick, its wake button to onWake (no button when null) and its settings button to onSettings; the footer (and the
 * first commit's ComposableLambdaWrapper link card) calls onAddConsole. selectedId is the console shown as chosen.
 */
public final class ConsoleConfig {
    public final List<RegisteredConsole> items;
    public final boolean footerEnabled;
    public final String selectedId;
    public final Function1<RegisteredConsole, ?> onClick;
    public final Function1<RegisteredConsole, ?> onWake;
    public final Function1<RegisteredConsole, ?> onSettings;
    public final Function0<?> onAddConsole;

    public ConsoleConfig(List<RegisteredConsole> items, boolean footerEnabled, String selectedId,
            Function1<RegisteredConsole, ?> onClick, Function1<RegisteredConsole, ?> onWake,
            Function1<RegisteredConsole, ?> onSettings, Function0<?> onAddConsole) {
        this.items = items;
        this.footerEnabled = footerEnabled;
        this.selectedId = selectedId;
        this.onClick = onClick;
        this.onWake = onWake;
        this.onSettings = onSettings;
        this.onAddConsole = onAddConsole;
    }

    public final boolean hasTitle() {
        return !items.isEmpty();
    }
}
