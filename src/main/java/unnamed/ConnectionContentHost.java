package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import android.app.Application;
import androidx.navigation.NavHostController;
import com.bellarex.remoteplay.registration.PSRegistrationModel;
import com.bellarex.psplay.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's shell (RegistrationScreenKt.mainScreen hands it its content): draws the content, the busy
 * indicator with the message of the helper at work (the update check shows "please wait"), the pending message and
 * the permission result as dialogs whose OK calls the callbacks given with them. The registration connector and the
 * coordinator are typed Object: their classes are not in the build yet; the shell itself reads neither, nor the
 * analytics event, panel, account, help (dispatchOwner 8-15) and settings arguments, which the screens drawn in the
 * content use.
 * It also hosts the nav graph (TvNavGraphBuilder), which takes a progress dialog, the analytics event with a Function0,
 * the console settings with three Function1 and a Function0, and eight Function0 info items, as this call's
 * controller, analyticsEvent / clearAnalyticsEvent, consoleSettings ... taskAction and dispatchOwnerAction8-15 are.
 */
public final class ConnectionContentHost {
    private ConnectionContentHost() {
    }

    public static void render(NavHostController navController, ProgressDialog controller, boolean panelVisible,
            Function0 onHidePanel, Object registrationConnector, Object remotePlayCoordinator, boolean coordinatorBusy,
            String coordinatorMessage, boolean connectorBusy, String connectorMessage, boolean settingsBusy,
            String settingsMessage, Function0 onSettingsAction, Function1 onSettingsChanged,
            boolean registrationEnabled, String registrationLabel, boolean updateCheckRunning,
            String pleaseWaitMessage, Function0 onRegistrationSheetRequested, boolean loginPending,
            String psnAccountStatusText, Function1 onAccountStatusText, Function0 coordinatorTextAction2,
            Function0 coordinatorTextAction3, Function0 coordinatorAction6, boolean registrationCodePending,
            Function0 coordinatorAction7, Function0 coordinatorAction8, boolean accountStatusVisible,
            Function0 coordinatorAction9, ConsoleSettings consoleSettings, Function1 onTokenViewModelAction,
            Function1 guardedEmit, Function1 callbackGroup, Function0 taskAction, Function1 multiAction,
            boolean registrationDisabled, Function0 launchPermissions, Function1 managerLock, AnalyticsEvent analyticsEvent,
            Function0 clearAnalyticsEvent, Function0 navigateBack, boolean routeChanged, Function0 clearRouteChanged,
            String pendingMessage, Function0 clearPendingMessage, Function0 dispatchOwnerAction8,
            Function0 dispatchOwnerAction9, Function0 dispatchOwnerAction10, Function0 dispatchOwnerAction11,
            Function0 dispatchOwnerAction12, Function0 dispatchOwnerAction13, Function0 dispatchOwnerAction14,
            Function0 dispatchOwnerAction15, ComposableLambda content, boolean overlayVisible,
            boolean permissionResultShown, Function0 hidePermissionResult, String permissionResultMessage,
            Function0 clearPermissionResultMessage, Composer composer, int changed) {
        composer.startReplaceGroup(-1420187205);
        // The first busy helper's message; the update check has no message of its own.
        String busyMessage = coordinatorBusy ? coordinatorMessage : connectorBusy ? connectorMessage
                : settingsBusy ? settingsMessage : updateCheckRunning ? pleaseWaitMessage : null;
        // Closing the permission result hides it and clears its message.
        Function0 closePermissionResult = () -> {
            hidePermissionResult.invoke();
            clearPermissionResultMessage.invoke();
            return Unit.INSTANCE;
        };
        // The nav graph's screens: tv_home lists the registered consoles and opens on the one the stream screen last
        // showed; tv_register_console takes the console settings with the token, pairing and sign-in callbacks and
        // returns home with taskAction; tv_info takes the eight help actions. The home's info button opens tv_info
        // (navigateBack, NavControllerLambda 2, in the builder's homeAction); routeChanged is PreviousRouteTracker's
        // "restore the info button's focus" flag (errorFlag) and clearRouteChanged clears it (errorMessages).
        Application application = ContentHostBridges.currentApplication(composer, 0);
        PreferenceManager preferences = PreferenceManager.getInstance(application);
        Function0 currentConsoles = () -> {
            List<RegisteredConsole> consoles = new ArrayList<>();
            for (PSRegistrationModel model : preferences.loadRemotePlayProfilePreferences()) {
                consoles.add(ConsoleInfoFactory.createConsoleInfo(model, preferences, application));
            }
            return consoles;
        };
        Function0 selectedConsole = preferences::getLastTvRemoteActivityConsoleId;
        TvNavGraphBuilder graph = new TvNavGraphBuilder(multiAction, controller,
                (RegistrationConnector) registrationConnector, (ConsoleConnectionManager) remotePlayCoordinator, false,
                currentConsoles, null, false, selectedConsole, null, clearAnalyticsEvent, analyticsEvent, navigateBack,
                routeChanged, clearRouteChanged, null, null, false, false, null, null, null, null, null, null, null,
                dispatchOwnerAction8,
                dispatchOwnerAction9, dispatchOwnerAction10, dispatchOwnerAction11, dispatchOwnerAction12,
                dispatchOwnerAction13, dispatchOwnerAction14, dispatchOwnerAction15, consoleSettings,
                onTokenViewModelAction, guardedEmit, callbackGroup, taskAction);
        ContentHostBridges.contentShell(navController, graph, (Function2) content, busyMessage, pendingMessage, clearPendingMessage,
                permissionResultShown ? permissionResultMessage : null, closePermissionResult, composer, 0);
        composer.endReplaceGroup();
    }
}
