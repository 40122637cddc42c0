/*
 * Registers three Compose navigation destinations, tv_home, tv_info and tv_register_console, when
 * invoked with a NavGraphBuilder. The constructor only captures values. Each invoke wraps a new
 * TvHomeScreen, TvInfoScreen or TvRegisterScreen in a ComposableLambdaImpl and passes it as that
 * destination's content. The 39 fields split into three disjoint groups, one per screen, so each
 * field reaches exactly one destination. Every invoke registers the same three routes from the
 * same stored values.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TvNavGraphBuilder implements Function1 {
    /**
     * First of the twenty-two values, from here through launchConsole, that are forwarded to
     * TvHomeScreen in this declaration order.
     */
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
    /**
     * The four read-only color states go to TvHomeScreen last, after launchConsole, in
     * first-to-fourth order.
     */
    public final State firstColorState;
    public final State secondColorState;
    public final State thirdColorState;
    public final State fourthColorState;
    /**
     * The eight info items go only to TvInfoScreen, in first-to-eighth order; swapping two still
     * compiles because all are Function0.
     */
    public final Function0 firstInfoItem;
    public final Function0 secondInfoItem;
    public final Function0 thirdInfoItem;
    public final Function0 fourthInfoItem;
    public final Function0 fifthInfoItem;
    public final Function0 sixthInfoItem;
    public final Function0 seventhInfoItem;
    public final Function0 eighthInfoItem;
    /**
     * consoleSettings and the four callbacks below it go only to TvRegisterScreen, in declaration
     * order.
     */
    public final ConsoleSettings consoleSettings;
    public final Function1 firstRegisterCallback;
    public final Function1 secondRegisterCallback;
    public final Function1 thirdRegisterCallback;
    public final Function0 finishRegisterCallback;

    /**
     * Stores arguments without checks. The four color states arrive as MutableState and are
     * kept as State.
     */
    public TvNavGraphBuilder(Function1 homeCallback, ProgressDialog progressDialog, RegistrationConnector streamSessionController, ConsoleConnectionManager consoleConnectionManager, boolean primaryFlag, Function0 currentConsoles, Function1 consoleMapper, boolean secondaryFlag, Function0 selectedConsole, Function1 selectConsole, Function0 detailConsole, AnalyticsEvent analyticsEvent, Function0 homeAction, boolean errorFlag, Function0 errorMessages, String firmwareVersion, Function0 streamingSettings, boolean settingsEnabled, boolean settingsVisible, Function0 streamingSettingsIcon, String streamingSettingsTitle, Function0 launchConsole, MutableState firstColorState, MutableState secondColorState, MutableState thirdColorState, MutableState fourthColorState, Function0 firstInfoItem, Function0 secondInfoItem, Function0 thirdInfoItem, Function0 fourthInfoItem, Function0 fifthInfoItem, Function0 sixthInfoItem, Function0 seventhInfoItem, Function0 eighthInfoItem, ConsoleSettings consoleSettings, Function1 firstRegisterCallback, Function1 secondRegisterCallback, Function1 thirdRegisterCallback, Function0 finishRegisterCallback) {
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
        this.firstInfoItem = firstInfoItem;
        this.secondInfoItem = secondInfoItem;
        this.thirdInfoItem = thirdInfoItem;
        this.fourthInfoItem = fourthInfoItem;
        this.fifthInfoItem = fifthInfoItem;
        this.sixthInfoItem = sixthInfoItem;
        this.seventhInfoItem = seventhInfoItem;
        this.eighthInfoItem = eighthInfoItem;
        this.consoleSettings = consoleSettings;
        this.firstRegisterCallback = firstRegisterCallback;
        this.secondRegisterCallback = secondRegisterCallback;
        this.thirdRegisterCallback = thirdRegisterCallback;
        this.finishRegisterCallback = finishRegisterCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a NavGraphBuilder; anything else throws ClassCastException.
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // The home screen receives the first twenty-two fields plus the four color states in
        // declaration order. Many share the types Function0 or boolean, so a swapped argument still
        // compiles.
        ComposableLambdaImpl routes = new ComposableLambdaImpl(-1158725891, true, new TvHomeScreen(this.homeCallback, this.progressDialog, this.streamSessionController, this.consoleConnectionManager, this.primaryFlag, this.currentConsoles, this.consoleMapper, this.secondaryFlag, this.selectedConsole, this.selectConsole, this.detailConsole, this.analyticsEvent, this.homeAction, this.errorFlag, this.errorMessages, this.firmwareVersion, this.streamingSettings, this.settingsEnabled, this.settingsVisible, this.streamingSettingsIcon, this.streamingSettingsTitle, this.launchConsole, this.firstColorState, this.secondColorState, this.thirdColorState, this.fourthColorState));
        // The route string must match, character for character, the one used when navigating. The
        // two empty lists declare no arguments and no deep links, and the nulls leave the optional
        // parameters unset. The cast holds because ComposableLambdaImpl implements Function4.
        NavGraphBuilderKt.composable(navGraphBuilder, "tv_home", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) routes);
        ComposableLambdaImpl routes2 = new ComposableLambdaImpl(1819661862, true, new TvInfoScreen(this.firstInfoItem, this.secondInfoItem, this.thirdInfoItem, this.fourthInfoItem, this.fifthInfoItem, this.sixthInfoItem, this.seventhInfoItem, this.eighthInfoItem));
        // Same pattern for the info route; with no declared arguments, the screen gets all of its
        // data from its eight captured functions.
        NavGraphBuilderKt.composable(navGraphBuilder, "tv_info", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) routes2);
        // A new TvRegisterScreen is built on every invoke and captures the field values current at
        // that moment.
        ComposableLambdaImpl routes3 = new ComposableLambdaImpl(1360571013, true, new TvRegisterScreen(this.consoleSettings, this.firstRegisterCallback, this.secondRegisterCallback, this.thirdRegisterCallback, this.finishRegisterCallback));
        NavGraphBuilderKt.composable(navGraphBuilder, "tv_register_console", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) routes3);
        // Returns Unit only to satisfy Function1; the graph builder is changed in place.
        return Unit.INSTANCE;
    }
}
