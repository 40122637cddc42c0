package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.PreferenceManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import psplay.grill.com.R;

/**
 * Composes the registration and dashboard screen. Setup and the auto-connect splash come first,
 * then the console selection, and finally the content host with its dialogs and the log viewer.
 */
public abstract class RegistrationScreenKt {

    /**
     * The four parameters decide the change bits. Every other object is created inside and kept
     * across passes by the surrounding checks.
     */
    public static final void mainScreen(ScreenController controller, TokenViewModel tokenViewModel,
            ConsoleRepository consoleRepository, DispatchOwner dispatchOwner, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-347236930);
        // Each of the four parameters gets a pair of bits: controller 2 or 4, tokenViewModel 16 or
        // 32, consoleRepository 128 or 256, and dispatchOwner 1024 or 2048. The higher bit of a
        // pair is chosen when composerImpl.h reports true for that argument, otherwise the lower
        // bit is. For example, if h is true for controller only and changed is 0, dirty is 4 + 16
        // + 128 + 1024 = 1172.
        int dirty = changed | (composerImpl.h(controller) ? 4 : 2) | (composerImpl.h(tokenViewModel) ? 32 : 16)
                | (composerImpl.h(consoleRepository) ? 256 : 128) | (composerImpl.h(dispatchOwner) ? 2048 : 1024);
        te4 updateScope;
        RegistrationUpdate restart;
        // The mask 0x493 (1171) keeps bit 0 and the lower bit of every pair. The second argument
        // is false only when bit 0 is clear and all four lower bits are set, giving exactly 1170
        // (2 + 16 + 128 + 1024). With the 1172 example above, the masked value is 1168, so it is
        // true. When T returns false, the whole body is bypassed and only W runs.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.c());
            Context applicationContext = context.getApplicationContext();
            boolean applicationContextChanged = composerImpl.f(applicationContext);
            Object preferenceManagerValue = composerImpl.Q();
            nm6 empty = ai0.a;
            // A new PreferenceManager is taken only when the application context reports a change
            // or the previous value equals empty. Otherwise the earlier instance is reused.
            if (applicationContextChanged || preferenceManagerValue == empty) {
                preferenceManagerValue = PreferenceManager.getInstance(applicationContext);
                composerImpl.o0(preferenceManagerValue);
            }
            PreferenceManager preferenceManager = (PreferenceManager) preferenceManagerValue;
            Object[] setupDoneInputs = new Object[0];
            boolean preferenceManagerChanged = composerImpl.h(preferenceManager);
            Object setupDoneInit = composerImpl.Q();
            if (preferenceManagerChanged || setupDoneInit == empty) {
                setupDoneInit = new ManagerLambda(preferenceManager, 2);
                composerImpl.o0(setupDoneInit);
            }
            // setupDoneState is initialized through ManagerLambda from the remembered
            // PreferenceManager. Its initializer is rebuilt only when that manager reports a
            // change.
            yb3 setupDoneState = (yb3) zn2.Q(setupDoneInputs, (ts1) setupDoneInit, composerImpl, 0);
            Object autoConnectOnStartValue = composerImpl.Q();
            if (autoConnectOnStartValue == empty) {
                String autoConnectOnLaunchConsoleId;
                boolean autoConnect;
                // Auto-connect on start requires three things: an accepted privacy policy, a
                // non-null console id, and of5.u0 returning false for that id. It is computed
                // once, because there is no change check. A preference change made later does not
                // update it here.
                if (preferenceManager.applicationInfoModel.getAcceptedPrivacyPolicy()
                        && (autoConnectOnLaunchConsoleId = preferenceManager.getAutoConnectOnLaunchConsoleId()) != null
                        && !of5.u0(autoConnectOnLaunchConsoleId)) {
                    autoConnect = true;
                } else {
                    autoConnect = false;
                }
                autoConnectOnStartValue = autoConnect;
                composerImpl.o0(autoConnectOnStartValue);
            }
            boolean autoConnectOnStart = (Boolean) autoConnectOnStartValue;
            Object[] autoConnectInputs = new Object[0];
            Object autoConnectInit = composerImpl.Q();
            if (autoConnectInit == empty) {
                autoConnectInit = new FlagLambda(autoConnectOnStart, 2);
                composerImpl.o0(autoConnectInit);
            }
            yb3 autoConnectState = (yb3) zn2.Q(autoConnectInputs, (ts1) autoConnectInit, composerImpl, 48);
            Object[] panelHiddenInputs = new Object[0];
            Object panelHiddenInit = composerImpl.Q();
            if (panelHiddenInit == empty) {
                panelHiddenInit = new ValueFactory(3);
                composerImpl.o0(panelHiddenInit);
            }
            yb3 panelHiddenState = (yb3) zn2.Q(panelHiddenInputs, (ts1) panelHiddenInit, composerImpl, 48);
            // While setup is not done, only the splash is shown. Its callback captures both
            // setupDoneState and autoConnectState, and is rebuilt when either reports a change.
            if (!isSetupDone(setupDoneState)) {
                composerImpl.d0(2041768497);
                boolean setupStatesChanged = composerImpl.f(setupDoneState) | composerImpl.f(autoConnectState);
                Object onSetupFinished = composerImpl.Q();
                if (setupStatesChanged || onSetupFinished == empty) {
                    onSetupFinished = new ConsoleSelectionLambda(setupDoneState, autoConnectState, 9);
                    composerImpl.o0(onSetupFinished);
                }
                SplashScreenKt.showSplashScreen(preferenceManager, (ts1) onSetupFinished, null, composerImpl, 0);
                composerImpl.s();
                updateScope = composerImpl.t();
                if (updateScope != null) {
                    // This exit returns before any later value in this function is created.
                    // Navigation, registrars and dialogs exist only once setup is done and the
                    // auto-connect flag is true.
                    restart = new RegistrationUpdate(controller, tokenViewModel, consoleRepository, dispatchOwner,
                            changed, 0);
                    updateScope.e(restart);
                    return;
                }
                return;
            }
            // When the auto-connect state is false, a second splash is shown. Its callback is
            // rebuilt only if autoConnectState reports a change.
            if (!isAutoConnectEnabled(autoConnectState)) {
                composerImpl.d0(2042036585);
                boolean autoConnectStateChanged = composerImpl.f(autoConnectState);
                Object onAutoConnectFinished = composerImpl.Q();
                if (autoConnectStateChanged || onAutoConnectFinished == empty) {
                    onAutoConnectFinished = new StateLambda(autoConnectState, 26);
                    composerImpl.o0(onAutoConnectFinished);
                }
                rf2.buildSplashScreen((ts1) onAutoConnectFinished, null, true, composerImpl, 384, 2);
                composerImpl.s();
                updateScope = composerImpl.t();
                if (updateScope != null) {
                    restart = new RegistrationUpdate(controller, tokenViewModel, consoleRepository, dispatchOwner,
                            changed, 1);
                    updateScope.e(restart);
                    return;
                }
                return;
            }
            composerImpl.d0(2042185540);
            composerImpl.s();
            fe3 navController = nn2.O(new df3[0], composerImpl);
            boolean applicationContextChangedForConsole = composerImpl.f(applicationContext);
            Object hasAutoConnectConsoleValue = composerImpl.Q();
            // Unlike autoConnectOnStart, this ignores the privacy-policy flag and looks only at
            // the console id. It reads a fresh PreferenceManager.getInstance result, and is
            // recomputed when the application context reports a change.
            if (applicationContextChangedForConsole || hasAutoConnectConsoleValue == empty) {
                String autoConnectOnLaunchConsoleId = PreferenceManager.getInstance(applicationContext)
                        .getAutoConnectOnLaunchConsoleId();
                hasAutoConnectConsoleValue = !(autoConnectOnLaunchConsoleId == null
                        || of5.u0(autoConnectOnLaunchConsoleId));
                composerImpl.o0(hasAutoConnectConsoleValue);
            }
            boolean hasAutoConnectConsole = (Boolean) hasAutoConnectConsoleValue;
            Object[] startScreenInputs = new Object[0];
            boolean hasAutoConnectConsoleChanged = composerImpl.g(hasAutoConnectConsole);
            Object startScreenInit = composerImpl.Q();
            // The start-screen state's initializer is rebuilt when hasAutoConnectConsole flips.
            // The state object itself comes from zn2.Q with no inputs.
            if (hasAutoConnectConsoleChanged || startScreenInit == empty) {
                startScreenInit = new FlagLambda(hasAutoConnectConsole, 3);
                composerImpl.o0(startScreenInit);
            }
            yb3 startScreenDoneState = (yb3) zn2.Q(startScreenInputs, (ts1) startScreenInit, composerImpl, 0);
            yb3 navControllerState = fn2.a0(navController, composerImpl);
            Object pendingRouteValue = composerImpl.Q();
            if (pendingRouteValue == empty) {
                pendingRouteValue = fn2.W(null);
                composerImpl.o0(pendingRouteValue);
            }
            yb3 pendingRouteState = (yb3) pendingRouteValue;
            Object analyticsEventValue = composerImpl.Q();
            if (analyticsEventValue == empty) {
                analyticsEventValue = fn2.W(null);
                composerImpl.o0(analyticsEventValue);
            }
            yb3 analyticsEventState = (yb3) analyticsEventValue;
            Object pendingMessageValue = composerImpl.Q();
            if (pendingMessageValue == empty) {
                pendingMessageValue = fn2.W(null);
                composerImpl.o0(pendingMessageValue);
            }
            yb3 pendingMessageState = (yb3) pendingMessageValue;
            Object onPendingMessageValue = composerImpl.Q();
            if (onPendingMessageValue == empty) {
                // pendingMessageState is created once, so this updater is also built only once.
                // The same instance is passed to both the session and the registration
                // controllers.
                onPendingMessageValue = new ViewStateUpdater(pendingMessageState, 19);
                composerImpl.o0(onPendingMessageValue);
            }
            vs1 onPendingMessage = (vs1) onPendingMessageValue;
            Object routeChangedValue = composerImpl.Q();
            if (routeChangedValue == empty) {
                routeChangedValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(routeChangedValue);
            }
            yb3 routeChangedState = (yb3) routeChangedValue;
            fd3 currentEntry = getCurrentEntry(nn2.t(navController, composerImpl));
            xd3 destination;
            String currentRoute;
            // currentRoute is null when there is no entry or the entry has no destination. The
            // route-tracking effect and the overlay check both accept null.
            if (currentEntry != null && (destination = currentEntry.k) != null) {
                currentRoute = (String) destination.k.e;
            } else {
                currentRoute = null;
            }
            Object previousRouteValue = composerImpl.Q();
            if (previousRouteValue == empty) {
                previousRouteValue = fn2.W(null);
                composerImpl.o0(previousRouteValue);
            }
            yb3 previousRouteState = (yb3) previousRouteValue;
            boolean currentRouteChanged = composerImpl.f(currentRoute);
            Object routeEffect = composerImpl.Q();
            // The tracker is rebuilt whenever currentRoute reports a change, and currentRoute is
            // also the key passed to y33.d, so the tracker is tied to each route value.
            if (currentRouteChanged || routeEffect == empty) {
                routeEffect = new PreviousRouteTracker(currentRoute, previousRouteState, routeChangedState, null);
                composerImpl.o0(routeEffect);
            }
            // The key is currentRoute itself, so a route change and a tracker rebuild always go
            // together.
            y33.d(composerImpl, (it1) routeEffect, currentRoute);
            boolean contextChanged = composerImpl.f(context);
            Object appManagerValue = composerImpl.Q();
            if (contextChanged || appManagerValue == empty) {
                appManagerValue = new AppManager(context);
                composerImpl.o0(appManagerValue);
            }
            AppManager appManager = (AppManager) appManagerValue;
            Object[] registrationEnabledInputs = new Object[0];
            boolean preferenceManagerChangedForRegistration = composerImpl.h(preferenceManager);
            Object registrationEnabledInit = composerImpl.Q();
            if (preferenceManagerChangedForRegistration || registrationEnabledInit == empty) {
                registrationEnabledInit = new ManagerLambda(preferenceManager, 3);
                composerImpl.o0(registrationEnabledInit);
            }
            yb3 registrationEnabledState = (yb3) zn2.Q(registrationEnabledInputs, (ts1) registrationEnabledInit,
                    composerImpl, 0);
            e6 permissionsContract = new e6(2);
            boolean registrationEnabledChanged = composerImpl.f(registrationEnabledState);
            Object onPermissionsResult = composerImpl.Q();
            if (registrationEnabledChanged || onPermissionsResult == empty) {
                onPermissionsResult = new ViewStateUpdater(registrationEnabledState, 8);
                composerImpl.o0(onPermissionsResult);
            }
            s13 permissionsLauncher = eq6.O(permissionsContract, (vs1) onPermissionsResult, composerImpl);
            boolean appManagerChanged = composerImpl.h(appManager);
            Object appManagerDisposable = composerImpl.Q();
            if (appManagerChanged || appManagerDisposable == empty) {
                appManagerDisposable = new NavigationLambda(appManager, 1);
                composerImpl.o0(appManagerDisposable);
            }
            y33.a(appManager, (vs1) appManagerDisposable, composerImpl);
            // The verifier is rebuilt when appManager or registrationEnabledState changes. The key
            // handed to y33.d is the constant unit, though, so a rebuild does not change the key.
            boolean licenseInputsChanged = composerImpl.h(appManager) | composerImpl.f(registrationEnabledState);
            Object licenseEffect = composerImpl.Q();
            if (licenseInputsChanged || licenseEffect == empty) {
                licenseEffect = new LicenseVerifier(appManager, registrationEnabledState, null);
                composerImpl.o0(licenseEffect);
            }
            it1 licenseVerification = (it1) licenseEffect;
            ec6 unit = ec6.a;
            y33.d(composerImpl, licenseVerification, unit);
            ys2 lifecycleOwner = (ys2) composerImpl.j(qw2.a);
            boolean lifecycleInputsChanged = composerImpl.h(controller) | composerImpl.h(context)
                    | composerImpl.h(lifecycleOwner);
            Object lifecycleObserverValue = composerImpl.Q();
            // The lifecycle binding depends on the lifecycle owner, controller and context, and is
            // rebuilt if any of the three reports a change.
            if (lifecycleInputsChanged || lifecycleObserverValue == empty) {
                lifecycleObserverValue = new LifecycleBinding(lifecycleOwner, controller, context, 1);
                composerImpl.o0(lifecycleObserverValue);
            }
            vs1 lifecycleObserver = (vs1) lifecycleObserverValue;
            // This moves the controller's bits 1 to 3 of dirty into bits 4 to 6 (0x70), matching
            // controller's position as the second argument of ConnectionContentHost.render. For
            // example, 4 << 3 = 32 and 2 << 3 = 16. Any other parameter's bits are masked off.
            int contentFlags = dirty << 3 & 0x70;
            y33.b(lifecycleOwner, controller, lifecycleObserver, composerImpl);
            Object connectorBusyValue = composerImpl.Q();
            if (connectorBusyValue == empty) {
                connectorBusyValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(connectorBusyValue);
            }
            yb3 connectorBusyState = (yb3) connectorBusyValue;
            Object connectorMessageValue = composerImpl.Q();
            if (connectorMessageValue == empty) {
                connectorMessageValue = fn2.W("");
                composerImpl.o0(connectorMessageValue);
            }
            yb3 connectorMessageState = (yb3) connectorMessageValue;
            Object coordinatorBusyValue = composerImpl.Q();
            if (coordinatorBusyValue == empty) {
                coordinatorBusyValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(coordinatorBusyValue);
            }
            yb3 coordinatorBusyState = (yb3) coordinatorBusyValue;
            Object coordinatorMessageValue = composerImpl.Q();
            if (coordinatorMessageValue == empty) {
                coordinatorMessageValue = fn2.W("");
                composerImpl.o0(coordinatorMessageValue);
            }
            yb3 coordinatorMessageState = (yb3) coordinatorMessageValue;
            Object settingsBusyValue = composerImpl.Q();
            if (settingsBusyValue == empty) {
                settingsBusyValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(settingsBusyValue);
            }
            yb3 settingsBusyState = (yb3) settingsBusyValue;
            Object settingsMessageValue = composerImpl.Q();
            if (settingsMessageValue == empty) {
                settingsMessageValue = fn2.W("");
                composerImpl.o0(settingsMessageValue);
            }
            yb3 settingsMessageState = (yb3) settingsMessageValue;
            Object[] permissionRequestInputs = new Object[0];
            Object permissionRequestInit = composerImpl.Q();
            if (permissionRequestInit == empty) {
                permissionRequestInit = new ValueFactory(5);
                composerImpl.o0(permissionRequestInit);
            }
            yb3 permissionRequestState = (yb3) zn2.Q(permissionRequestInputs, (ts1) permissionRequestInit,
                    composerImpl, 48);
            Object permissionResultShownValue = composerImpl.Q();
            if (permissionResultShownValue == empty) {
                permissionResultShownValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(permissionResultShownValue);
            }
            yb3 permissionResultShownState = (yb3) permissionResultShownValue;
            Object permissionResultMessageValue = composerImpl.Q();
            if (permissionResultMessageValue == empty) {
                permissionResultMessageValue = fn2.W(null);
                composerImpl.o0(permissionResultMessageValue);
            }
            yb3 permissionResultMessageState = (yb3) permissionResultMessageValue;
            Object mainHandlerValue = composerImpl.Q();
            // A single Handler on the main looper is created once. The same instance goes to
            // ConsoleRegistrar, the connector and the settings helper.
            if (mainHandlerValue == empty) {
                Looper mainLooper = Looper.getMainLooper();
                mainHandlerValue = new Handler(mainLooper);
                composerImpl.o0(mainHandlerValue);
            }
            Handler mainHandler = (Handler) mainHandlerValue;
            Object coroutineScopeValue = composerImpl.Q();
            // The coroutine scope is obtained once. Every helper that takes coroutineScope shares
            // it, including TokenSaver, ConsoleRegistrar, the coordinator and the settings helper.
            if (coroutineScopeValue == empty) {
                coroutineScopeValue = y33.q(composerImpl);
                composerImpl.o0(coroutineScopeValue);
            }
            vr0 coroutineScope = (vr0) coroutineScopeValue;
            yb3 consoleSettingsState = fn2.E(tokenViewModel.state, composerImpl);
            yb3 registrationDetailsState = fn2.E(consoleRepository.registrationState, composerImpl);
            Object dialogStateValue = composerImpl.Q();
            // dialogState is created once and never replaced. That is why the callbacks below that
            // capture only dialogState, or other once-created holders, are built with no change
            // check.
            if (dialogStateValue == empty) {
                dialogStateValue = fn2.W(new DashboardDialogState());
                composerImpl.o0(dialogStateValue);
            }
            yb3 dialogState = (yb3) dialogStateValue;
            Object registrationSheetVisibleValue = composerImpl.Q();
            if (registrationSheetVisibleValue == empty) {
                registrationSheetVisibleValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(registrationSheetVisibleValue);
            }
            yb3 registrationSheetVisibleState = (yb3) registrationSheetVisibleValue;
            Object logViewerVisibleValue = composerImpl.Q();
            if (logViewerVisibleValue == empty) {
                logViewerVisibleValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(logViewerVisibleValue);
            }
            yb3 logViewerVisibleState = (yb3) logViewerVisibleValue;
            Object updateCheckRunningValue = composerImpl.Q();
            if (updateCheckRunningValue == empty) {
                updateCheckRunningValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(updateCheckRunningValue);
            }
            yb3 updateCheckRunningState = (yb3) updateCheckRunningValue;
            Object apkDownloadJobValue = composerImpl.Q();
            // apkDownloadJob goes to ConsoleRegistrar, ConnectionCallbacks and ContentSource.
            // apkDownloadJob2, created further down, goes to RemoteRegistrationManager (as its
            // pendingRegistration parameter) and ConnectionCallbacks. The two references are never
            // interchanged.
            if (apkDownloadJobValue == empty) {
                apkDownloadJobValue = new AtomicReference<>(null);
                composerImpl.o0(apkDownloadJobValue);
            }
            AtomicReference apkDownloadJob = (AtomicReference) apkDownloadJobValue;
            Object[] apkUpdateInputs = new Object[0];
            Object apkUpdateInit = composerImpl.Q();
            if (apkUpdateInit == empty) {
                apkUpdateInit = new ValueFactory(6);
                composerImpl.o0(apkUpdateInit);
            }
            yb3 apkUpdateState = (yb3) zn2.Q(apkUpdateInputs, (ts1) apkUpdateInit, composerImpl, 48);
            String defaultMessage = mn2.I(R.string.apk_update_check_failed, composerImpl);
            SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
            yb3 updateAvailableState = u6.x(SelfUpdater.canUpdate, composerImpl);
            boolean updateCheckInputsChanged = composerImpl.h(dispatchOwner) | composerImpl.h(context)
                    | composerImpl.f(defaultMessage);
            Object updateCheckEffect = composerImpl.Q();
            // The update check is rebuilt when dispatchOwner, context or the default failure
            // message changes. The message is re-read from resources on every pass. The effect key
            // stays the constant unit.
            if (updateCheckInputsChanged || updateCheckEffect == empty) {
                updateCheckEffect = new UpdateCheckDialogCoroutine(dispatchOwner, context, defaultMessage, dialogState,
                        logViewerVisibleState, updateCheckRunningState, null);
                composerImpl.o0(updateCheckEffect);
            }
            y33.d(composerImpl, (it1) updateCheckEffect, unit);
            // These strings are resolved on every pass. ConsoleRegistrar and
            // RemoteRegistrationManager, however, keep the values from the pass that built them.
            String unexpectedErrorMessage = mn2.I(R.string.unexpectedErrorOccurred, composerImpl);
            String missingRegistrationNumberMessage = mn2.I(R.string.pleaseProvideRpRegistrationNumber, composerImpl);
            String registrationSuccessfulMessage = mn2.I(R.string.registrationSuccessful, composerImpl);
            String alreadyRegisteredMessage = mn2.I(R.string.consoleAlreadyRegistered, composerImpl);
            String registrationFailedMessage = mn2.I(R.string.registrationWasNotSuccessful, composerImpl);
            String errorCodeMessage = mn2.I(R.string.errorCode, composerImpl);
            String missingPsnNameMessage = mn2.I(R.string.pleaseProvidePsnUserName, composerImpl);
            String invalidAccountIdMessage = mn2.I(R.string.invalidPsnAccountId, composerImpl);
            Object remotePlayRegistrarValue = composerImpl.Q();
            if (remotePlayRegistrarValue == empty) {
                remotePlayRegistrarValue = RemotePlayRegistrar.create();
                composerImpl.o0(remotePlayRegistrarValue);
            }
            RemotePlayRegistrar remotePlayRegistrar = (RemotePlayRegistrar) remotePlayRegistrarValue;
            Object apkDownloadJob2Value = composerImpl.Q();
            if (apkDownloadJob2Value == empty) {
                apkDownloadJob2Value = new AtomicReference<>(null);
                composerImpl.o0(apkDownloadJob2Value);
            }
            AtomicReference apkDownloadJob2 = (AtomicReference) apkDownloadJob2Value;
            Object registrationInProgressValue = composerImpl.Q();
            // This flag is one shared instance. It is handed to ConnectionCallbacks,
            // ConsoleRegistrar, RemoteRegistrationManager, GuardedEmitAction and CallbackGroup, so
            // all of them read and write the same value. Replacing it in one place would split
            // that shared state.
            if (registrationInProgressValue == empty) {
                registrationInProgressValue = new AtomicBoolean(false);
                composerImpl.o0(registrationInProgressValue);
            }
            AtomicBoolean registrationInProgress = (AtomicBoolean) registrationInProgressValue;
            Object pendingPsnLoginValue = composerImpl.Q();
            if (pendingPsnLoginValue == empty) {
                pendingPsnLoginValue = new AtomicReference<>(null);
                composerImpl.o0(pendingPsnLoginValue);
            }
            AtomicReference pendingPsnLogin = (AtomicReference) pendingPsnLoginValue;
            Object loadingJobValue = composerImpl.Q();
            if (loadingJobValue == empty) {
                loadingJobValue = new AtomicReference<>(null);
                composerImpl.o0(loadingJobValue);
            }
            AtomicReference loadingJob = (AtomicReference) loadingJobValue;
            Object psnLoginInProgressValue = composerImpl.Q();
            if (psnLoginInProgressValue == empty) {
                psnLoginInProgressValue = new AtomicBoolean(false);
                composerImpl.o0(psnLoginInProgressValue);
            }
            // psnLoginInProgress is shared the same way as registrationInProgress, across
            // ConnectionCallbacks, ConsoleRegistrar, GuardedEmitAction and CallbackGroup.
            AtomicBoolean psnLoginInProgress = (AtomicBoolean) psnLoginInProgressValue;
            Object pendingPairedConsoleValue = composerImpl.Q();
            if (pendingPairedConsoleValue == empty) {
                pendingPairedConsoleValue = new AtomicReference<>(null);
                composerImpl.o0(pendingPairedConsoleValue);
            }
            AtomicReference pendingPairedConsole = (AtomicReference) pendingPairedConsoleValue;
            // The callback is rebuilt if any of the seven shared references reports a change.
            // Since each of them is created only once, in practice this happens once, and y33.a is
            // given the constant unit.
            boolean connectionStateChanged = composerImpl.h(apkDownloadJob2) | composerImpl.h(loadingJob)
                    | composerImpl.h(apkDownloadJob) | composerImpl.h(registrationInProgress)
                    | composerImpl.h(pendingPsnLogin) | composerImpl.h(psnLoginInProgress)
                    | composerImpl.h(pendingPairedConsole);
            Object connectionCallbacks = composerImpl.Q();
            if (connectionStateChanged || connectionCallbacks == empty) {
                connectionCallbacks = new ConnectionCallbacks(apkDownloadJob2, loadingJob, apkDownloadJob,
                        registrationInProgress, pendingPsnLogin, psnLoginInProgress, pendingPairedConsole, 1);
                composerImpl.o0(connectionCallbacks);
            }
            y33.a(unit, (vs1) connectionCallbacks, composerImpl);
            Object pairingManagerValue = composerImpl.Q();
            if (pairingManagerValue == empty) {
                pairingManagerValue = new PairingManager();
                composerImpl.o0(pairingManagerValue);
            }
            PairingManager pairingManager = (PairingManager) pairingManagerValue;
            // TokenSaver is rebuilt when context or coroutineScope reports a change. The scope is
            // created once, so in practice only a context change rebuilds it.
            TokenSaver tokenSaver = createDeviceMonitor(applicationContext, coroutineScope, composerImpl);
            boolean navControllerStateChanged = composerImpl.f(navControllerState);
            Object navigateCallbackValue = composerImpl.Q();
            if (navControllerStateChanged || navigateCallbackValue == empty) {
                navigateCallbackValue = new ViewStateUpdater(navControllerState, 17);
                composerImpl.o0(navigateCallbackValue);
            }
            vs1 navigateCallback = (vs1) navigateCallbackValue;
            Object panelControllerValue = composerImpl.Q();
            // This needs no change check because dialogState, the only thing it captures, is
            // created once.
            if (panelControllerValue == empty) {
                panelControllerValue = new ViewStateUpdater(dialogState, 20);
                composerImpl.o0(panelControllerValue);
            }
            vs1 panelController = (vs1) panelControllerValue;
            Object gameLaunchCallbackValue = composerImpl.Q();
            if (gameLaunchCallbackValue == empty) {
                gameLaunchCallbackValue = new ViewStateUpdater(dialogState, 22);
                composerImpl.o0(gameLaunchCallbackValue);
            }
            vs1 gameLaunchCallback = (vs1) gameLaunchCallbackValue;
            Object selectedConsoleCallbackValue = composerImpl.Q();
            if (selectedConsoleCallbackValue == empty) {
                selectedConsoleCallbackValue = new ViewStateUpdater(dialogState, 3);
                composerImpl.o0(selectedConsoleCallbackValue);
            }
            vs1 selectedConsoleCallback = (vs1) selectedConsoleCallbackValue;
            Object pendingPsnCallbackValue = composerImpl.Q();
            if (pendingPsnCallbackValue == empty) {
                pendingPsnCallbackValue = new ViewStateUpdater(dialogState, 4);
                composerImpl.o0(pendingPsnCallbackValue);
            }
            vs1 pendingPsnCallback = (vs1) pendingPsnCallbackValue;
            Object pendingPinCallbackValue = composerImpl.Q();
            if (pendingPinCallbackValue == empty) {
                pendingPinCallbackValue = new ViewStateUpdater(dialogState, 5);
                composerImpl.o0(pendingPinCallbackValue);
            }
            vs1 pendingPinCallback = (vs1) pendingPinCallbackValue;
            Object manualIpCallbackValue = composerImpl.Q();
            if (manualIpCallbackValue == empty) {
                manualIpCallbackValue = new ViewStateUpdater(dialogState, 6);
                composerImpl.o0(manualIpCallbackValue);
            }
            vs1 manualIpCallback = (vs1) manualIpCallbackValue;
            Object connectionModeCallbackValue = composerImpl.Q();
            if (connectionModeCallbackValue == empty) {
                connectionModeCallbackValue = new ViewStateUpdater(dialogState, 7);
                composerImpl.o0(connectionModeCallbackValue);
            }
            vs1 connectionModeCallback = (vs1) connectionModeCallbackValue;
            boolean tokenSaverChanged = composerImpl.h(tokenSaver);
            Object refreshArtworkValue = composerImpl.Q();
            if (tokenSaverChanged || refreshArtworkValue == empty) {
                refreshArtworkValue = new RefreshArtworkRef(tokenSaver);
                composerImpl.o0(refreshArtworkValue);
            }
            // The artwork callback is rebuilt only when tokenSaver changes. ConsoleRegistrar then
            // keeps whichever callback it was first built with.
            kt1 refreshArtworkCallback = (kt1) (ut1) refreshArtworkValue;
            // This moves the controller's bits into bits 7 to 9 (0x380), because controller is the
            // third argument of showConsoleSelection. For example, 4 << 6 = 256, and ORed with the
            // fixed 0xc30 this gives 3376. The two masks share no bits, so the OR cannot corrupt
            // either part.
            int startScreenFlags = dirty << 6 & 0x380;
            ConsoleRegistrar consoleRegistrar = createSessionController(applicationContext, tokenViewModel, controller,
                    consoleRepository, pairingManager, mainHandler, coroutineScope, psnLoginInProgress,
                    registrationInProgress, pendingPairedConsole, loadingJob, apkDownloadJob, navigateCallback,
                    panelController, gameLaunchCallback, selectedConsoleCallback, pendingPsnCallback,
                    pendingPinCallback, manualIpCallback, connectionModeCallback, registrationFailedMessage,
                    unexpectedErrorMessage, missingRegistrationNumberMessage, registrationSuccessfulMessage,
                    alreadyRegisteredMessage, errorCodeMessage, missingPsnNameMessage, invalidAccountIdMessage,
                    refreshArtworkCallback, onPendingMessage, composerImpl);
            boolean consoleRegistrarChanged = composerImpl.h(consoleRegistrar);
            Object consoleRegistrarDisposable = composerImpl.Q();
            if (consoleRegistrarChanged || consoleRegistrarDisposable == empty) {
                consoleRegistrarDisposable = new ConsoleRegistrarLambda(consoleRegistrar, 1);
                composerImpl.o0(consoleRegistrarDisposable);
            }
            y33.a(consoleRegistrar, (vs1) consoleRegistrarDisposable, composerImpl);
            Object dialogStateCallbackValue = composerImpl.Q();
            if (dialogStateCallbackValue == empty) {
                dialogStateCallbackValue = new DialogStateLambda(dialogState, 2);
                composerImpl.o0(dialogStateCallbackValue);
            }
            kt1 dialogStateCallback = (kt1) dialogStateCallbackValue;
            boolean tokenSaverChangedForCallback = composerImpl.h(tokenSaver);
            Object tokenCallbackValue = composerImpl.Q();
            if (tokenSaverChangedForCallback || tokenCallbackValue == empty) {
                tokenCallbackValue = new TokenCallbackRef(tokenSaver);
                composerImpl.o0(tokenCallbackValue);
            }
            // The registration manager takes the same registrationInProgress and success or
            // already-registered messages as ConsoleRegistrar. It also gets apkDownloadJob2, not
            // apkDownloadJob.
            RemoteRegistrationManager registrationManager = createRegistrationController(applicationContext,
                    tokenViewModel, controller, consoleRepository, remotePlayRegistrar, registrationInProgress,
                    pendingPsnLogin, apkDownloadJob2, registrationSuccessfulMessage, alreadyRegisteredMessage,
                    dialogStateCallback, (kt1) (ut1) tokenCallbackValue, onPendingMessage, composerImpl);
            boolean registrationManagerChanged = composerImpl.h(registrationManager);
            Object registrationManagerDisposable = composerImpl.Q();
            if (registrationManagerChanged || registrationManagerDisposable == empty) {
                registrationManagerDisposable = new RemoteRegistrarLambda(registrationManager, 1);
                composerImpl.o0(registrationManagerDisposable);
            }
            y33.a(registrationManager, (vs1) registrationManagerDisposable, composerImpl);
            // The registration effect is rebuilt when the repository or the registration manager
            // changes, and runs with the constant unit as its key.
            boolean registrationInputsChanged = composerImpl.h(consoleRepository) | composerImpl.h(registrationManager);
            Object registrationEffect = composerImpl.Q();
            if (registrationInputsChanged || registrationEffect == empty) {
                registrationEffect = new RegistrationSuspend(consoleRepository, registrationManager, null);
                composerImpl.o0(registrationEffect);
            }
            y33.d(composerImpl, (it1) registrationEffect, unit);
            e6 permissionRequestContract = new e6(2);
            boolean permissionRequestInputsChanged = composerImpl.f(permissionRequestState)
                    | composerImpl.h(controller);
            Object onPermissionRequestResult = composerImpl.Q();
            if (permissionRequestInputsChanged || onPermissionRequestResult == empty) {
                // The permission-result handler is rebuilt when permissionRequestState or the
                // controller changes. It writes both the shown flag and the message state.
                onPermissionRequestResult = new MultiLambda(controller, permissionRequestState,
                        permissionResultShownState, permissionResultMessageState, 12);
                composerImpl.o0(onPermissionRequestResult);
            }
            s13 permissionRequestLauncher = eq6.O(permissionRequestContract, (vs1) onPermissionRequestResult,
                    composerImpl);
            Object registrationConnectorValue = composerImpl.Q();
            // The connector has no change check, just like the coordinator and the settings helper
            // below. It keeps the permissionRequestLauncher and state holders it was first built
            // with, even if eq6.O later yields another launcher.
            if (registrationConnectorValue == empty) {
                ViewStateUpdater onConnectorBusy = new ViewStateUpdater(connectorBusyState, 9);
                ViewStateUpdater onConnectorMessage = new ViewStateUpdater(connectorMessageState, 10);
                ActionDispatcher2 connectorDispatcher = new ActionDispatcher2(applicationContext, 1);
                CallbackLambda2 connectorPermissionRequest = new CallbackLambda2(permissionRequestLauncher,
                        permissionRequestState, 3);
                RegistrationConnector connector = new RegistrationConnector(applicationContext, preferenceManager,
                        mainHandler, onConnectorBusy, onConnectorMessage, connectorDispatcher,
                        connectorPermissionRequest, true);
                composerImpl.o0(connector);
                registrationConnectorValue = connector;
            }
            RegistrationConnector registrationConnector = (RegistrationConnector) registrationConnectorValue;
            Object psnAccountStatusTextValue = composerImpl.Q();
            if (psnAccountStatusTextValue == empty) {
                psnAccountStatusTextValue = fn2.W("");
                composerImpl.o0(psnAccountStatusTextValue);
            }
            yb3 psnAccountStatusTextFlag = (yb3) psnAccountStatusTextValue;
            Object loginPendingValue = composerImpl.Q();
            if (loginPendingValue == empty) {
                loginPendingValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(loginPendingValue);
            }
            he5 loginPendingFlag = (yb3) loginPendingValue;
            Object registrationCodePendingValue = composerImpl.Q();
            if (registrationCodePendingValue == empty) {
                registrationCodePendingValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(registrationCodePendingValue);
            }
            yb3 registrationCodePendingFlag = (yb3) registrationCodePendingValue;
            Object accountStatusVisibleValue = composerImpl.Q();
            if (accountStatusVisibleValue == empty) {
                accountStatusVisibleValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(accountStatusVisibleValue);
            }
            yb3 accountStatusVisibleFlag = (yb3) accountStatusVisibleValue;
            Object[] accountStatusInputs = new Object[0];
            Object accountStatusInit = composerImpl.Q();
            if (accountStatusInit == empty) {
                accountStatusInit = new ValueFactory(4);
                composerImpl.o0(accountStatusInit);
            }
            yb3 accountStatusMessage = (yb3) zn2.Q(accountStatusInputs, (ts1) accountStatusInit, composerImpl, 48);
            e6 coordinatorContract = new e6(4);
            boolean accountStatusMessageChanged = composerImpl.f(accountStatusMessage);
            Object onCoordinatorResult = composerImpl.Q();
            if (accountStatusMessageChanged || onCoordinatorResult == empty) {
                onCoordinatorResult = new ViewStateUpdater(accountStatusMessage, 11);
                composerImpl.o0(onCoordinatorResult);
            }
            s13 coordinatorLauncher = eq6.O(coordinatorContract, (vs1) onCoordinatorResult, composerImpl);
            Object remotePlayCoordinatorValue = composerImpl.Q();
            he5 registrationCodePendingValueState;
            // The coordinator is built only when the previous value equals empty, with no change
            // check. Its launchers, scope and state holders are those of the composition that
            // first built it.
            if (remotePlayCoordinatorValue == empty) {
                ConnectionActionLambda connectorAction = new ConnectionActionLambda(registrationConnector, 1);
                ViewStateUpdater onCoordinatorBusy = new ViewStateUpdater(coordinatorBusyState, 12);
                ViewStateUpdater onCoordinatorMessage = new ViewStateUpdater(coordinatorMessageState, 13);
                IntHolder coordinatorHolder = new IntHolder(1);
                PairLambda accountStatusPair = new PairLambda(4, psnAccountStatusTextFlag, loginPendingFlag);
                DispatchTask3 pendingFlagsTask = new DispatchTask3(loginPendingFlag, registrationCodePendingFlag,
                        accountStatusVisibleFlag, 17);
                StateLambda onRegistrationCodePending = new StateLambda(registrationCodePendingFlag, 20);
                StateLambda onAccountStatusVisible = new StateLambda(accountStatusVisibleFlag, 21);
                LauncherAction coordinatorLaunch = new LauncherAction(coordinatorLauncher, 2);
                CallbackLambda2 coordinatorPermissionRequest = new CallbackLambda2(permissionRequestLauncher,
                        permissionRequestState, 4);
                // Both branches assign the same flag, so this is always
                // registrationCodePendingFlag, whether or not the coordinator was just built.
                registrationCodePendingValueState = registrationCodePendingFlag;
                RemotePlayCoordinator coordinator = new RemotePlayCoordinator(applicationContext, preferenceManager,
                        coroutineScope, onCoordinatorBusy, onCoordinatorMessage, coordinatorHolder,
                        accountStatusPair, pendingFlagsTask, onRegistrationCodePending, onAccountStatusVisible,
                        coordinatorLaunch, coordinatorPermissionRequest, true, connectorAction);
                composerImpl.o0(coordinator);
                remotePlayCoordinatorValue = coordinator;
            } else {
                registrationCodePendingValueState = registrationCodePendingFlag;
            }
            RemotePlayCoordinator remotePlayCoordinator = (RemotePlayCoordinator) remotePlayCoordinatorValue;
            Object settingsHelperValue = composerImpl.Q();
            // ConsoleSettingsHelper is built once with no change check. Its callbacks capture
            // dialogState, controller, context and permissionRequestLauncher as they were at that
            // moment.
            if (settingsHelperValue == empty) {
                ConsoleSettingsHelper helper = new ConsoleSettingsHelper(applicationContext, preferenceManager,
                        mainHandler, coroutineScope, new ViewStateUpdater(settingsBusyState, 14),
                        new ViewStateUpdater(settingsMessageState, 15), new StateLambda(dialogState, 22),
                        new ControllerLambda(controller, 5), new ContextLambda(context, 23),
                        new CallbackLambda2(permissionRequestLauncher, permissionRequestState, 5), true);
                composerImpl.o0(helper);
                settingsHelperValue = helper;
            }
            ConsoleSettingsHelper settingsHelper = (ConsoleSettingsHelper) settingsHelperValue;
            boolean settingsHelperChanged = composerImpl.h(settingsHelper);
            Object settingsHelperDisposable = composerImpl.Q();
            if (settingsHelperChanged || settingsHelperDisposable == empty) {
                settingsHelperDisposable = new SettingsLambda(settingsHelper, 1);
                composerImpl.o0(settingsHelperDisposable);
            }
            y33.a(settingsHelper, (vs1) settingsHelperDisposable, composerImpl);
            e6 tokenContract = new e6(4);
            boolean tokenInputsChanged = composerImpl.f(apkUpdateState) | composerImpl.h(tokenViewModel)
                    | composerImpl.h(consoleRepository) | composerImpl.h(consoleRegistrar);
            Object onTokenResult = composerImpl.Q();
            if (tokenInputsChanged || onTokenResult == empty) {
                onTokenResult = new RemoteTokenCallback(tokenViewModel, consoleRepository, consoleRegistrar,
                        apkUpdateState, dialogState, 1);
                composerImpl.o0(onTokenResult);
            }
            s13 tokenLauncher = eq6.O(tokenContract, (vs1) onTokenResult, composerImpl);
            // psnResult is re-read on every pass and used as the effect key. The coroutine object
            // itself is rebuilt only when accountStatusMessage or the coordinator reports a
            // change.
            PsnResult psnResult = getPsnResult(accountStatusMessage);
            boolean psnResultInputsChanged = composerImpl.f(accountStatusMessage)
                    | composerImpl.h(remotePlayCoordinator);
            Object psnResultEffect = composerImpl.Q();
            if (psnResultInputsChanged || psnResultEffect == empty) {
                psnResultEffect = new PendingPsnResultCoroutine(remotePlayCoordinator, accountStatusMessage, null);
                composerImpl.o0(psnResultEffect);
            }
            y33.d(composerImpl, (it1) psnResultEffect, psnResult);
            // The label resource comes from the current registration details, so it follows every
            // new registration state.
            String registrationLabel = mn2.I(getRegistrationDetails(registrationDetailsState).labelResId,
                    composerImpl);
            boolean overlayVisible;
            // The overlay counts as visible when any of these holds: a route is set that rf2.r
            // does not match to "tv_home"; an update is available; the registration details are
            // enabled, failed or busy; any helper is busy or a login or code step is pending; any
            // dialog, the pending console, the update check, the log viewer or the registration
            // sheet is showing. A null route alone never sets it.
            if (currentRoute != null && !rf2.r(currentRoute, "tv_home")
                    || isUpdateAvailable(updateAvailableState)
                    || getRegistrationDetails(registrationDetailsState).enabled
                    || getRegistrationDetails(registrationDetailsState).failed
                    || getRegistrationDetails(registrationDetailsState).busy
                    || (Boolean) connectorBusyState.getValue() || (Boolean) coordinatorBusyState.getValue()
                    || (Boolean) settingsBusyState.getValue() || getDialogState(dialogState).showLoading
                    || (Boolean) loginPendingFlag.getValue() || (Boolean) registrationCodePendingValueState.getValue()
                    || (Boolean) accountStatusVisibleFlag.getValue() || getDialogState(dialogState).showUpdateDialog
                    || getDialogState(dialogState).showUpdateFailedDialog
                    || getDialogState(dialogState).errorDialog.visible
                    || getDialogState(dialogState).infoDialog.visible
                    || getDialogState(dialogState).connectionDialog.mode != DialogMode.Hidden
                    || getDialogState(dialogState).confirmDialog.visible
                    || getDialogState(dialogState).wakeDialog.visible
                    || getDialogState(dialogState).showPsnLoginDialog
                    || getDialogState(dialogState).showRegistrationDialog
                    || getDialogState(dialogState).pinDialog.visible
                    || getDialogState(dialogState).showManualIpDialog
                    || getDialogState(dialogState).pendingConsole != null
                    || getDialogState(dialogState).consoleDialog.visible
                    || (Boolean) updateCheckRunningState.getValue() || (Boolean) logViewerVisibleState.getValue()
                    || (Boolean) registrationSheetVisibleState.getValue()) {
                overlayVisible = true;
            } else {
                overlayVisible = false;
            }
            boolean registrationConfirmable;
            // The registration sheet can be confirmed only when the details are both confirmable
            // and enabled.
            if (getRegistrationDetails(registrationDetailsState).confirmable
                    && getRegistrationDetails(registrationDetailsState).enabled) {
                registrationConfirmable = true;
            } else {
                registrationConfirmable = false;
            }
            Boolean registrationConfirmableKey = registrationConfirmable;
            boolean registrationConfirmableChanged = composerImpl.g(registrationConfirmable);
            Object registrationSheetEffect = composerImpl.Q();
            // The same boolean is both the rebuild condition and the key, so the sheet effect
            // follows every flip of the confirmable flag.
            if (registrationConfirmableChanged || registrationSheetEffect == empty) {
                registrationSheetEffect = new RegistrationFlagEffect(registrationConfirmable,
                        registrationSheetVisibleState, null);
                composerImpl.o0(registrationSheetEffect);
            }
            y33.d(composerImpl, (it1) registrationSheetEffect, registrationConfirmableKey);
            m83 modifierCompanion = m83.a;
            p83 modifier = c9.l0(h75.c(modifierCompanion));
            m43 measurePolicy = t20.d(y7.k, false);
            int compositeKeyHash = Long.hashCode(m8.x(composerImpl));
            gu3 localMap = composerImpl.A();
            p83 materializedModifier = va.N(composerImpl, modifier);
            ui0 nodeFactory = uh0.b();
            composerImpl.h0();
            if (composerImpl.E()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.d(), measurePolicy);
            i06.i(composerImpl, uh0.f(), localMap);
            i06.f(composerImpl, compositeKeyHash, uh0.c());
            i06.h(composerImpl, uh0.a());
            i06.i(composerImpl, uh0.e(), materializedModifier);
            // Until the start screen is done, only the console selection is shown. Its callback is
            // rebuilt when startScreenDoneState reports a change.
            if (!isStartScreenDone(startScreenDoneState)) {
                composerImpl.d0(599823492);
                boolean startScreenDoneChanged = composerImpl.f(startScreenDoneState);
                Object onStartScreenDone = composerImpl.Q();
                if (startScreenDoneChanged || onStartScreenDone == empty) {
                    onStartScreenDone = new StateLambda(startScreenDoneState, 23);
                    composerImpl.o0(onStartScreenDone);
                }
                rf2.showConsoleSelection(preferenceManager, true, controller, null, (ts1) onStartScreenDone,
                        composerImpl, startScreenFlags | 0xc30);
                composerImpl.s();
            } else {
                composerImpl.d0(600739046);
                // The panel shows when panelHiddenState is false. onHidePanel further down is
                // rebuilt whenever panelHiddenState reports a change.
                boolean panelVisible = !isPanelHidden(panelHiddenState);
                boolean coordinatorBusy = (Boolean) coordinatorBusyState.getValue();
                String coordinatorMessage = getCoordinatorMessage(coordinatorMessageState);
                boolean connectorBusy = (Boolean) connectorBusyState.getValue();
                String connectorMessage = getConnectorMessage(connectorMessageState);
                boolean settingsBusy = (Boolean) settingsBusyState.getValue();
                String settingsMessage = getSettingsMessage(settingsMessageState);
                // This flag comes from the repository's registration details. registrationDisabled
                // below comes from registrationEnabledState, which is a separate source fed by
                // ManagerLambda and the permission result. The two can disagree.
                boolean registrationEnabled = getRegistrationDetails(registrationDetailsState).enabled;
                boolean updateCheckRunning = (Boolean) updateCheckRunningState.getValue();
                String pleaseWaitMessage = mn2.I(R.string.pleaseWait, composerImpl);
                ts1 onRegistrationSheetRequested;
                // The sheet-request callback exists only while registration is confirmable.
                // Otherwise null is passed to render.
                if (registrationConfirmable) {
                    composerImpl.d0(601487789);
                    Object registrationSheetRequest = composerImpl.Q();
                    if (registrationSheetRequest == empty) {
                        registrationSheetRequest = new StateLambda(registrationSheetVisibleState, 24);
                        composerImpl.o0(registrationSheetRequest);
                    }
                    onRegistrationSheetRequested = (ts1) registrationSheetRequest;
                    composerImpl.s();
                } else {
                    composerImpl.d0(601584726);
                    composerImpl.s();
                    onRegistrationSheetRequested = null;
                }
                boolean loginPending = (Boolean) loginPendingFlag.getValue();
                String psnAccountStatusText = getPsnAccountStatusText(psnAccountStatusTextFlag);
                boolean registrationCodePending = (Boolean) registrationCodePendingValueState.getValue();
                boolean accountStatusVisible = (Boolean) accountStatusVisibleFlag.getValue();
                ConsoleSettings consoleSettings = getConsoleSettings(consoleSettingsState);
                boolean tokenViewModelChanged = composerImpl.h(tokenViewModel);
                Object tokenViewModelFunctionValue = composerImpl.Q();
                if (tokenViewModelChanged || tokenViewModelFunctionValue == empty) {
                    tokenViewModelFunctionValue = new TokenViewModelFunction(tokenViewModel);
                    composerImpl.o0(tokenViewModelFunctionValue);
                }
                ut1 tokenViewModelFunction = (ut1) tokenViewModelFunctionValue;
                // This negates registrationEnabledState, not the repository's details flag used
                // for registrationEnabled above.
                boolean registrationDisabled = !(Boolean) registrationEnabledState.getValue();
                AnalyticsEvent analyticsEvent = getAnalyticsEvent(analyticsEventState);
                String pendingMessage = getPendingMessage(pendingMessageState);
                boolean routeChanged = hasRouteChanged(routeChangedState);
                boolean permissionResultShown = isPermissionResultShown(permissionResultShownState);
                String permissionResultMessage = getPermissionResultMessage(permissionResultMessageState);
                boolean panelHiddenChanged = composerImpl.f(panelHiddenState);
                Object onHidePanelValue = composerImpl.Q();
                if (panelHiddenChanged || onHidePanelValue == empty) {
                    onHidePanelValue = new StateLambda(panelHiddenState, 25);
                    composerImpl.o0(onHidePanelValue);
                }
                ts1 onHidePanel = (ts1) onHidePanelValue;
                boolean settingsHelperChangedForAction = composerImpl.h(settingsHelper);
                Object onSettingsActionValue = composerImpl.Q();
                if (settingsHelperChangedForAction || onSettingsActionValue == empty) {
                    onSettingsActionValue = new SettingsHelperLambda(settingsHelper, 3);
                    composerImpl.o0(onSettingsActionValue);
                }
                ts1 onSettingsAction = (ts1) onSettingsActionValue;
                boolean settingsHelperChangedForUpdate = composerImpl.h(settingsHelper);
                Object onSettingsChangedValue = composerImpl.Q();
                if (settingsHelperChangedForUpdate || onSettingsChangedValue == empty) {
                    onSettingsChangedValue = new SettingsLambda(settingsHelper, 2);
                    composerImpl.o0(onSettingsChangedValue);
                }
                vs1 onSettingsChanged = (vs1) onSettingsChangedValue;
                Object onAccountStatusTextValue = composerImpl.Q();
                if (onAccountStatusTextValue == empty) {
                    onAccountStatusTextValue = new ViewStateUpdater(psnAccountStatusTextFlag, 16);
                    composerImpl.o0(onAccountStatusTextValue);
                }
                vs1 onAccountStatusText = (vs1) onAccountStatusTextValue;
                boolean coordinatorChangedForText2 = composerImpl.h(remotePlayCoordinator);
                Object coordinatorTextAction2Value = composerImpl.Q();
                if (coordinatorChangedForText2 || coordinatorTextAction2Value == empty) {
                    coordinatorTextAction2Value = new CoordinatorStateLambda(remotePlayCoordinator,
                            psnAccountStatusTextFlag, 2);
                    composerImpl.o0(coordinatorTextAction2Value);
                }
                ts1 coordinatorTextAction2 = (ts1) coordinatorTextAction2Value;
                boolean coordinatorChangedForText3 = composerImpl.h(remotePlayCoordinator);
                Object coordinatorTextAction3Value = composerImpl.Q();
                if (coordinatorChangedForText3 || coordinatorTextAction3Value == empty) {
                    coordinatorTextAction3Value = new CoordinatorStateLambda(remotePlayCoordinator,
                            psnAccountStatusTextFlag, 3);
                    composerImpl.o0(coordinatorTextAction3Value);
                }
                ts1 coordinatorTextAction3 = (ts1) coordinatorTextAction3Value;
                boolean coordinatorChangedForAction6 = composerImpl.h(remotePlayCoordinator);
                Object coordinatorAction6Value = composerImpl.Q();
                if (coordinatorChangedForAction6 || coordinatorAction6Value == empty) {
                    coordinatorAction6Value = new CoordinatorLambda(remotePlayCoordinator, 6);
                    composerImpl.o0(coordinatorAction6Value);
                }
                ts1 coordinatorAction6 = (ts1) coordinatorAction6Value;
                boolean coordinatorChangedForAction7 = composerImpl.h(remotePlayCoordinator);
                Object coordinatorAction7Value = composerImpl.Q();
                if (coordinatorChangedForAction7 || coordinatorAction7Value == empty) {
                    coordinatorAction7Value = new CoordinatorLambda(remotePlayCoordinator, 7);
                    composerImpl.o0(coordinatorAction7Value);
                }
                ts1 coordinatorAction7 = (ts1) coordinatorAction7Value;
                boolean coordinatorChangedForAction8 = composerImpl.h(remotePlayCoordinator);
                Object coordinatorAction8Value = composerImpl.Q();
                if (coordinatorChangedForAction8 || coordinatorAction8Value == empty) {
                    coordinatorAction8Value = new CoordinatorLambda(remotePlayCoordinator, 8);
                    composerImpl.o0(coordinatorAction8Value);
                }
                ts1 coordinatorAction8 = (ts1) coordinatorAction8Value;
                boolean coordinatorChangedForAction9 = composerImpl.h(remotePlayCoordinator);
                Object coordinatorAction9Value = composerImpl.Q();
                if (coordinatorChangedForAction9 || coordinatorAction9Value == empty) {
                    coordinatorAction9Value = new CoordinatorLambda(remotePlayCoordinator, 9);
                    composerImpl.o0(coordinatorAction9Value);
                }
                ts1 coordinatorAction9 = (ts1) coordinatorAction9Value;
                vs1 onTokenViewModelAction = (vs1) tokenViewModelFunction;
                // guardedEmit captures the two shared progress flags and ConsoleRegistrar. It is
                // rebuilt if the registrar is replaced, so it never holds a stale one.
                boolean guardInputsChanged = composerImpl.h(registrationInProgress)
                        | composerImpl.h(psnLoginInProgress) | composerImpl.h(consoleRegistrar);
                Object guardedEmitValue = composerImpl.Q();
                if (guardInputsChanged || guardedEmitValue == empty) {
                    guardedEmitValue = new GuardedEmitAction(registrationInProgress, psnLoginInProgress,
                            consoleRegistrar, 1);
                    composerImpl.o0(guardedEmitValue);
                }
                vs1 guardedEmit = (vs1) guardedEmitValue;
                // CallbackGroup is rebuilt if any of its eight inputs reports a change, including
                // tokenLauncher and apkUpdateState.
                boolean callbackGroupInputsChanged = composerImpl.h(registrationInProgress)
                        | composerImpl.h(psnLoginInProgress) | composerImpl.h(tokenViewModel)
                        | composerImpl.f(navControllerState) | composerImpl.h(consoleRepository)
                        | composerImpl.h(consoleRegistrar) | composerImpl.f(apkUpdateState)
                        | composerImpl.h(tokenLauncher);
                Object callbackGroupValue = composerImpl.Q();
                if (callbackGroupInputsChanged || callbackGroupValue == empty) {
                    CallbackGroup group = new CallbackGroup(registrationInProgress, psnLoginInProgress,
                            tokenViewModel, navControllerState, consoleRepository, consoleRegistrar, tokenLauncher,
                            apkUpdateState);
                    composerImpl.o0(group);
                    callbackGroupValue = group;
                }
                vs1 callbackGroup = (vs1) callbackGroupValue;
                boolean taskInputsChanged = composerImpl.h(tokenViewModel) | composerImpl.h(navController);
                Object taskActionValue = composerImpl.Q();
                if (taskInputsChanged || taskActionValue == empty) {
                    taskActionValue = new TaskAction(tokenViewModel, navController, pendingRouteState,
                            analyticsEventState, 25);
                    composerImpl.o0(taskActionValue);
                }
                ts1 taskAction = (ts1) taskActionValue;
                boolean navControllerChanged = composerImpl.h(navController);
                Object multiActionValue = composerImpl.Q();
                if (navControllerChanged || multiActionValue == empty) {
                    multiActionValue = new MultiActionLambda(navController, pendingRouteState, 27);
                    composerImpl.o0(multiActionValue);
                }
                vs1 multiAction = (vs1) multiActionValue;
                boolean permissionsLauncherInputsChanged = composerImpl.h(permissionsLauncher)
                        | composerImpl.h(applicationContext);
                Object launchPermissionsValue = composerImpl.Q();
                if (permissionsLauncherInputsChanged || launchPermissionsValue == empty) {
                    launchPermissionsValue = new LauncherLambda(permissionsLauncher, applicationContext, 1);
                    composerImpl.o0(launchPermissionsValue);
                }
                ts1 launchPermissions = (ts1) launchPermissionsValue;
                boolean appManagerInputsChanged = composerImpl.h(appManager)
                        | composerImpl.f(registrationEnabledState);
                Object managerLockValue = composerImpl.Q();
                if (appManagerInputsChanged || managerLockValue == empty) {
                    managerLockValue = new ManagerLockLambda(appManager, registrationEnabledState, 1);
                    composerImpl.o0(managerLockValue);
                }
                vs1 managerLock = (vs1) managerLockValue;
                Object clearAnalyticsEventValue = composerImpl.Q();
                if (clearAnalyticsEventValue == empty) {
                    clearAnalyticsEventValue = new StateLambda(analyticsEventState, 27);
                    composerImpl.o0(clearAnalyticsEventValue);
                }
                ts1 clearAnalyticsEvent = (ts1) clearAnalyticsEventValue;
                boolean navControllerChangedForBack = composerImpl.h(navController);
                Object navigateBackValue = composerImpl.Q();
                if (navControllerChangedForBack || navigateBackValue == empty) {
                    navigateBackValue = new NavControllerLambda(navController, 2);
                    composerImpl.o0(navigateBackValue);
                }
                ts1 navigateBack = (ts1) navigateBackValue;
                Object clearRouteChangedValue = composerImpl.Q();
                if (clearRouteChangedValue == empty) {
                    clearRouteChangedValue = new StateLambda(routeChangedState, 28);
                    composerImpl.o0(clearRouteChangedValue);
                }
                ts1 clearRouteChanged = (ts1) clearRouteChangedValue;
                Object clearPendingMessageValue = composerImpl.Q();
                if (clearPendingMessageValue == empty) {
                    clearPendingMessageValue = new StateLambda(pendingMessageState, 29);
                    composerImpl.o0(clearPendingMessageValue);
                }
                ts1 clearPendingMessage = (ts1) clearPendingMessageValue;
                boolean dispatchOwnerChanged8 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction8Value = composerImpl.Q();
                if (dispatchOwnerChanged8 || dispatchOwnerAction8Value == empty) {
                    dispatchOwnerAction8Value = new HelpActionLambda(dispatchOwner, 8);
                    composerImpl.o0(dispatchOwnerAction8Value);
                }
                ts1 dispatchOwnerAction8 = (ts1) dispatchOwnerAction8Value;
                boolean dispatchOwnerChanged9 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction9Value = composerImpl.Q();
                if (dispatchOwnerChanged9 || dispatchOwnerAction9Value == empty) {
                    dispatchOwnerAction9Value = new HelpActionLambda(dispatchOwner, 9);
                    composerImpl.o0(dispatchOwnerAction9Value);
                }
                ts1 dispatchOwnerAction9 = (ts1) dispatchOwnerAction9Value;
                boolean dispatchOwnerChanged10 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction10Value = composerImpl.Q();
                if (dispatchOwnerChanged10 || dispatchOwnerAction10Value == empty) {
                    dispatchOwnerAction10Value = new HelpActionLambda(dispatchOwner, 10);
                    composerImpl.o0(dispatchOwnerAction10Value);
                }
                ts1 dispatchOwnerAction10 = (ts1) dispatchOwnerAction10Value;
                boolean dispatchOwnerChanged11 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction11Value = composerImpl.Q();
                if (dispatchOwnerChanged11 || dispatchOwnerAction11Value == empty) {
                    dispatchOwnerAction11Value = new HelpActionLambda(dispatchOwner, 11);
                    composerImpl.o0(dispatchOwnerAction11Value);
                }
                ts1 dispatchOwnerAction11 = (ts1) dispatchOwnerAction11Value;
                boolean dispatchOwnerChanged12 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction12Value = composerImpl.Q();
                if (dispatchOwnerChanged12 || dispatchOwnerAction12Value == empty) {
                    dispatchOwnerAction12Value = new HelpActionLambda(dispatchOwner, 12);
                    composerImpl.o0(dispatchOwnerAction12Value);
                }
                ts1 dispatchOwnerAction12 = (ts1) dispatchOwnerAction12Value;
                boolean dispatchOwnerChanged13 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction13Value = composerImpl.Q();
                if (dispatchOwnerChanged13 || dispatchOwnerAction13Value == empty) {
                    dispatchOwnerAction13Value = new HelpActionLambda(dispatchOwner, 13);
                    composerImpl.o0(dispatchOwnerAction13Value);
                }
                ts1 dispatchOwnerAction13 = (ts1) dispatchOwnerAction13Value;
                boolean dispatchOwnerChanged14 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction14Value = composerImpl.Q();
                if (dispatchOwnerChanged14 || dispatchOwnerAction14Value == empty) {
                    dispatchOwnerAction14Value = new HelpActionLambda(dispatchOwner, 14);
                    composerImpl.o0(dispatchOwnerAction14Value);
                }
                ts1 dispatchOwnerAction14 = (ts1) dispatchOwnerAction14Value;
                boolean dispatchOwnerChanged15 = composerImpl.h(dispatchOwner);
                Object dispatchOwnerAction15Value = composerImpl.Q();
                if (dispatchOwnerChanged15 || dispatchOwnerAction15Value == empty) {
                    dispatchOwnerAction15Value = new HelpActionLambda(dispatchOwner, 15);
                    composerImpl.o0(dispatchOwnerAction15Value);
                }
                ts1 dispatchOwnerAction15 = (ts1) dispatchOwnerAction15Value;
                // This is the same state as registrationEnabledState. It is read again after
                // render, so showRemotePlaySettings sees the value at that point.
                he5 registrationEnabledValue = registrationEnabledState;
                of0 content = ji2.J(408357967, new ContentSource(consoleRepository, tokenViewModel,
                        navControllerState, apkDownloadJob, remotePlayCoordinator, dialogState,
                        registrationDetailsState, pendingRouteState), composerImpl);
                Object hidePermissionResultValue = composerImpl.Q();
                if (hidePermissionResultValue == empty) {
                    hidePermissionResultValue = new StateToggle(permissionResultShownState, 0);
                    composerImpl.o0(hidePermissionResultValue);
                }
                ts1 hidePermissionResult = (ts1) hidePermissionResultValue;
                Object clearPermissionResultMessageValue = composerImpl.Q();
                if (clearPermissionResultMessageValue == empty) {
                    clearPermissionResultMessageValue = new StateToggle(permissionResultMessageState, 1);
                    composerImpl.o0(clearPermissionResultMessageValue);
                }
                ConnectionContentHost.render(navController, controller, panelVisible, onHidePanel,
                        registrationConnector, remotePlayCoordinator, coordinatorBusy, coordinatorMessage,
                        connectorBusy, connectorMessage, settingsBusy, settingsMessage, onSettingsAction,
                        onSettingsChanged, registrationEnabled, registrationLabel, updateCheckRunning,
                        pleaseWaitMessage, onRegistrationSheetRequested, loginPending, psnAccountStatusText,
                        onAccountStatusText, coordinatorTextAction2, coordinatorTextAction3, coordinatorAction6,
                        registrationCodePending, coordinatorAction7, coordinatorAction8, accountStatusVisible,
                        coordinatorAction9, consoleSettings, onTokenViewModelAction, guardedEmit, callbackGroup,
                        taskAction, multiAction, registrationDisabled, launchPermissions, managerLock,
                        analyticsEvent, clearAnalyticsEvent, navigateBack, routeChanged, clearRouteChanged,
                        pendingMessage, clearPendingMessage, dispatchOwnerAction8, dispatchOwnerAction9,
                        dispatchOwnerAction10, dispatchOwnerAction11, dispatchOwnerAction12, dispatchOwnerAction13,
                        dispatchOwnerAction14, dispatchOwnerAction15, content, overlayVisible, permissionResultShown,
                        hidePermissionResult, permissionResultMessage, (ts1) clearPermissionResultMessageValue,
                        composerImpl, contentFlags);
                boolean registrationEnabledNow = (Boolean) registrationEnabledValue.getValue();
                boolean permissionsInputsChanged = composerImpl.h(permissionsLauncher)
                        | composerImpl.h(applicationContext);
                Object requestPermissionsValue = composerImpl.Q();
                if (permissionsInputsChanged || requestPermissionsValue == empty) {
                    requestPermissionsValue = new LauncherLambda(permissionsLauncher, applicationContext, 2);
                    composerImpl.o0(requestPermissionsValue);
                }
                // overlayVisible is passed both here and to render, so the settings view and the
                // content host see the same overlay flag.
                ji2.showRemotePlaySettings(preferenceManager, overlayVisible, true, registrationEnabledNow,
                        (ts1) requestPermissionsValue, composerImpl, 384, 0);
                ProgressBoxKt.showProgressBox(true, composerImpl, 6);
                boolean registrationSheetVisible = (Boolean) registrationSheetVisibleState.getValue();
                Object onRegistrationSheetVisibleValue = composerImpl.Q();
                if (onRegistrationSheetVisibleValue == empty) {
                    onRegistrationSheetVisibleValue = new ViewStateUpdater(registrationSheetVisibleState, 18);
                    composerImpl.o0(onRegistrationSheetVisibleValue);
                }
                fn2.toggleSection(registrationSheetVisible, (vs1) onRegistrationSheetVisibleValue,
                        registrationManager, true, composerImpl, 3120);
                // The log-file path is built only once the viewer is first shown, and is kept
                // after that.
                if ((Boolean) logViewerVisibleState.getValue()) {
                    composerImpl.d0(618844937);
                    Object logFileValue = composerImpl.Q();
                    if (logFileValue == empty) {
                        // The path is filesDir/pxplay_logs/pxplay_log.txt. Only the File object is
                        // built here; nothing is created on disk.
                        File filesDir = applicationContext.getFilesDir();
                        File logDirectory = new File(filesDir, "pxplay_logs");
                        logFileValue = new File(logDirectory, "pxplay_log.txt");
                        composerImpl.o0(logFileValue);
                    }
                    File logFile = (File) logFileValue;
                    Object closeLogViewerValue = composerImpl.Q();
                    if (closeLogViewerValue == empty) {
                        closeLogViewerValue = new StateToggle(logViewerVisibleState, 2);
                        composerImpl.o0(closeLogViewerValue);
                    }
                    LogFileViewer.showLogFile(logFile, (ts1) closeLogViewerValue, h75.c(modifierCompanion), null,
                            composerImpl, 432);
                    composerImpl.s();
                } else {
                    composerImpl.d0(619214922);
                    composerImpl.s();
                }
                composerImpl.s();
            }
            composerImpl.r();
        } else {
            composerImpl.W();
        }
        updateScope = composerImpl.t();
        if (updateScope == null) {
            return;
        }
        // Index 2 marks the normal exit, while 0 and 1 mark the two splash exits above. All three
        // pass the caller's original changed value, not the computed dirty value.
        restart = new RegistrationUpdate(controller, tokenViewModel, consoleRepository, dispatchOwner, changed, 2);
        updateScope.e(restart);
    }

    /**
     * The String and object getters cast without checking. They may return null: the pending
     * message, the permission result message and the PSN result can all start out null.
     */
    public static final String getPsnAccountStatusText(yb3 state) {
        return (String) state.getValue();
    }

    public static final PsnResult getPsnResult(yb3 state) {
        return (PsnResult) state.getValue();
    }

    /**
     * The Boolean getters unbox the state value. A state holding null throws NullPointerException,
     * which is why the flag states here start at Boolean.FALSE rather than null.
     */
    public static final boolean isStartScreenDone(yb3 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSetupDone(yb3 state) {
        return (Boolean) state.getValue();
    }

    public static final AnalyticsEvent getAnalyticsEvent(yb3 state) {
        return (AnalyticsEvent) state.getValue();
    }

    public static final String getPendingMessage(yb3 state) {
        return (String) state.getValue();
    }

    public static final boolean hasRouteChanged(yb3 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The result is null when there is no current entry. The caller treats that as having no
     * current route.
     */
    public static final fd3 getCurrentEntry(yb3 state) {
        return (fd3) state.getValue();
    }

    public static final String getConnectorMessage(yb3 state) {
        return (String) state.getValue();
    }

    public static final String getCoordinatorMessage(yb3 state) {
        return (String) state.getValue();
    }

    public static final boolean isAutoConnectEnabled(yb3 state) {
        return (Boolean) state.getValue();
    }

    public static final String getSettingsMessage(yb3 state) {
        return (String) state.getValue();
    }

    public static final boolean isPermissionResultShown(yb3 state) {
        return (Boolean) state.getValue();
    }

    public static final String getPermissionResultMessage(yb3 state) {
        return (String) state.getValue();
    }

    public static final ConsoleSettings getConsoleSettings(yb3 state) {
        return (ConsoleSettings) state.getValue();
    }

    public static final RegistrationDetails getRegistrationDetails(yb3 state) {
        return (RegistrationDetails) state.getValue();
    }

    public static final DashboardDialogState getDialogState(yb3 state) {
        return (DashboardDialogState) state.getValue();
    }

    public static final boolean isPanelHidden(yb3 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isUpdateAvailable(yb3 state) {
        return (Boolean) state.getValue();
    }

    /**
     * This returns the existing registrar unless context, tokenViewModel, controller or
     * consoleRepository reports a change. The mainScreen caller then rebuilds
     * ConsoleRegistrarLambda and everything keyed on the registrar.
     */
    public static final ConsoleRegistrar createSessionController(Context context, TokenViewModel tokenViewModel,
            ScreenController controller, ConsoleRepository consoleRepository, PairingManager pairingManager,
            Handler mainHandler, vr0 coroutineScope, AtomicBoolean psnLoginInProgress,
            AtomicBoolean registrationInProgress, AtomicReference pendingPairedConsole, AtomicReference loadingJob,
            AtomicReference apkDownloadJob, vs1 onNavigate, vs1 onPanel, vs1 onGameLaunch, vs1 onConsoleSelected,
            vs1 onPendingPsn, vs1 onPendingPin, vs1 onManualIp, vs1 onConnectionMode,
            String registrationFailedMessage, String unexpectedErrorMessage, String missingRegistrationNumberMessage,
            String registrationSuccessfulMessage, String alreadyRegisteredMessage, String errorCodeMessage,
            String missingPsnNameMessage, String invalidAccountIdMessage, kt1 onRefreshArtwork,
            vs1 onPendingMessage, bi0 composer) {
        hi0 composerImpl = (hi0) composer;
        // Only these four arguments are compared. The handler, scope, atomics, callbacks and all
        // message strings are taken from whichever call built the instance. Passing new strings or
        // callbacks later does not produce a new ConsoleRegistrar unless one of the four also
        // changes.
        boolean inputsChanged = composerImpl.f(context) | composerImpl.f(tokenViewModel) | composerImpl.f(controller)
                | composerImpl.f(consoleRepository);
        Object remembered = composerImpl.Q();
        if (inputsChanged || remembered == ai0.a) {
            ConsoleRegistrar consoleRegistrar = new ConsoleRegistrar(context, tokenViewModel, controller,
                    consoleRepository, pairingManager, mainHandler, coroutineScope, psnLoginInProgress,
                    registrationInProgress, pendingPairedConsole, loadingJob, apkDownloadJob, onNavigate, onPanel,
                    onGameLaunch, onConsoleSelected, onPendingPsn, onPendingPin, onManualIp, onConnectionMode,
                    registrationFailedMessage, unexpectedErrorMessage, missingRegistrationNumberMessage,
                    registrationSuccessfulMessage, alreadyRegisteredMessage, errorCodeMessage, missingPsnNameMessage,
                    invalidAccountIdMessage, onRefreshArtwork, onPendingMessage);
            composerImpl.o0(consoleRegistrar);
            remembered = consoleRegistrar;
        }
        return (ConsoleRegistrar) remembered;
    }

    /**
     * A TokenSaver is returned that is rebuilt only when context or coroutineScope reports a
     * change.
     */
    public static final TokenSaver createDeviceMonitor(Context context, vr0 coroutineScope, bi0 composer) {
        hi0 composerImpl = (hi0) composer;
        boolean inputsChanged = composerImpl.f(context) | composerImpl.f(coroutineScope);
        Object remembered = composerImpl.Q();
        if (inputsChanged || remembered == ai0.a) {
            remembered = new TokenSaver(context, coroutineScope);
            composerImpl.o0(remembered);
        }
        return (TokenSaver) remembered;
    }

    /**
     * Only context, tokenViewModel, controller and consoleRepository are compared. The registrar,
     * atomics, strings and callbacks are taken from the building call.
     */
    public static final RemoteRegistrationManager createRegistrationController(Context context,
            TokenViewModel tokenViewModel, ScreenController controller, ConsoleRepository consoleRepository,
            RemotePlayRegistrar remotePlayRegistrar, AtomicBoolean registrationInProgress,
            AtomicReference pendingPsnLogin, AtomicReference pendingRegistration, String registrationSuccessfulMessage,
            String alreadyRegisteredMessage, kt1 onDialogState, kt1 onToken, vs1 onPendingMessage, bi0 composer) {
        hi0 composerImpl = (hi0) composer;
        boolean inputsChanged = composerImpl.f(context) | composerImpl.f(tokenViewModel) | composerImpl.f(controller)
                | composerImpl.f(consoleRepository);
        Object remembered = composerImpl.Q();
        if (inputsChanged || remembered == ai0.a) {
            RemoteRegistrationManager registrationManager = new RemoteRegistrationManager(context, tokenViewModel,
                    controller, consoleRepository, remotePlayRegistrar, registrationInProgress, pendingPsnLogin,
                    pendingRegistration, registrationSuccessfulMessage, alreadyRegisteredMessage, onDialogState,
                    onToken, onPendingMessage);
            composerImpl.o0(registrationManager);
            remembered = registrationManager;
        }
        return (RemoteRegistrationManager) remembered;
    }
}
