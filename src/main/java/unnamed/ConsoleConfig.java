package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written (not in the first commit): what the phone's list of registered consoles shows and does, as its callers use
 * it, under the first commit's names (ConsoleScreenFunction): consoles (the RegisteredConsoles, one row each),
 * canAddConsole (the add-console entry after the rows), hasRegisteredConsoles() (the "registered_consoles_title"
 * item) and showDetails (handed to the recently played rows' builder, which keeps it: no first-commit line tells what
 * it changes). The rows (ConsoleListBuilder) hand a tap on a console to
 * onClick, its wake button to onWake (no button when null) and its settings button to onSettings; the footer (and the
 * first commit's ComposableLambdaWrapper link card) calls onAddConsole. selectedId is the console shown as chosen.
 * The console pager (ConsolePagerBuilder, the carousel's panels) connects on the home network through onConnect and
 * over the internet through onRemoteConnect.
 */
public final class ConsoleConfig {
    public final List<RegisteredConsole> consoles;
    public final boolean canAddConsole;
    public final boolean showDetails;
    public final String selectedId;
    public final Function1<RegisteredConsole, ?> onClick;
    public final Function1<RegisteredConsole, ?> onWake;
    public final Function1<RegisteredConsole, ?> onSettings;
    public final Function0<?> onAddConsole;
    public final Function1<RegisteredConsole, ?> onConnect;
    public final Function1<RegisteredConsole, ?> onRemoteConnect;

    public ConsoleConfig(List<RegisteredConsole> consoles, boolean canAddConsole, boolean showDetails, String selectedId,
            Function1<RegisteredConsole, ?> onClick, Function1<RegisteredConsole, ?> onWake,
            Function1<RegisteredConsole, ?> onSettings, Function0<?> onAddConsole, Function1<RegisteredConsole, ?> onConnect,
            Function1<RegisteredConsole, ?> onRemoteConnect) {
        this.consoles = consoles;
        this.canAddConsole = canAddConsole;
        this.showDetails = showDetails;
        this.selectedId = selectedId;
        this.onClick = onClick;
        this.onWake = onWake;
        this.onSettings = onSettings;
        this.onAddConsole = onAddConsole;
        this.onConnect = onConnect;
        this.onRemoteConnect = onRemoteConnect;
    }

    public final boolean hasRegisteredConsoles() {
        return !consoles.isEmpty();
    }
}
