package unnamed;

/**
 * Registers three destinations, tv_home, tv_info and tv_register_console, on the builder passed to
 * invoke. The fields are only forwarded to the screens.
 */
public final class TvNavGraphBuilder implements ValueMapper {
    public final ValueMapper homeCallback;
    public final dx0 progressDialog;
    public final StreamSessionController streamSessionController;
    public final ConsoleConnectionManager consoleConnectionManager;
    public final boolean primaryFlag;
    public final ts1 currentConsoles;
    public final ValueMapper consoleMapper;
    public final boolean secondaryFlag;
    public final ts1 selectedConsole;
    public final ValueMapper selectConsole;
    public final ts1 detailConsole;
    public final AnalyticsEvent analyticsEvent;
    public final ts1 homeAction;
    public final boolean errorFlag;
    public final ts1 errorMessages;
    public final String firmwareVersion;
    public final ts1 streamingSettings;
    public final boolean settingsEnabled;
    public final boolean settingsVisible;
    public final ts1 streamingSettingsIcon;
    public final String streamingSettingsTitle;
    public final ts1 launchConsole;
    public final he5 firstColorState;
    public final he5 secondColorState;
    public final he5 thirdColorState;
    public final he5 fourthColorState;
    public final ts1 firstInfoItem;
    public final ts1 secondInfoItem;
    public final ts1 thirdInfoItem;
    public final ts1 fourthInfoItem;
    public final ts1 fifthInfoItem;
    public final ts1 sixthInfoItem;
    public final ts1 seventhInfoItem;
    public final ts1 eighthInfoItem;
    public final ConsoleSettings consoleSettings;
    public final ValueMapper firstRegisterCallback;
    public final ValueMapper secondRegisterCallback;
    public final ValueMapper thirdRegisterCallback;
    public final ts1 finishRegisterCallback;

    /**
     * Stores arguments without checks. The four color states arrive as MutableValueHolder and are
     * kept as he5, which the assignments require to be compatible.
     */
    public TvNavGraphBuilder(ValueMapper homeCallback, dx0 progressDialog, StreamSessionController streamSessionController, ConsoleConnectionManager consoleConnectionManager, boolean primaryFlag, ts1 currentConsoles, ValueMapper consoleMapper, boolean secondaryFlag, ts1 selectedConsole, ValueMapper selectConsole, ts1 detailConsole, AnalyticsEvent analyticsEvent, ts1 homeAction, boolean errorFlag, ts1 errorMessages, String firmwareVersion, ts1 streamingSettings, boolean settingsEnabled, boolean settingsVisible, ts1 streamingSettingsIcon, String streamingSettingsTitle, ts1 launchConsole, MutableValueHolder firstColorState, MutableValueHolder secondColorState, MutableValueHolder thirdColorState, MutableValueHolder fourthColorState, ts1 firstInfoItem, ts1 secondInfoItem, ts1 thirdInfoItem, ts1 fourthInfoItem, ts1 fifthInfoItem, ts1 sixthInfoItem, ts1 seventhInfoItem, ts1 eighthInfoItem, ConsoleSettings consoleSettings, ValueMapper firstRegisterCallback, ValueMapper secondRegisterCallback, ValueMapper thirdRegisterCallback, ts1 finishRegisterCallback) {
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
        // The argument must be a be3, or the cast throws ClassCastException.
        be3 navGraphBuilder = (be3) obj;
        // The home screen receives the first twenty-two fields plus the four color states in
        // declaration order. Many share the types ts1 or boolean, so a swapped argument still
        // compiles.
        TrackedLambda routes = new TrackedLambda(-1158725891, new TvHomeScreen(this.homeCallback, this.progressDialog, this.streamSessionController, this.consoleConnectionManager, this.primaryFlag, this.currentConsoles, this.consoleMapper, this.secondaryFlag, this.selectedConsole, this.selectConsole, this.detailConsole, this.analyticsEvent, this.homeAction, this.errorFlag, this.errorMessages, this.firmwareVersion, this.streamingSettings, this.settingsEnabled, this.settingsVisible, this.streamingSettingsIcon, this.streamingSettingsTitle, this.launchConsole, this.firstColorState, this.secondColorState, this.thirdColorState, this.fourthColorState), true);
        // Code that navigates here must use this exact route string; the same holds for the two
        // below.
        ComposeUiUtils.addNavigationDestination(navGraphBuilder, "tv_home", routes);
        // The info screen receives the eight info items in order.
        TrackedLambda routes2 = new TrackedLambda(1819661862, new TvInfoScreen(this.firstInfoItem, this.secondInfoItem, this.thirdInfoItem, this.fourthInfoItem, this.fifthInfoItem, this.sixthInfoItem, this.seventhInfoItem, this.eighthInfoItem), true);
        ComposeUiUtils.addNavigationDestination(navGraphBuilder, "tv_info", routes2);
        // The registration screen receives the console settings and the four registration
        // callbacks.
        TrackedLambda routes3 = new TrackedLambda(1360571013, new TvRegisterScreen(this.consoleSettings, this.firstRegisterCallback, this.secondRegisterCallback, this.thirdRegisterCallback, this.finishRegisterCallback), true);
        ComposeUiUtils.addNavigationDestination(navGraphBuilder, "tv_register_console", routes3);
        // The result is always the unit instance.
        return ec6.INSTANCE;
    }
}
