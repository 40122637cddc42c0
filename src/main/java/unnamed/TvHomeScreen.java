package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The tv_home destination of TvNavGraphBuilder: the carousel of the registered consoles (ConsoleScreensKt.TvHome).
 * currentConsoles gives the registered consoles (List of RegisteredConsole), selectedConsole the id of the one chosen
 * last, homeCallback takes the link card's AnalyticsEvent (the main screen opens tv_register_console with it), and
 * the connect goes through streamSessionController; homeAction opens the info sheet (tv_info), errorFlag asks for the
 * focus back on the info button (set on the way back from tv_info) and errorMessages clears that. The other arguments are kept as TvNavGraphBuilder passes them:
 * the parts of the home screen that read them (details panel, settings row, error row) are not in the first commit.
 */
public final class TvHomeScreen implements Function4 {
    public final Function1 homeCallback;
    public final ProgressDialog progressDialog;
    public final RegistrationConnector streamSessionController;
    public final ConsoleConnectionManager consoleConnectionManager;
    public final boolean primaryFlag;
    public final Function0 currentConsoles;
    public final Function1 consoleMapper;
    public final boolean secondaryFlag;
    public final Function0 selectedConsole;
    public final Function1 selectConsole;
    public final Function0 detailConsole;
    public final AnalyticsEvent analyticsEvent;
    public final Function0 homeAction;
    public final boolean errorFlag;
    public final Function0 errorMessages;
    public final String firmwareVersion;
    public final Function0 streamingSettings;
    public final boolean settingsEnabled;
    public final boolean settingsVisible;
    public final Function0 streamingSettingsIcon;
    public final String streamingSettingsTitle;
    public final Function0 launchConsole;
    public final State firstColorState;
    public final State secondColorState;
    public final State thirdColorState;
    public final State fourthColorState;

    public TvHomeScreen(Function1 homeCallback, ProgressDialog progressDialog,
            RegistrationConnector streamSessionController, ConsoleConnectionManager consoleConnectionManager,
            boolean primaryFlag, Function0 currentConsoles, Function1 consoleMapper, boolean secondaryFlag,
            Function0 selectedConsole, Function1 selectConsole, Function0 detailConsole, AnalyticsEvent analyticsEvent,
            Function0 homeAction, boolean errorFlag, Function0 errorMessages, String firmwareVersion,
            Function0 streamingSettings, boolean settingsEnabled, boolean settingsVisible,
            Function0 streamingSettingsIcon, String streamingSettingsTitle, Function0 launchConsole,
            State firstColorState, State secondColorState, State thirdColorState, State fourthColorState) {
        this.homeCallback = homeCallback;
        this.progressDialog = progressDialog;
        this.streamSessionController = streamSessionController;
        this.consoleConnectionManager = consoleConnectionManager;
        this.primaryFlag = primaryFlag;
        this.currentConsoles = currentConsoles;
        this.consoleMapper = consoleMapper;
        this.secondaryFlag = secondaryFlag;
        this.selectedConsole = selectedConsole;
        this.selectConsole = selectConsole;
        this.detailConsole = detailConsole;
        this.analyticsEvent = analyticsEvent;
        this.homeAction = homeAction;
        this.errorFlag = errorFlag;
        this.errorMessages = errorMessages;
        this.firmwareVersion = firmwareVersion;
        this.streamingSettings = streamingSettings;
        this.settingsEnabled = settingsEnabled;
        this.settingsVisible = settingsVisible;
        this.streamingSettingsIcon = streamingSettingsIcon;
        this.streamingSettingsTitle = streamingSettingsTitle;
        this.launchConsole = launchConsole;
        this.firstColorState = firstColorState;
        this.secondColorState = secondColorState;
        this.thirdColorState = thirdColorState;
        this.fourthColorState = fourthColorState;
    }

    /** The nav destination's content: (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ConsoleScreensKt.TvHomeHost(this.currentConsoles, this.selectedConsole, this.homeCallback,
                this.streamSessionController, this.consoleConnectionManager, this.homeAction, this.errorFlag,
                this.errorMessages, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
