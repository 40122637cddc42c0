/*
 * Builds the app's top-level Compose screen as one restartable composable. It shows a splash while
 * a saved setup flag is false, then a second splash while a saved auto-connect flag is false, and
 * only after both composes the full screen. On that full path it remembers a navigation
 * controller, snapshot states for busy flags, messages, dialogs and routes, atomic holders shared
 * between callbacks, four activity-result launchers, and helper objects wired to those states
 * through small callback objects, with effects that start or dispose work around them. It then
 * emits a centered full-size Box holding either a console-selection start screen or the main
 * content host plus dialogs, sheet and log viewer. Small static readers unwrap state values by
 * cast, and three factory methods remember controller objects keyed on four inputs; every remember
 * and changed call is positional, so their order must match on each composition.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.bellarex.psplay.infrastucture.AppManager;
import com.bellarex.psplay.preference.PreferenceManager;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import psplay.grill.com.R;

/**
 * Static-only holder for the screen composable, its state readers and its controller factories;
 * being abstract, it cannot be instantiated directly.
 */
public abstract class RegistrationScreenKt {

    /**
     * Composes the whole screen and schedules its own recomposition. Each of the three exits
     * (setup splash, auto-connect splash, full screen) ends the restart group and, if the composer
     * returns an update scope, registers a RegistrationUpdate with the four arguments, the
     * caller's original changed flags (not dirty) and a distinct tag of 0, 1 or 2. The composer
     * must be the ComposerImpl it is cast to, and every call that touches the slot table must run
     * in the same order on each composition.
     */
    public static final void mainScreen(ProgressDialog controller, TokenViewModel tokenViewModel,
            ConsoleRepository consoleRepository, DispatchOwner dispatchOwner, Composer composer, int changed) {
        // The cast assumes the runtime passes a ComposerImpl; any other Composer implementation
        // would throw ClassCastException here before anything is composed.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that every exit closes with endRestartGroup; the two early
        // returns and the normal end each close it exactly once, so a new return path must do the
        // same or the group stack becomes unbalanced.
        composerImpl.startRestartGroup(-347236930);
        // Each of the four parameters gets a pair of bits: controller 2 or 4, tokenViewModel 16 or
        // 32, consoleRepository 128 or 256, and dispatchOwner 1024 or 2048. The higher bit of a
        // pair is chosen when composerImpl.changedInstance reports true for that argument, otherwise the lower
        // bit is. For example, if h is true for controller only and changed is 0, dirty is 4 + 16
        // + 128 + 1024 = 1172.
        int dirty = changed | (composerImpl.changedInstance(controller) ? 4 : 2) | (composerImpl.changedInstance(tokenViewModel) ? 32 : 16)
                | (composerImpl.changedInstance(consoleRepository) ? 256 : 128) | (composerImpl.changedInstance(dispatchOwner) ? 2048 : 1024);
        ScopeUpdateScope updateScope;
        RegistrationUpdate restart;
        // The mask 0x493 (1171) keeps bit 0 and the lower bit of every pair. The second argument
        // check fails only when bit 0 is clear and all four lower bits are set, giving exactly 1170
        // (2 + 16 + 128 + 1024). With the 1172 example above, the masked value is 1168, so it is
        // true. When the check fails, the whole body is bypassed and only skipToGroupEnd runs.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            // The activity-level context is read from the composition locals; it keys the
            // AppManager, the lifecycle binding and the update check, while its application
            // context keys the preference-based values below.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Context applicationContext = context.getApplicationContext();
            // The changed call records applicationContext in the slot table and must run before
            // rememberedValue reads the next slot; when the context object differs from the last
            // composition, the PreferenceManager is fetched again instead of reusing the stored
            // one.
            boolean applicationContextChanged = composerImpl.changed(applicationContext);
            Object preferenceManagerValue = composerImpl.rememberedValue();
            // The empty marker is compared by reference, so a slot that has never been written is
            // told apart from one holding null.
            Object empty = Composer.Companion.getEmpty();
            if (applicationContextChanged || preferenceManagerValue == empty) {
                preferenceManagerValue = PreferenceManager.getInstance(applicationContext);
                composerImpl.updateRememberedValue(preferenceManagerValue);
            }
            // This one PreferenceManager instance is shared below by the splash, the connector,
            // the connection manager, the settings helper, the start screen and the startup
            // dialogs.
            PreferenceManager preferenceManager = (PreferenceManager) preferenceManagerValue;
            // An empty inputs array gives rememberSaveable no keys, so the state survives
            // recomposition and saved-instance restore and is built only when no remembered or
            // restored value exists.
            Object[] setupDoneInputs = new Object[0];
            boolean preferenceManagerChanged = composerImpl.changedInstance(preferenceManager);
            Object setupDoneInit = composerImpl.rememberedValue();
            if (preferenceManagerChanged || setupDoneInit == empty) {
                // The initializer object is rebuilt when the PreferenceManager instance changes,
                // but rememberSaveable with no inputs runs it only when it has no value yet, so a
                // rebuilt initializer does not reset an existing state.
                setupDoneInit = new PreferenceCallback(preferenceManager, 0);
                composerImpl.updateRememberedValue(setupDoneInit);
            }
            MutableState setupDoneState = RememberSaveableKt.<MutableState>rememberSaveable(setupDoneInputs, null, null, (Function0<MutableState>) setupDoneInit, composerImpl, 0, 6);
            // The auto-connect decision is computed once, on the first pass through this slot, and
            // has no key; later preference changes do not alter it while the slot stays in the
            // composition.
            Object autoConnectOnStartValue = composerImpl.rememberedValue();
            if (autoConnectOnStartValue == empty) {
                String autoConnectOnLaunchConsoleId;
                boolean autoConnect;
                // All three conditions must hold. The console id is read only after the privacy
                // policy check passes, thanks to short-circuit evaluation. Example: policy
                // accepted and id "abc" gives true; an id of null, "" or "   " gives false, and so
                // does a non-accepted policy whatever the id.
                if (preferenceManager.applicationInfoModel.getAcceptedPrivacyPolicy()
                        && (autoConnectOnLaunchConsoleId = preferenceManager.getAutoConnectOnLaunchConsoleId()) != null
                        && !StringsKt.isBlank(autoConnectOnLaunchConsoleId)) {
                    autoConnect = true;
                } else {
                    autoConnect = false;
                }
                // Autoboxed to Boolean so it can sit in the slot table; the cast after the block
                // unboxes it again.
                autoConnectOnStartValue = autoConnect;
                composerImpl.updateRememberedValue(autoConnectOnStartValue);
            }
            boolean autoConnectOnStart = (Boolean) autoConnectOnStartValue;
            Object[] autoConnectInputs = new Object[0];
            Object autoConnectInit = composerImpl.rememberedValue();
            if (autoConnectInit == empty) {
                // Captures the first-computed boolean as the initial value source for the saveable
                // auto-connect state; it has no key, so it is never rebuilt.
                autoConnectInit = new BooleanLambda(autoConnectOnStart, 0);
                composerImpl.updateRememberedValue(autoConnectInit);
            }
            MutableState autoConnectState = RememberSaveableKt.<MutableState>rememberSaveable(autoConnectInputs, null, null, (Function0<MutableState>) autoConnectInit, composerImpl, 48, 6);
            Object[] panelHiddenInputs = new Object[0];
            Object panelHiddenInit = composerImpl.rememberedValue();
            if (panelHiddenInit == empty) {
                // Initializer for the panel-hidden saveable state, read later through
                // isPanelHidden, which unboxes the value as a Boolean.
                panelHiddenInit = new ValueFactory(5);
                composerImpl.updateRememberedValue(panelHiddenInit);
            }
            MutableState panelHiddenState = RememberSaveableKt.<MutableState>rememberSaveable(panelHiddenInputs, null, null, (Function0<MutableState>) panelHiddenInit, composerImpl, 48, 6);
            // First gate: until the saved setup flag reads true, only the splash is composed and
            // none of the later slots, effects or helpers exist yet.
            if (!isSetupDone(setupDoneState)) {
                composerImpl.startReplaceGroup(2041768497);
                // The non-short-circuit | makes both changed calls run every time, so each one
                // consumes its slot; with || a true first result would skip the second call and
                // shift every later slot.
                boolean setupStatesChanged = composerImpl.changed(setupDoneState) | composerImpl.changed(autoConnectState);
                Object onSetupFinished = composerImpl.rememberedValue();
                if (setupStatesChanged || onSetupFinished == empty) {
                    // The finishing callback captures both the setup and auto-connect states and
                    // is rebuilt when either state object changes.
                    onSetupFinished = new ConsoleSelectionLambda(setupDoneState, autoConnectState, 9);
                    composerImpl.updateRememberedValue(onSetupFinished);
                }
                SplashScreenKt.SplashScreen(preferenceManager, (Function0) onSetupFinished, null, composerImpl, 0);
                composerImpl.endReplaceGroup();
                // Closing the restart group here, before returning, keeps the group stack balanced
                // for the early exit.
                updateScope = composerImpl.endRestartGroup();
                if (updateScope != null) {
                    // Tag 0 marks this restart as coming from the setup-splash exit; the original
                    // changed value is passed on so the next run starts from the caller's flags
                    // rather than the computed dirty bits.
                    restart = new RegistrationUpdate(controller, tokenViewModel, consoleRepository, dispatchOwner,
                            changed, 0);
                    updateScope.updateScope(restart);
                    return;
                }
                return;
            }
            // Second gate: with setup done but the saved auto-connect flag false, a different
            // splash is shown and everything below is again skipped.
            if (!isAutoConnectEnabled(autoConnectState)) {
                composerImpl.startReplaceGroup(2042036585);
                boolean autoConnectStateChanged = composerImpl.changed(autoConnectState);
                Object onAutoConnectFinished = composerImpl.rememberedValue();
                if (autoConnectStateChanged || onAutoConnectFinished == empty) {
                    // The callback handed to the splash captures the auto-connect state and is
                    // rebuilt only when that state object changes.
                    onAutoConnectFinished = new RefreshLambda(autoConnectState, 25);
                    composerImpl.updateRememberedValue(onAutoConnectFinished);
                }
                UiComposables.splashScreen((Function0) onAutoConnectFinished, null, true, composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
                updateScope = composerImpl.endRestartGroup();
                if (updateScope != null) {
                    // Tag 1 marks the restart as coming from the auto-connect-splash exit.
                    restart = new RegistrationUpdate(controller, tokenViewModel, consoleRepository, dispatchOwner,
                            changed, 1);
                    updateScope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group marks the third branch, so the composer sees a distinct group
            // in place of the splash groups when the screen moves past both gates.
            composerImpl.startReplaceGroup(2042185540);
            composerImpl.endReplaceGroup();
            // The navigation controller is remembered by the library with no extra navigators; it
            // is passed to the content host and captured by several callbacks below.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            boolean applicationContextChangedForConsole = composerImpl.changed(applicationContext);
            Object hasAutoConnectConsoleValue = composerImpl.rememberedValue();
            if (applicationContextChangedForConsole || hasAutoConnectConsoleValue == empty) {
                // Unlike the auto-connect decision above, this check looks only at the stored
                // console id and not at the privacy policy, and it is recomputed when the
                // application context changes. Example: id "abc" gives true; null or blank gives
                // false.
                String autoConnectOnLaunchConsoleId = PreferenceManager.getInstance(applicationContext)
                        .getAutoConnectOnLaunchConsoleId();
                // Null and blank ids both produce false; any id with a non-whitespace character
                // produces true.
                hasAutoConnectConsoleValue = !(autoConnectOnLaunchConsoleId == null
                        || StringsKt.isBlank(autoConnectOnLaunchConsoleId));
                composerImpl.updateRememberedValue(hasAutoConnectConsoleValue);
            }
            boolean hasAutoConnectConsole = (Boolean) hasAutoConnectConsoleValue;
            Object[] startScreenInputs = new Object[0];
            boolean hasAutoConnectConsoleChanged = composerImpl.changed(hasAutoConnectConsole);
            Object startScreenInit = composerImpl.rememberedValue();
            // The start-screen state's initializer is rebuilt when hasAutoConnectConsole flips.
            // The state object itself comes from rememberSaveable with no inputs.
            if (hasAutoConnectConsoleChanged || startScreenInit == empty) {
                // The initializer captures the current flag value; the existing state keeps its
                // value even when a new initializer is stored.
                startScreenInit = new BooleanLambda(hasAutoConnectConsole, 0);
                composerImpl.updateRememberedValue(startScreenInit);
            }
            MutableState startScreenDoneState = RememberSaveableKt.<MutableState>rememberSaveable(startScreenInputs, null, null, (Function0<MutableState>) startScreenInit, composerImpl, 0, 6);
            // rememberUpdatedState keeps one State object and writes the latest navController into
            // it on each composition, so callbacks that capture this State rather than the
            // controller see the current one.
            MutableState navControllerState = (MutableState) SnapshotStateKt.rememberUpdatedState(navController, composerImpl, 0);
            Object pendingRouteValue = composerImpl.rememberedValue();
            if (pendingRouteValue == empty) {
                // Pending route, analytics event and pending message all start as null, and are
                // created once since their slots have no key.
                pendingRouteValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pendingRouteValue);
            }
            MutableState pendingRouteState = (MutableState) pendingRouteValue;
            Object analyticsEventValue = composerImpl.rememberedValue();
            if (analyticsEventValue == empty) {
                analyticsEventValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(analyticsEventValue);
            }
            MutableState analyticsEventState = (MutableState) analyticsEventValue;
            Object pendingMessageValue = composerImpl.rememberedValue();
            if (pendingMessageValue == empty) {
                pendingMessageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pendingMessageValue);
            }
            MutableState pendingMessageState = (MutableState) pendingMessageValue;
            Object onPendingMessageValue = composerImpl.rememberedValue();
            if (onPendingMessageValue == empty) {
                // The pending-message setter captures only the pending-message state, which itself
                // never changes, so it is created once and then shared by both controller
                // factories below.
                onPendingMessageValue = new ViewStateUpdater(pendingMessageState, 19);
                composerImpl.updateRememberedValue(onPendingMessageValue);
            }
            Function1 onPendingMessage = (Function1) onPendingMessageValue;
            Object routeChangedValue = composerImpl.rememberedValue();
            if (routeChangedValue == empty) {
                // Route-changed flag starts false; the route tracker and a clearing toggle are the
                // other holders of this state.
                routeChangedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(routeChangedValue);
            }
            MutableState routeChangedState = (MutableState) routeChangedValue;
            // Reading the back-stack entry state subscribes this scope, so each navigation
            // recomposes the screen; before any graph is set the entry is null and so is the
            // route.
            NavBackStackEntry currentEntry = getCurrentEntry(NavHostControllerKt.currentBackStackEntryAsState(navController, composerImpl, 0));
            NavDestination destination;
            String currentRoute;
            // The route is null when there is no current entry or the entry has no destination;
            // null is later treated like the home route in the overlay check.
            if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                currentRoute = destination.getRoute();
            } else {
                currentRoute = null;
            }
            Object previousRouteValue = composerImpl.rememberedValue();
            if (previousRouteValue == empty) {
                previousRouteValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(previousRouteValue);
            }
            MutableState previousRouteState = (MutableState) previousRouteValue;
            boolean currentRouteChanged = composerImpl.changed(currentRoute);
            Object routeEffect = composerImpl.rememberedValue();
            // The tracker is rebuilt whenever currentRoute reports a change, and currentRoute is
            // also the key passed to LaunchedEffect, so the tracker is tied to each route value.
            if (currentRouteChanged || routeEffect == empty) {
                // The tracker captures the current route together with the previous-route and
                // route-changed states.
                routeEffect = new PreviousRouteTracker(currentRoute, previousRouteState, routeChangedState, null);
                composerImpl.updateRememberedValue(routeEffect);
            }
            // Keyed on the route: when the route value changes, the running tracker coroutine is
            // cancelled and a new one starts with the freshly built tracker.
            EffectsKt.LaunchedEffect(currentRoute, (Function2) routeEffect, composerImpl, 0);
            boolean contextChanged = composerImpl.changed(context);
            Object appManagerValue = composerImpl.rememberedValue();
            // AppManager is keyed on the activity context, not the application context, so a new
            // activity context yields a new manager and, through the effects keyed on it, a
            // restart of its disposable work.
            if (contextChanged || appManagerValue == empty) {
                appManagerValue = new AppManager(context);
                composerImpl.updateRememberedValue(appManagerValue);
            }
            AppManager appManager = (AppManager) appManagerValue;
            Object[] registrationEnabledInputs = new Object[0];
            boolean preferenceManagerChangedForRegistration = composerImpl.changedInstance(preferenceManager);
            Object registrationEnabledInit = composerImpl.rememberedValue();
            if (preferenceManagerChangedForRegistration || registrationEnabledInit == empty) {
                // Initializer for the saveable registration-enabled state, rebuilt only when the
                // PreferenceManager instance changes.
                registrationEnabledInit = new ManagerLambda(preferenceManager, 3);
                composerImpl.updateRememberedValue(registrationEnabledInit);
            }
            MutableState registrationEnabledState = RememberSaveableKt.<MutableState>rememberSaveable(registrationEnabledInputs, null, null, (Function0<MutableState>) registrationEnabledInit,
                    composerImpl, 0, 6);
            // A new contract object is made on every composition; the launcher returned below is
            // the remembered one, so the fresh contract does not create a new registration each
            // time.
            ActivityResultContracts.StartActivityForResult permissionsContract = new ActivityResultContracts.StartActivityForResult();
            boolean registrationEnabledChanged = composerImpl.changed(registrationEnabledState);
            Object onPermissionsResult = composerImpl.rememberedValue();
            if (registrationEnabledChanged || onPermissionsResult == empty) {
                // The result handler for the permissions launcher captures the
                // registration-enabled state.
                onPermissionsResult = new ViewStateUpdater(registrationEnabledState, 8);
                composerImpl.updateRememberedValue(onPermissionsResult);
            }
            // This launcher is later wrapped twice, by two separately remembered launcher
            // callbacks, one handed to the content host and one to the startup dialogs.
            ManagedActivityResultLauncher permissionsLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionsContract, (Function1) onPermissionsResult, composerImpl, 0);
            boolean appManagerChanged = composerImpl.changedInstance(appManager);
            Object appManagerDisposable = composerImpl.rememberedValue();
            if (appManagerChanged || appManagerDisposable == empty) {
                appManagerDisposable = new AppManagerCallback(appManager, 0);
                composerImpl.updateRememberedValue(appManagerDisposable);
            }
            // Keyed on the AppManager instance: a new manager disposes the previous effect and
            // runs the newly stored callback.
            EffectsKt.DisposableEffect(appManager, (Function1) appManagerDisposable, composerImpl, 0);
            // The verifier is rebuilt when appManager or registrationEnabledState changes. The key
            // handed to LaunchedEffect is the constant unit, though, so a rebuild does not change the key.
            boolean licenseInputsChanged = composerImpl.changedInstance(appManager) | composerImpl.changed(registrationEnabledState);
            Object licenseEffect = composerImpl.rememberedValue();
            if (licenseInputsChanged || licenseEffect == empty) {
                licenseEffect = new LicenseVerifierEffect(appManager, registrationEnabledState);
                composerImpl.updateRememberedValue(licenseEffect);
            }
            Function2 licenseVerification = (Function2) licenseEffect;
            Unit unit = Unit.INSTANCE;
            // The unit key is constant, so this coroutine starts once when this point first enters
            // the composition and is not restarted by recomposition.
            EffectsKt.LaunchedEffect(unit, licenseVerification, composerImpl, 0);
            LifecycleOwner lifecycleOwner = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The binding is rebuilt when controller, context or lifecycle owner changes.
            boolean lifecycleInputsChanged = composerImpl.changedInstance(controller) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(lifecycleOwner);
            Object lifecycleObserverValue = composerImpl.rememberedValue();
            if (lifecycleInputsChanged || lifecycleObserverValue == empty) {
                lifecycleObserverValue = new LifecycleBinding(lifecycleOwner, controller, context, 1);
                composerImpl.updateRememberedValue(lifecycleObserverValue);
            }
            Function1 lifecycleObserver = (Function1) lifecycleObserverValue;
            // Moves dirty bits 1 to 3 (the controller's change slot) up to bits 4 to 6, the slot
            // of the second argument, where render receives controller. Example: dirty 1172
            // shifted left by 3 is 9376, and 9376 & 0x70 is 32.
            int contentFlags = dirty << 3 & 0x70;
            // The effect restarts only when lifecycleOwner or controller changes; an observer
            // rebuilt because of a new context alone is not applied until one of those two keys
            // changes.
            EffectsKt.DisposableEffect(lifecycleOwner, controller, lifecycleObserver, composerImpl, 0);
            Object connectorBusyValue = composerImpl.rememberedValue();
            if (connectorBusyValue == empty) {
                // Connector, coordinator and settings helper each get a busy flag (starting false)
                // and a message string (starting empty); the helpers write them through callbacks
                // and the screen reads them for the overlay check and the content host.
                connectorBusyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(connectorBusyValue);
            }
            MutableState connectorBusyState = (MutableState) connectorBusyValue;
            Object connectorMessageValue = composerImpl.rememberedValue();
            if (connectorMessageValue == empty) {
                connectorMessageValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(connectorMessageValue);
            }
            MutableState connectorMessageState = (MutableState) connectorMessageValue;
            Object coordinatorBusyValue = composerImpl.rememberedValue();
            if (coordinatorBusyValue == empty) {
                coordinatorBusyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(coordinatorBusyValue);
            }
            MutableState coordinatorBusyState = (MutableState) coordinatorBusyValue;
            Object coordinatorMessageValue = composerImpl.rememberedValue();
            if (coordinatorMessageValue == empty) {
                coordinatorMessageValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(coordinatorMessageValue);
            }
            MutableState coordinatorMessageState = (MutableState) coordinatorMessageValue;
            Object settingsBusyValue = composerImpl.rememberedValue();
            if (settingsBusyValue == empty) {
                settingsBusyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(settingsBusyValue);
            }
            MutableState settingsBusyState = (MutableState) settingsBusyValue;
            Object settingsMessageValue = composerImpl.rememberedValue();
            if (settingsMessageValue == empty) {
                settingsMessageValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(settingsMessageValue);
            }
            MutableState settingsMessageState = (MutableState) settingsMessageValue;
            Object[] permissionRequestInputs = new Object[0];
            Object permissionRequestInit = composerImpl.rememberedValue();
            if (permissionRequestInit == empty) {
                // Initializer for the permission-request saveable state; the same factory tag also
                // seeds the apk-update and account-status saveable states, each in its own slot.
                permissionRequestInit = new ValueFactory(14);
                composerImpl.updateRememberedValue(permissionRequestInit);
            }
            MutableState permissionRequestState = RememberSaveableKt.<MutableState>rememberSaveable(permissionRequestInputs, null, null, (Function0<MutableState>) permissionRequestInit,
                    composerImpl, 48, 6);
            Object permissionResultShownValue = composerImpl.rememberedValue();
            if (permissionResultShownValue == empty) {
                // Permission-result visibility and message are filled by the permission-request
                // result handler and cleared by two toggles handed to the content host.
                permissionResultShownValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(permissionResultShownValue);
            }
            MutableState permissionResultShownState = (MutableState) permissionResultShownValue;
            Object permissionResultMessageValue = composerImpl.rememberedValue();
            if (permissionResultMessageValue == empty) {
                permissionResultMessageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(permissionResultMessageValue);
            }
            MutableState permissionResultMessageState = (MutableState) permissionResultMessageValue;
            Object mainHandlerValue = composerImpl.rememberedValue();
            if (mainHandlerValue == empty) {
                // One Handler bound to the main looper, created once and shared by the connector,
                // the settings helper and the console registrar.
                Looper mainLooper = Looper.getMainLooper();
                mainHandlerValue = new Handler(mainLooper);
                composerImpl.updateRememberedValue(mainHandlerValue);
            }
            Handler mainHandler = (Handler) mainHandlerValue;
            Object coroutineScopeValue = composerImpl.rememberedValue();
            if (coroutineScopeValue == empty) {
                // Created once with an empty context and shared by the device monitor, the console
                // registrar, the connection manager and the settings helper.
                coroutineScopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(coroutineScopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;
            // Both flows are collected with no extra context; reading the resulting States through
            // getConsoleSettings and getRegistrationDetails subscribes this scope so each new
            // emission recomposes it.
            State consoleSettingsState = SnapshotStateKt.collectAsState(tokenViewModel.state, null, composerImpl, 0, 1);
            State registrationDetailsState = SnapshotStateKt.collectAsState(consoleRepository.registrationState, null, composerImpl, 0, 1);
            Object dialogStateValue = composerImpl.rememberedValue();
            if (dialogStateValue == empty) {
                // The dialog state starts as a fresh DashboardDialogState; because its slot has no
                // key, the many callbacks that capture it are also remembered without keys.
                dialogStateValue = SnapshotStateKt.mutableStateOf(new DashboardDialogState(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(dialogStateValue);
            }
            MutableState dialogState = (MutableState) dialogStateValue;
            Object registrationSheetVisibleValue = composerImpl.rememberedValue();
            if (registrationSheetVisibleValue == empty) {
                registrationSheetVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(registrationSheetVisibleValue);
            }
            MutableState registrationSheetVisibleState = (MutableState) registrationSheetVisibleValue;
            Object logViewerVisibleValue = composerImpl.rememberedValue();
            if (logViewerVisibleValue == empty) {
                logViewerVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(logViewerVisibleValue);
            }
            MutableState logViewerVisibleState = (MutableState) logViewerVisibleValue;
            Object updateCheckRunningValue = composerImpl.rememberedValue();
            if (updateCheckRunningValue == empty) {
                updateCheckRunningValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(updateCheckRunningValue);
            }
            MutableState updateCheckRunningState = (MutableState) updateCheckRunningValue;
            Object apkDownloadJobValue = composerImpl.rememberedValue();
            if (apkDownloadJobValue == empty) {
                // Atomic holders are plain objects, not snapshot state, so writing them never
                // triggers recomposition; they only let the callbacks and controllers that capture
                // them share values across threads.
                apkDownloadJobValue = new AtomicReference<>(null);
                composerImpl.updateRememberedValue(apkDownloadJobValue);
            }
            AtomicReference apkDownloadJob = (AtomicReference) apkDownloadJobValue;
            Object[] apkUpdateInputs = new Object[0];
            Object apkUpdateInit = composerImpl.rememberedValue();
            if (apkUpdateInit == empty) {
                apkUpdateInit = new ValueFactory(14);
                composerImpl.updateRememberedValue(apkUpdateInit);
            }
            MutableState apkUpdateState = RememberSaveableKt.<MutableState>rememberSaveable(apkUpdateInputs, null, null, (Function0<MutableState>) apkUpdateInit, composerImpl, 48, 6);
            // Resolved on each composition, so it follows configuration changes; a different
            // string rebuilds the update-check coroutine object, though its unit-keyed effect does
            // not restart.
            String defaultMessage = StringResources_androidKt.stringResource(R.string.apk_update_check_failed, composerImpl, 0);
            SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
            // Collected as state; its Boolean value is one of the inputs to the overlay check.
            State updateAvailableState = SnapshotStateKt.collectAsState(selfUpdater.isUpdating(), null, composerImpl, 0, 1);
            boolean updateCheckInputsChanged = composerImpl.changedInstance(dispatchOwner) | composerImpl.changedInstance(context)
                    | composerImpl.changed(defaultMessage);
            Object updateCheckEffect = composerImpl.rememberedValue();
            if (updateCheckInputsChanged || updateCheckEffect == empty) {
                // The update-check coroutine captures dispatchOwner, context, the fallback message
                // and the dialog, log-viewer and update-running states.
                updateCheckEffect = new UpdateCheckDialogCoroutine(dispatchOwner, context, defaultMessage, dialogState,
                        logViewerVisibleState, updateCheckRunningState, null);
                composerImpl.updateRememberedValue(updateCheckEffect);
            }
            EffectsKt.LaunchedEffect(unit, (Function2) updateCheckEffect, composerImpl, 0);
            // These messages are resolved on each composition but reach the controllers only when
            // a controller factory builds a new instance, which depends solely on the factory's
            // four keys.
            String unexpectedErrorMessage = StringResources_androidKt.stringResource(R.string.unexpectedErrorOccurred, composerImpl, 0);
            String missingRegistrationNumberMessage = StringResources_androidKt.stringResource(R.string.pleaseProvideRpRegistrationNumber, composerImpl, 0);
            String registrationSuccessfulMessage = StringResources_androidKt.stringResource(R.string.registrationSuccessful, composerImpl, 0);
            String alreadyRegisteredMessage = StringResources_androidKt.stringResource(R.string.consoleAlreadyRegistered, composerImpl, 0);
            String registrationFailedMessage = StringResources_androidKt.stringResource(R.string.registrationWasNotSuccessful, composerImpl, 0);
            String errorCodeMessage = StringResources_androidKt.stringResource(R.string.errorCode, composerImpl, 0);
            String missingPsnNameMessage = StringResources_androidKt.stringResource(R.string.pleaseProvidePsnUserName, composerImpl, 0);
            String invalidAccountIdMessage = StringResources_androidKt.stringResource(R.string.invalidPsnAccountId, composerImpl, 0);
            Object remotePlayRegistrarValue = composerImpl.rememberedValue();
            if (remotePlayRegistrarValue == empty) {
                // The registrar is created once via its factory method and handed to the
                // registration controller.
                remotePlayRegistrarValue = RemotePlayRegistrar.create();
                composerImpl.updateRememberedValue(remotePlayRegistrarValue);
            }
            RemotePlayRegistrar remotePlayRegistrar = (RemotePlayRegistrar) remotePlayRegistrarValue;
            Object apkDownloadJob2Value = composerImpl.rememberedValue();
            if (apkDownloadJob2Value == empty) {
                apkDownloadJob2Value = new AtomicReference<>(null);
                composerImpl.updateRememberedValue(apkDownloadJob2Value);
            }
            AtomicReference apkDownloadJob2 = (AtomicReference) apkDownloadJob2Value;
            Object registrationInProgressValue = composerImpl.rememberedValue();
            if (registrationInProgressValue == empty) {
                // Registration and PSN login in-progress guards start false; they are shared by
                // the console registrar, the registration controller and the guarded callbacks
                // given to the content host.
                registrationInProgressValue = new AtomicBoolean(false);
                composerImpl.updateRememberedValue(registrationInProgressValue);
            }
            AtomicBoolean registrationInProgress = (AtomicBoolean) registrationInProgressValue;
            Object pendingPsnLoginValue = composerImpl.rememberedValue();
            if (pendingPsnLoginValue == empty) {
                pendingPsnLoginValue = new AtomicReference<>(null);
                composerImpl.updateRememberedValue(pendingPsnLoginValue);
            }
            AtomicReference pendingPsnLogin = (AtomicReference) pendingPsnLoginValue;
            Object loadingJobValue = composerImpl.rememberedValue();
            if (loadingJobValue == empty) {
                loadingJobValue = new AtomicReference<>(null);
                composerImpl.updateRememberedValue(loadingJobValue);
            }
            AtomicReference loadingJob = (AtomicReference) loadingJobValue;
            Object psnLoginInProgressValue = composerImpl.rememberedValue();
            if (psnLoginInProgressValue == empty) {
                psnLoginInProgressValue = new AtomicBoolean(false);
                composerImpl.updateRememberedValue(psnLoginInProgressValue);
            }
            AtomicBoolean psnLoginInProgress = (AtomicBoolean) psnLoginInProgressValue;
            Object pendingPairedConsoleValue = composerImpl.rememberedValue();
            if (pendingPairedConsoleValue == empty) {
                pendingPairedConsoleValue = new AtomicReference<>(null);
                composerImpl.updateRememberedValue(pendingPairedConsoleValue);
            }
            AtomicReference pendingPairedConsole = (AtomicReference) pendingPairedConsoleValue;
            // The callback is rebuilt if any of the seven shared references reports a change.
            // Since each of them is created only once, in practice this happens once, and DisposableEffect is
            // given the constant unit.
            boolean connectionStateChanged = composerImpl.changedInstance(apkDownloadJob2) | composerImpl.changedInstance(loadingJob)
                    | composerImpl.changedInstance(apkDownloadJob) | composerImpl.changedInstance(registrationInProgress)
                    | composerImpl.changedInstance(pendingPsnLogin) | composerImpl.changedInstance(psnLoginInProgress)
                    | composerImpl.changedInstance(pendingPairedConsole);
            Object connectionCallbacks = composerImpl.rememberedValue();
            if (connectionStateChanged || connectionCallbacks == empty) {
                // The callbacks object holds all seven shared atomic holders, so its disposable
                // effect can reach each of them.
                connectionCallbacks = new ConnectionCallbacks(apkDownloadJob2, loadingJob, apkDownloadJob,
                        registrationInProgress, pendingPsnLogin, psnLoginInProgress, pendingPairedConsole, 1);
                composerImpl.updateRememberedValue(connectionCallbacks);
            }
            EffectsKt.DisposableEffect(unit, (Function1) connectionCallbacks, composerImpl, 0);
            Object pairingManagerValue = composerImpl.rememberedValue();
            if (pairingManagerValue == empty) {
                // Created once and handed to the console registrar.
                pairingManagerValue = new PairingManager();
                composerImpl.updateRememberedValue(pairingManagerValue);
            }
            PairingManager pairingManager = (PairingManager) pairingManagerValue;
            // The device monitor is remembered inside the factory, keyed on the application
            // context and the coroutine scope.
            TokenSaver tokenSaver = createDeviceMonitor(applicationContext, coroutineScope, composerImpl);
            boolean navControllerStateChanged = composerImpl.changed(navControllerState);
            Object navigateCallbackValue = composerImpl.rememberedValue();
            if (navControllerStateChanged || navigateCallbackValue == empty) {
                // This navigation callback captures navControllerState instead of navController,
                // so it is rebuilt only when that State object changes.
                navigateCallbackValue = new ViewStateUpdater(navControllerState, 17);
                composerImpl.updateRememberedValue(navigateCallbackValue);
            }
            Function1 navigateCallback = (Function1) navigateCallbackValue;
            Object panelControllerValue = composerImpl.rememberedValue();
            if (panelControllerValue == empty) {
                // Seven dialog callbacks are built over the same dialog state with different tags;
                // all have no key because the dialog state is created once, and all go to the
                // console registrar.
                panelControllerValue = new ViewStateUpdater(dialogState, 20);
                composerImpl.updateRememberedValue(panelControllerValue);
            }
            Function1 panelController = (Function1) panelControllerValue;
            Object gameLaunchCallbackValue = composerImpl.rememberedValue();
            if (gameLaunchCallbackValue == empty) {
                gameLaunchCallbackValue = new ViewStateUpdater(dialogState, 22);
                composerImpl.updateRememberedValue(gameLaunchCallbackValue);
            }
            Function1 gameLaunchCallback = (Function1) gameLaunchCallbackValue;
            Object selectedConsoleCallbackValue = composerImpl.rememberedValue();
            if (selectedConsoleCallbackValue == empty) {
                selectedConsoleCallbackValue = new ViewStateUpdater(dialogState, 3);
                composerImpl.updateRememberedValue(selectedConsoleCallbackValue);
            }
            Function1 selectedConsoleCallback = (Function1) selectedConsoleCallbackValue;
            Object pendingPsnCallbackValue = composerImpl.rememberedValue();
            if (pendingPsnCallbackValue == empty) {
                pendingPsnCallbackValue = new ViewStateUpdater(dialogState, 4);
                composerImpl.updateRememberedValue(pendingPsnCallbackValue);
            }
            Function1 pendingPsnCallback = (Function1) pendingPsnCallbackValue;
            Object pendingPinCallbackValue = composerImpl.rememberedValue();
            if (pendingPinCallbackValue == empty) {
                pendingPinCallbackValue = new ViewStateUpdater(dialogState, 5);
                composerImpl.updateRememberedValue(pendingPinCallbackValue);
            }
            Function1 pendingPinCallback = (Function1) pendingPinCallbackValue;
            Object manualIpCallbackValue = composerImpl.rememberedValue();
            if (manualIpCallbackValue == empty) {
                manualIpCallbackValue = new ViewStateUpdater(dialogState, 6);
                composerImpl.updateRememberedValue(manualIpCallbackValue);
            }
            Function1 manualIpCallback = (Function1) manualIpCallbackValue;
            Object connectionModeCallbackValue = composerImpl.rememberedValue();
            if (connectionModeCallbackValue == empty) {
                connectionModeCallbackValue = new ViewStateUpdater(dialogState, 7);
                composerImpl.updateRememberedValue(connectionModeCallbackValue);
            }
            Function1 connectionModeCallback = (Function1) connectionModeCallbackValue;
            boolean tokenSaverChanged = composerImpl.changedInstance(tokenSaver);
            Object refreshArtworkValue = composerImpl.rememberedValue();
            if (tokenSaverChanged || refreshArtworkValue == empty) {
                // The artwork refresh object depends only on the device monitor; an
                // identical-looking second instance is remembered separately below for the
                // registration controller.
                refreshArtworkValue = new RefreshArtworkRef(tokenSaver);
                composerImpl.updateRememberedValue(refreshArtworkValue);
            }
            Function3 refreshArtworkCallback = (Function3) refreshArtworkValue;
            // Moves dirty bits 1 to 3 (the controller's change slot) up to bits 7 to 9, the slot
            // of the third argument, where showConsoleSelection receives controller. Example:
            // dirty 1172 shifted left by 6 is 75008, and 75008 & 0x380 is 256.
            int startScreenFlags = dirty << 6 & 0x380;
            // The registrar is rebuilt only when context, tokenViewModel, controller or
            // consoleRepository changes; new callbacks or messages passed on a later composition
            // are ignored until then.
            ConsoleRegistrar consoleRegistrar = createSessionController(applicationContext, tokenViewModel, controller,
                    consoleRepository, pairingManager, mainHandler, coroutineScope, psnLoginInProgress,
                    registrationInProgress, pendingPairedConsole, loadingJob, apkDownloadJob, navigateCallback,
                    panelController, gameLaunchCallback, selectedConsoleCallback, pendingPsnCallback,
                    pendingPinCallback, manualIpCallback, connectionModeCallback, registrationFailedMessage,
                    unexpectedErrorMessage, missingRegistrationNumberMessage, registrationSuccessfulMessage,
                    alreadyRegisteredMessage, errorCodeMessage, missingPsnNameMessage, invalidAccountIdMessage,
                    refreshArtworkCallback, onPendingMessage, composerImpl);
            boolean consoleRegistrarChanged = composerImpl.changedInstance(consoleRegistrar);
            Object consoleRegistrarDisposable = composerImpl.rememberedValue();
            if (consoleRegistrarChanged || consoleRegistrarDisposable == empty) {
                consoleRegistrarDisposable = new ConsoleRegistrarLambda(consoleRegistrar, 1);
                composerImpl.updateRememberedValue(consoleRegistrarDisposable);
            }
            // Keyed on the registrar instance: a rebuilt registrar disposes the old effect and
            // runs the new one.
            EffectsKt.DisposableEffect(consoleRegistrar, (Function1) consoleRegistrarDisposable, composerImpl, 0);
            Object dialogStateCallbackValue = composerImpl.rememberedValue();
            if (dialogStateCallbackValue == empty) {
                // The dialog callback passed to the registration controller captures only the
                // dialog state and is created once.
                dialogStateCallbackValue = new DialogStateLambda(dialogState, 2);
                composerImpl.updateRememberedValue(dialogStateCallbackValue);
            }
            Function3 dialogStateCallback = (Function3) dialogStateCallbackValue;
            boolean tokenSaverChangedForCallback = composerImpl.changedInstance(tokenSaver);
            Object tokenCallbackValue = composerImpl.rememberedValue();
            if (tokenSaverChangedForCallback || tokenCallbackValue == empty) {
                tokenCallbackValue = new RefreshArtworkRef(tokenSaver);
                composerImpl.updateRememberedValue(tokenCallbackValue);
            }
            // The registration controller shares the registration guard and the second download
            // holder with the rest of the screen, and is keyed on the same four inputs as the
            // registrar.
            RemoteRegistrationManager registrationManager = createRegistrationController(applicationContext,
                    tokenViewModel, controller, consoleRepository, remotePlayRegistrar, registrationInProgress,
                    pendingPsnLogin, apkDownloadJob2, registrationSuccessfulMessage, alreadyRegisteredMessage,
                    dialogStateCallback, (Function3) tokenCallbackValue, onPendingMessage, composerImpl);
            boolean registrationManagerChanged = composerImpl.changedInstance(registrationManager);
            Object registrationManagerDisposable = composerImpl.rememberedValue();
            if (registrationManagerChanged || registrationManagerDisposable == empty) {
                registrationManagerDisposable = new RemoteRegistrarLambda(registrationManager, 1);
                composerImpl.updateRememberedValue(registrationManagerDisposable);
            }
            // A rebuilt registration controller disposes the previous effect before the new one
            // runs.
            EffectsKt.DisposableEffect(registrationManager, (Function1) registrationManagerDisposable, composerImpl, 0);
            boolean registrationInputsChanged = composerImpl.changedInstance(consoleRepository) | composerImpl.changedInstance(registrationManager);
            Object registrationEffect = composerImpl.rememberedValue();
            if (registrationInputsChanged || registrationEffect == empty) {
                registrationEffect = new RegistrationSuspend(consoleRepository, registrationManager, null);
                composerImpl.updateRememberedValue(registrationEffect);
            }
            // The registration coroutine is unit-keyed, so it starts once; a rebuilt controller
            // replaces the stored coroutine object but does not relaunch it.
            EffectsKt.LaunchedEffect(unit, (Function2) registrationEffect, composerImpl, 0);
            ActivityResultContracts.StartActivityForResult permissionRequestContract = new ActivityResultContracts.StartActivityForResult();
            boolean permissionRequestInputsChanged = composerImpl.changed(permissionRequestState)
                    | composerImpl.changedInstance(controller);
            Object onPermissionRequestResult = composerImpl.rememberedValue();
            if (permissionRequestInputsChanged || onPermissionRequestResult == empty) {
                // The permission-request result handler captures controller, the request state and
                // both permission-result states, and is rebuilt if the request state or controller
                // changes.
                onPermissionRequestResult = new MultiLambda(controller, permissionRequestState,
                        permissionResultShownState, permissionResultMessageState, 12);
                composerImpl.updateRememberedValue(onPermissionRequestResult);
            }
            ManagedActivityResultLauncher permissionRequestLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionRequestContract, (Function1) onPermissionRequestResult,
                    composerImpl, 0);
            Object registrationConnectorValue = composerImpl.rememberedValue();
            // The connector has no change check, just like the coordinator and the settings helper
            // below. It keeps the permissionRequestLauncher and state holders it was first built
            // with, even if rememberLauncherForActivityResult later yields another launcher.
            if (registrationConnectorValue == empty) {
                ViewStateUpdater onConnectorBusy = new ViewStateUpdater(connectorBusyState, 9);
                ViewStateUpdater onConnectorMessage = new ViewStateUpdater(connectorMessageState, 10);
                ActionDispatcher2 connectorDispatcher = new ActionDispatcher2(applicationContext, 1);
                CallbackLambda2 connectorPermissionRequest = new CallbackLambda2(permissionRequestLauncher,
                        permissionRequestState, 3);
                RegistrationConnector connector = new RegistrationConnector(applicationContext, preferenceManager,
                        mainHandler, onConnectorBusy, onConnectorMessage, connectorDispatcher,
                        connectorPermissionRequest, AppUtils3.isTelevision(applicationContext));
                composerImpl.updateRememberedValue(connector);
                registrationConnectorValue = connector;
            }
            RegistrationConnector registrationConnector = (RegistrationConnector) registrationConnectorValue;
            Object psnAccountStatusTextValue = composerImpl.rememberedValue();
            if (psnAccountStatusTextValue == empty) {
                psnAccountStatusTextValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(psnAccountStatusTextValue);
            }
            // Despite the name, this state holds a string that starts empty; it carries the PSN
            // account status text shown by the content host.
            MutableState psnAccountStatusTextFlag = (MutableState) psnAccountStatusTextValue;
            Object loginPendingValue = composerImpl.rememberedValue();
            if (loginPendingValue == empty) {
                loginPendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(loginPendingValue);
            }
            MutableState loginPendingFlag = (MutableState) loginPendingValue;
            Object registrationCodePendingValue = composerImpl.rememberedValue();
            if (registrationCodePendingValue == empty) {
                registrationCodePendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(registrationCodePendingValue);
            }
            MutableState registrationCodePendingFlag = (MutableState) registrationCodePendingValue;
            Object accountStatusVisibleValue = composerImpl.rememberedValue();
            if (accountStatusVisibleValue == empty) {
                accountStatusVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(accountStatusVisibleValue);
            }
            MutableState accountStatusVisibleFlag = (MutableState) accountStatusVisibleValue;
            Object[] accountStatusInputs = new Object[0];
            Object accountStatusInit = composerImpl.rememberedValue();
            if (accountStatusInit == empty) {
                accountStatusInit = new ValueFactory(14);
                composerImpl.updateRememberedValue(accountStatusInit);
            }
            // Holds the value later read through getPsnResult as a PsnLoginResult; the coordinator
            // launcher's result handler writes it.
            MutableState accountStatusMessage = RememberSaveableKt.<MutableState>rememberSaveable(accountStatusInputs, null, null, (Function0<MutableState>) accountStatusInit, composerImpl, 48, 6);
            // A fresh contract object each composition; the launcher stays remembered by the
            // library.
            MultiActivityContract coordinatorContract = new MultiActivityContract(4);
            boolean accountStatusMessageChanged = composerImpl.changed(accountStatusMessage);
            Object onCoordinatorResult = composerImpl.rememberedValue();
            if (accountStatusMessageChanged || onCoordinatorResult == empty) {
                onCoordinatorResult = new ViewStateUpdater(accountStatusMessage, 11);
                composerImpl.updateRememberedValue(onCoordinatorResult);
            }
            ManagedActivityResultLauncher coordinatorLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(coordinatorContract, (Function1) onCoordinatorResult, composerImpl, 0);
            Object remotePlayCoordinatorValue = composerImpl.rememberedValue();
            // Declared outside the if so it is bound on both branches; it always refers to the
            // same registration-code-pending state.
            State registrationCodePendingValueState;
            if (remotePlayCoordinatorValue == empty) {
                ConnectionRoute connectorAction = new ConnectionRoute(registrationConnector, 1);
                ViewStateUpdater onCoordinatorBusy = new ViewStateUpdater(coordinatorBusyState, 12);
                ViewStateUpdater onCoordinatorMessage = new ViewStateUpdater(coordinatorMessageState, 13);
                IntHolder coordinatorHolder = new IntHolder(1);
                PairLambda accountStatusPair = new PairLambda(4, psnAccountStatusTextFlag, loginPendingFlag);
                DispatchTask3 pendingFlagsTask = new DispatchTask3(loginPendingFlag, registrationCodePendingFlag,
                        accountStatusVisibleFlag, 17);
                RefreshLambda onRegistrationCodePending = new RefreshLambda(registrationCodePendingFlag, 25);
                RefreshLambda onAccountStatusVisible = new RefreshLambda(accountStatusVisibleFlag, 25);
                LauncherAction coordinatorLaunch = new LauncherAction(coordinatorLauncher, 2);
                CallbackLambda2 coordinatorPermissionRequest = new CallbackLambda2(permissionRequestLauncher,
                        permissionRequestState, 4);
                registrationCodePendingValueState = registrationCodePendingFlag;
                // The connection manager is built once with its busy and message setters, account
                // status and pending-flag handlers, the coordinator launcher, the
                // permission-request launcher and an action that wraps the connector, so the
                // coordinator can reach the connector.
                ConsoleConnectionManager coordinator = new ConsoleConnectionManager(applicationContext, preferenceManager,
                        coroutineScope, onCoordinatorBusy, onCoordinatorMessage, coordinatorHolder,
                        accountStatusPair, pendingFlagsTask, onRegistrationCodePending, onAccountStatusVisible,
                        coordinatorLaunch, coordinatorPermissionRequest, true, connectorAction);
                composerImpl.updateRememberedValue(coordinator);
                remotePlayCoordinatorValue = coordinator;
            } else {
                registrationCodePendingValueState = registrationCodePendingFlag;
            }
            ConsoleConnectionManager remotePlayCoordinator = (ConsoleConnectionManager) remotePlayCoordinatorValue;
            Object settingsHelperValue = composerImpl.rememberedValue();
            if (settingsHelperValue == empty) {
                // The settings helper is built once, with busy and message setters, a dialog-state
                // toggle, a controller action, an activity-context dispatcher and a
                // permission-request callback.
                ConsoleSettingsHelper helper = new ConsoleSettingsHelper(applicationContext, preferenceManager,
                        mainHandler, coroutineScope, new ViewStateUpdater(settingsBusyState, 14),
                        new ViewStateUpdater(settingsMessageState, 15), new StateToggle(dialogState, 3),
                        new DispatchLambda3(controller, 5), new ActionDispatcher2(context, 1),
                        new CallbackLambda2(permissionRequestLauncher, permissionRequestState, 5), true);
                composerImpl.updateRememberedValue(helper);
                settingsHelperValue = helper;
            }
            ConsoleSettingsHelper settingsHelper = (ConsoleSettingsHelper) settingsHelperValue;
            boolean settingsHelperChanged = composerImpl.changedInstance(settingsHelper);
            Object settingsHelperDisposable = composerImpl.rememberedValue();
            if (settingsHelperChanged || settingsHelperDisposable == empty) {
                settingsHelperDisposable = new SettingsLambda(settingsHelper, 1);
                composerImpl.updateRememberedValue(settingsHelperDisposable);
            }
            // The settings helper never changes after creation, so this effect runs once and is
            // disposed when the screen leaves the composition.
            EffectsKt.DisposableEffect(settingsHelper, (Function1) settingsHelperDisposable, composerImpl, 0);
            MultiActivityContract tokenContract = new MultiActivityContract(4);
            boolean tokenInputsChanged = composerImpl.changed(apkUpdateState) | composerImpl.changedInstance(tokenViewModel)
                    | composerImpl.changedInstance(consoleRepository) | composerImpl.changedInstance(consoleRegistrar);
            Object onTokenResult = composerImpl.rememberedValue();
            if (tokenInputsChanged || onTokenResult == empty) {
                // The token result handler captures tokenViewModel, consoleRepository, the
                // registrar, the apk-update state and the dialog state, and is rebuilt when any of
                // the first four changes.
                onTokenResult = new RemoteTokenCallback(tokenViewModel, consoleRepository, consoleRegistrar,
                        apkUpdateState, dialogState, 1);
                composerImpl.updateRememberedValue(onTokenResult);
            }
            ManagedActivityResultLauncher tokenLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(tokenContract, (Function1) onTokenResult, composerImpl, 0);
            // Reading the account-status state subscribes this scope; its value becomes the effect
            // key below.
            PsnLoginResult psnResult = getPsnResult(accountStatusMessage);
            boolean psnResultInputsChanged = composerImpl.changed(accountStatusMessage)
                    | composerImpl.changedInstance(remotePlayCoordinator);
            Object psnResultEffect = composerImpl.rememberedValue();
            if (psnResultInputsChanged || psnResultEffect == empty) {
                psnResultEffect = new PendingPsnResultCoroutine(remotePlayCoordinator, accountStatusMessage);
                composerImpl.updateRememberedValue(psnResultEffect);
            }
            // Keyed on the PSN result value: each value that differs by equals cancels the running
            // coroutine and starts the newly stored one.
            EffectsKt.LaunchedEffect(psnResult, (Function2) psnResultEffect, composerImpl, 0);
            // The label follows the string resource id carried by the current registration
            // details, so a new emission from the repository can change the text.
            String registrationLabel = StringResources_androidKt.stringResource(getRegistrationDetails(registrationDetailsState).labelResId,
                    composerImpl, 0);
            boolean overlayVisible;
            // Because && binds tighter than ||, the first term is true only for a non-null route
            // other than "tv_home"; a null route counts as home. Example: route "tv_home", every
            // flag false, no EULA body, PSN-not-found mode Hidden gives false; route "settings"
            // alone gives true.
            if (currentRoute != null && !Intrinsics.areEqual(currentRoute, "tv_home")
                    || isUpdateAvailable(updateAvailableState)
                    || getRegistrationDetails(registrationDetailsState).enabled
                    || getRegistrationDetails(registrationDetailsState).failed
                    || getRegistrationDetails(registrationDetailsState).busy
                    || (Boolean) connectorBusyState.getValue() || (Boolean) coordinatorBusyState.getValue()
                    || (Boolean) settingsBusyState.getValue() || getDialogState(dialogState).showPsnLoginError
                    || (Boolean) loginPendingFlag.getValue() || (Boolean) registrationCodePendingValueState.getValue()
                    || (Boolean) accountStatusVisibleFlag.getValue() || getDialogState(dialogState).showAccountIdLookupError
                    || getDialogState(dialogState).showRemotePlayPsnCredentialsExpired
                    || getDialogState(dialogState).remoteRetry.visible
                    || getDialogState(dialogState).localRegistrationError.isVisible
                    || getDialogState(dialogState).localPsnNotFound.mode != PsnNotFoundMode.Hidden
                    || getDialogState(dialogState).localPlayDiscoveryError.visible
                    || getDialogState(dialogState).remotePlayConnectionMode.isVisible
                    || getDialogState(dialogState).showRemotePlayWrongPsnCredentials
                    || getDialogState(dialogState).showGameLaunchConsoleNotFound
                    || getDialogState(dialogState).remotePlayManualIp.visible
                    || getDialogState(dialogState).showOpenSourceLicensesDialog
                    || getDialogState(dialogState).eulaDialogBody != null
                    || getDialogState(dialogState).updateCheckResult.isVisible
                    || (Boolean) updateCheckRunningState.getValue() || (Boolean) logViewerVisibleState.getValue()
                    || (Boolean) registrationSheetVisibleState.getValue()) {
                overlayVisible = true;
            } else {
                overlayVisible = false;
            }
            boolean registrationConfirmable;
            // Registration can be confirmed only when the details are both confirmable and
            // enabled; either one false gives false.
            if (getRegistrationDetails(registrationDetailsState).confirmable
                    && getRegistrationDetails(registrationDetailsState).enabled) {
                registrationConfirmable = true;
            } else {
                registrationConfirmable = false;
            }
            // The boxed value is the effect key, so the sheet effect relaunches each time the
            // confirmable flag flips.
            Boolean registrationConfirmableKey = registrationConfirmable;
            boolean registrationConfirmableChanged = composerImpl.changed(registrationConfirmable);
            Object registrationSheetEffect = composerImpl.rememberedValue();
            if (registrationConfirmableChanged || registrationSheetEffect == empty) {
                // The sheet effect captures the flag value and the sheet visibility state.
                registrationSheetEffect = new RegistrationFlagEffect(registrationConfirmable,
                        registrationSheetVisibleState);
                composerImpl.updateRememberedValue(registrationSheetEffect);
            }
            EffectsKt.LaunchedEffect(registrationConfirmableKey, (Function2) registrationSheetEffect, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full-size box that is a focus group, so focus navigation treats its children as one
            // group.
            Modifier modifier = FocusableKt.focusGroup(SizeKt.fillMaxSize(modifierCompanion, 1.0F));
            // Children are centered, and the false flag leaves minimum constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // These four values are attached to the layout node below, in the fixed order the node
            // setters follow.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Starts the reusable layout node that endNode closes; on first insertion a new node
            // is created, otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Inside the box, the saved start-screen flag chooses between the console-selection
            // start screen and the main content; each branch has its own replace group.
            if (!isStartScreenDone(startScreenDoneState)) {
                composerImpl.startReplaceGroup(599823492);
                boolean startScreenDoneChanged = composerImpl.changed(startScreenDoneState);
                Object onStartScreenDone = composerImpl.rememberedValue();
                if (startScreenDoneChanged || onStartScreenDone == empty) {
                    // The start screen's finishing callback captures the start-screen state and is
                    // rebuilt only when that state object changes.
                    onStartScreenDone = new RefreshLambda(startScreenDoneState, 25);
                    composerImpl.updateRememberedValue(onStartScreenDone);
                }
                UsageStartScreen.showConsoleSelection(preferenceManager, true, controller, null, (Function0) onStartScreenDone,
                        composerImpl, startScreenFlags | 0xc30);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(600739046);
                // The panel is shown when the saved hidden flag is false.
                boolean panelVisible = !isPanelHidden(panelHiddenState);
                boolean coordinatorBusy = (Boolean) coordinatorBusyState.getValue();
                String coordinatorMessage = getCoordinatorMessage(coordinatorMessageState);
                boolean connectorBusy = (Boolean) connectorBusyState.getValue();
                String connectorMessage = getConnectorMessage(connectorMessageState);
                boolean settingsBusy = (Boolean) settingsBusyState.getValue();
                String settingsMessage = getSettingsMessage(settingsMessageState);
                boolean registrationEnabled = getRegistrationDetails(registrationDetailsState).enabled;
                boolean updateCheckRunning = (Boolean) updateCheckRunningState.getValue();
                String pleaseWaitMessage = StringResources_androidKt.stringResource(R.string.pleaseWait, composerImpl, 0);
                Function0 onRegistrationSheetRequested;
                // The sheet-request callback exists only when registration is confirmable;
                // otherwise null is passed, and the empty replace group keeps the two cases apart
                // so the remembered callback's slot does not leak into the other case.
                if (registrationConfirmable) {
                    composerImpl.startReplaceGroup(601487789);
                    Object registrationSheetRequest = composerImpl.rememberedValue();
                    if (registrationSheetRequest == empty) {
                        registrationSheetRequest = new RefreshLambda(registrationSheetVisibleState, 25);
                        composerImpl.updateRememberedValue(registrationSheetRequest);
                    }
                    onRegistrationSheetRequested = (Function0) registrationSheetRequest;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(601584726);
                    composerImpl.endReplaceGroup();
                    onRegistrationSheetRequested = null;
                }
                boolean loginPending = (Boolean) loginPendingFlag.getValue();
                String psnAccountStatusText = getPsnAccountStatusText(psnAccountStatusTextFlag);
                boolean registrationCodePending = (Boolean) registrationCodePendingValueState.getValue();
                boolean accountStatusVisible = (Boolean) accountStatusVisibleFlag.getValue();
                // Reading these values here subscribes this branch to the token state, analytics,
                // pending message, route-changed and permission-result states.
                ConsoleSettings consoleSettings = getConsoleSettings(consoleSettingsState);
                boolean tokenViewModelChanged = composerImpl.changedInstance(tokenViewModel);
                Object tokenViewModelFunctionValue = composerImpl.rememberedValue();
                if (tokenViewModelChanged || tokenViewModelFunctionValue == empty) {
                    tokenViewModelFunctionValue = new TokenViewModelFunction(tokenViewModel);
                    composerImpl.updateRememberedValue(tokenViewModelFunctionValue);
                }
                Object tokenViewModelFunction = tokenViewModelFunctionValue;
                // The content host receives the inverse of the saved registration-enabled flag.
                boolean registrationDisabled = !(Boolean) registrationEnabledState.getValue();
                AnalyticsEvent analyticsEvent = getAnalyticsEvent(analyticsEventState);
                String pendingMessage = getPendingMessage(pendingMessageState);
                boolean routeChanged = hasRouteChanged(routeChangedState);
                boolean permissionResultShown = isPermissionResultShown(permissionResultShownState);
                String permissionResultMessage = getPermissionResultMessage(permissionResultMessageState);
                boolean panelHiddenChanged = composerImpl.changed(panelHiddenState);
                Object onHidePanelValue = composerImpl.rememberedValue();
                if (panelHiddenChanged || onHidePanelValue == empty) {
                    onHidePanelValue = new RefreshLambda(panelHiddenState, 25);
                    composerImpl.updateRememberedValue(onHidePanelValue);
                }
                Function0 onHidePanel = (Function0) onHidePanelValue;
                // Two separately remembered callbacks over the same settings helper, with tags 3
                // and 2; both are rebuilt only if the helper instance changes, which does not
                // happen after its creation.
                boolean settingsHelperChangedForAction = composerImpl.changedInstance(settingsHelper);
                Object onSettingsActionValue = composerImpl.rememberedValue();
                if (settingsHelperChangedForAction || onSettingsActionValue == empty) {
                    onSettingsActionValue = new SettingsHelperLambda(settingsHelper, 3);
                    composerImpl.updateRememberedValue(onSettingsActionValue);
                }
                Function0 onSettingsAction = (Function0) onSettingsActionValue;
                boolean settingsHelperChangedForUpdate = composerImpl.changedInstance(settingsHelper);
                Object onSettingsChangedValue = composerImpl.rememberedValue();
                if (settingsHelperChangedForUpdate || onSettingsChangedValue == empty) {
                    onSettingsChangedValue = new SettingsLambda(settingsHelper, 2);
                    composerImpl.updateRememberedValue(onSettingsChangedValue);
                }
                Function1 onSettingsChanged = (Function1) onSettingsChangedValue;
                Object onAccountStatusTextValue = composerImpl.rememberedValue();
                if (onAccountStatusTextValue == empty) {
                    onAccountStatusTextValue = new ViewStateUpdater(psnAccountStatusTextFlag, 16);
                    composerImpl.updateRememberedValue(onAccountStatusTextValue);
                }
                Function1 onAccountStatusText = (Function1) onAccountStatusTextValue;
                boolean coordinatorChangedForText2 = composerImpl.changedInstance(remotePlayCoordinator);
                Object coordinatorTextAction2Value = composerImpl.rememberedValue();
                if (coordinatorChangedForText2 || coordinatorTextAction2Value == empty) {
                    // Two coordinator callbacks also capture the account-status text state, and
                    // four more capture only the coordinator; each is rebuilt only with a new
                    // coordinator instance.
                    coordinatorTextAction2Value = new CoordinatorStateLambda(remotePlayCoordinator,
                            psnAccountStatusTextFlag, 2);
                    composerImpl.updateRememberedValue(coordinatorTextAction2Value);
                }
                Function0 coordinatorTextAction2 = (Function0) coordinatorTextAction2Value;
                boolean coordinatorChangedForText3 = composerImpl.changedInstance(remotePlayCoordinator);
                Object coordinatorTextAction3Value = composerImpl.rememberedValue();
                if (coordinatorChangedForText3 || coordinatorTextAction3Value == empty) {
                    coordinatorTextAction3Value = new CoordinatorStateLambda(remotePlayCoordinator,
                            psnAccountStatusTextFlag, 3);
                    composerImpl.updateRememberedValue(coordinatorTextAction3Value);
                }
                Function0 coordinatorTextAction3 = (Function0) coordinatorTextAction3Value;
                boolean coordinatorChangedForAction6 = composerImpl.changedInstance(remotePlayCoordinator);
                Object coordinatorAction6Value = composerImpl.rememberedValue();
                if (coordinatorChangedForAction6 || coordinatorAction6Value == empty) {
                    coordinatorAction6Value = new CoordinatorLambda(remotePlayCoordinator, 6);
                    composerImpl.updateRememberedValue(coordinatorAction6Value);
                }
                Function0 coordinatorAction6 = (Function0) coordinatorAction6Value;
                boolean coordinatorChangedForAction7 = composerImpl.changedInstance(remotePlayCoordinator);
                Object coordinatorAction7Value = composerImpl.rememberedValue();
                if (coordinatorChangedForAction7 || coordinatorAction7Value == empty) {
                    coordinatorAction7Value = new CoordinatorLambda(remotePlayCoordinator, 7);
                    composerImpl.updateRememberedValue(coordinatorAction7Value);
                }
                Function0 coordinatorAction7 = (Function0) coordinatorAction7Value;
                boolean coordinatorChangedForAction8 = composerImpl.changedInstance(remotePlayCoordinator);
                Object coordinatorAction8Value = composerImpl.rememberedValue();
                if (coordinatorChangedForAction8 || coordinatorAction8Value == empty) {
                    coordinatorAction8Value = new CoordinatorLambda(remotePlayCoordinator, 8);
                    composerImpl.updateRememberedValue(coordinatorAction8Value);
                }
                Function0 coordinatorAction8 = (Function0) coordinatorAction8Value;
                boolean coordinatorChangedForAction9 = composerImpl.changedInstance(remotePlayCoordinator);
                Object coordinatorAction9Value = composerImpl.rememberedValue();
                if (coordinatorChangedForAction9 || coordinatorAction9Value == empty) {
                    coordinatorAction9Value = new CoordinatorLambda(remotePlayCoordinator, 9);
                    composerImpl.updateRememberedValue(coordinatorAction9Value);
                }
                Function0 coordinatorAction9 = (Function0) coordinatorAction9Value;
                Function1 onTokenViewModelAction = (Function1) tokenViewModelFunction;
                boolean guardInputsChanged = composerImpl.changedInstance(registrationInProgress)
                        | composerImpl.changedInstance(psnLoginInProgress) | composerImpl.changedInstance(consoleRegistrar);
                Object guardedEmitValue = composerImpl.rememberedValue();
                if (guardInputsChanged || guardedEmitValue == empty) {
                    // This guarded callback captures both in-progress guards and the registrar,
                    // letting it consult the guards before reaching the registrar.
                    guardedEmitValue = new GuardedEmitAction(registrationInProgress, psnLoginInProgress,
                            consoleRegistrar, 1);
                    composerImpl.updateRememberedValue(guardedEmitValue);
                }
                Function1 guardedEmit = (Function1) guardedEmitValue;
                boolean callbackGroupInputsChanged = composerImpl.changedInstance(registrationInProgress)
                        | composerImpl.changedInstance(psnLoginInProgress) | composerImpl.changedInstance(tokenViewModel)
                        | composerImpl.changed(navControllerState) | composerImpl.changedInstance(consoleRepository)
                        | composerImpl.changedInstance(consoleRegistrar) | composerImpl.changed(apkUpdateState)
                        | composerImpl.changedInstance(tokenLauncher);
                Object callbackGroupValue = composerImpl.rememberedValue();
                if (callbackGroupInputsChanged || callbackGroupValue == empty) {
                    // The callback group is rebuilt when any of its eight inputs changes,
                    // including the token launcher and the navigation-controller State object.
                    CallbackGroup group = new CallbackGroup(registrationInProgress, psnLoginInProgress,
                            tokenViewModel, navControllerState, consoleRepository, consoleRegistrar, tokenLauncher,
                            apkUpdateState);
                    composerImpl.updateRememberedValue(group);
                    callbackGroupValue = group;
                }
                Function1 callbackGroup = (Function1) callbackGroupValue;
                boolean taskInputsChanged = composerImpl.changedInstance(tokenViewModel) | composerImpl.changedInstance(navController);
                Object taskActionValue = composerImpl.rememberedValue();
                if (taskInputsChanged || taskActionValue == empty) {
                    // This task captures navController itself, so it is rebuilt whenever the
                    // controller instance changes, and also holds the pending-route and analytics
                    // states.
                    taskActionValue = new TaskAction(tokenViewModel, navController, pendingRouteState,
                            analyticsEventState, 25);
                    composerImpl.updateRememberedValue(taskActionValue);
                }
                Function0 taskAction = (Function0) taskActionValue;
                boolean navControllerChanged = composerImpl.changedInstance(navController);
                Object multiActionValue = composerImpl.rememberedValue();
                if (navControllerChanged || multiActionValue == empty) {
                    // Captures navController and the pending-route state; rebuilt with a new
                    // controller.
                    multiActionValue = new MultiActionLambda(navController, pendingRouteState, 27);
                    composerImpl.updateRememberedValue(multiActionValue);
                }
                Function1 multiAction = (Function1) multiActionValue;
                boolean permissionsLauncherInputsChanged = composerImpl.changedInstance(permissionsLauncher)
                        | composerImpl.changedInstance(applicationContext);
                Object launchPermissionsValue = composerImpl.rememberedValue();
                if (permissionsLauncherInputsChanged || launchPermissionsValue == empty) {
                    // Wraps the permissions launcher with the application context; tag 1 here and
                    // tag 2 for the startup dialogs' copy later.
                    launchPermissionsValue = new LauncherLambda(permissionsLauncher, applicationContext, 1);
                    composerImpl.updateRememberedValue(launchPermissionsValue);
                }
                Function0 launchPermissions = (Function0) launchPermissionsValue;
                boolean appManagerInputsChanged = composerImpl.changedInstance(appManager)
                        | composerImpl.changed(registrationEnabledState);
                Object managerLockValue = composerImpl.rememberedValue();
                if (appManagerInputsChanged || managerLockValue == empty) {
                    managerLockValue = new ManagerLockLambda(appManager, registrationEnabledState, 1);
                    composerImpl.updateRememberedValue(managerLockValue);
                }
                Function1 managerLock = (Function1) managerLockValue;
                Object clearAnalyticsEventValue = composerImpl.rememberedValue();
                if (clearAnalyticsEventValue == empty) {
                    // The same toggle tag is used on the nullable analytics, pending-message and
                    // permission-message states, while tag 0 is used on the Boolean route-changed
                    // and permission-shown states.
                    clearAnalyticsEventValue = new StateToggle(analyticsEventState, 1);
                    composerImpl.updateRememberedValue(clearAnalyticsEventValue);
                }
                Function0 clearAnalyticsEvent = (Function0) clearAnalyticsEventValue;
                boolean navControllerChangedForBack = composerImpl.changedInstance(navController);
                Object navigateBackValue = composerImpl.rememberedValue();
                if (navControllerChangedForBack || navigateBackValue == empty) {
                    navigateBackValue = new NavControllerLambda(navController, 2);
                    composerImpl.updateRememberedValue(navigateBackValue);
                }
                Function0 navigateBack = (Function0) navigateBackValue;
                Object clearRouteChangedValue = composerImpl.rememberedValue();
                if (clearRouteChangedValue == empty) {
                    clearRouteChangedValue = new StateToggle(routeChangedState, 0);
                    composerImpl.updateRememberedValue(clearRouteChangedValue);
                }
                Function0 clearRouteChanged = (Function0) clearRouteChangedValue;
                Object clearPendingMessageValue = composerImpl.rememberedValue();
                if (clearPendingMessageValue == empty) {
                    clearPendingMessageValue = new StateToggle(pendingMessageState, 1);
                    composerImpl.updateRememberedValue(clearPendingMessageValue);
                }
                Function0 clearPendingMessage = (Function0) clearPendingMessageValue;
                boolean dispatchOwnerChanged8 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction8Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged8 || dispatchOwnerAction8Value == empty) {
                    // Eight help actions with tags 8 to 15 are built over dispatchOwner, each in
                    // its own slot and each rebuilt when the dispatchOwner instance changes; they
                    // reach render in ascending tag order.
                    dispatchOwnerAction8Value = new HelpActionLambda(dispatchOwner, 8);
                    composerImpl.updateRememberedValue(dispatchOwnerAction8Value);
                }
                Function0 dispatchOwnerAction8 = (Function0) dispatchOwnerAction8Value;
                boolean dispatchOwnerChanged9 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction9Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged9 || dispatchOwnerAction9Value == empty) {
                    dispatchOwnerAction9Value = new HelpActionLambda(dispatchOwner, 9);
                    composerImpl.updateRememberedValue(dispatchOwnerAction9Value);
                }
                Function0 dispatchOwnerAction9 = (Function0) dispatchOwnerAction9Value;
                boolean dispatchOwnerChanged10 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction10Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged10 || dispatchOwnerAction10Value == empty) {
                    dispatchOwnerAction10Value = new HelpActionLambda(dispatchOwner, 10);
                    composerImpl.updateRememberedValue(dispatchOwnerAction10Value);
                }
                Function0 dispatchOwnerAction10 = (Function0) dispatchOwnerAction10Value;
                boolean dispatchOwnerChanged11 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction11Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged11 || dispatchOwnerAction11Value == empty) {
                    dispatchOwnerAction11Value = new HelpActionLambda(dispatchOwner, 11);
                    composerImpl.updateRememberedValue(dispatchOwnerAction11Value);
                }
                Function0 dispatchOwnerAction11 = (Function0) dispatchOwnerAction11Value;
                boolean dispatchOwnerChanged12 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction12Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged12 || dispatchOwnerAction12Value == empty) {
                    dispatchOwnerAction12Value = new HelpActionLambda(dispatchOwner, 12);
                    composerImpl.updateRememberedValue(dispatchOwnerAction12Value);
                }
                Function0 dispatchOwnerAction12 = (Function0) dispatchOwnerAction12Value;
                boolean dispatchOwnerChanged13 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction13Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged13 || dispatchOwnerAction13Value == empty) {
                    dispatchOwnerAction13Value = new HelpActionLambda(dispatchOwner, 13);
                    composerImpl.updateRememberedValue(dispatchOwnerAction13Value);
                }
                Function0 dispatchOwnerAction13 = (Function0) dispatchOwnerAction13Value;
                boolean dispatchOwnerChanged14 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction14Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged14 || dispatchOwnerAction14Value == empty) {
                    dispatchOwnerAction14Value = new HelpActionLambda(dispatchOwner, 14);
                    composerImpl.updateRememberedValue(dispatchOwnerAction14Value);
                }
                Function0 dispatchOwnerAction14 = (Function0) dispatchOwnerAction14Value;
                boolean dispatchOwnerChanged15 = composerImpl.changedInstance(dispatchOwner);
                Object dispatchOwnerAction15Value = composerImpl.rememberedValue();
                if (dispatchOwnerChanged15 || dispatchOwnerAction15Value == empty) {
                    dispatchOwnerAction15Value = new HelpActionLambda(dispatchOwner, 15);
                    composerImpl.updateRememberedValue(dispatchOwnerAction15Value);
                }
                Function0 dispatchOwnerAction15 = (Function0) dispatchOwnerAction15Value;
                State registrationEnabledValue = registrationEnabledState;
                // The same composable lambda instance is kept across compositions and given a new
                // ClientListLoader each time, so the content sees the latest repository, view
                // model, coordinator and states.
                ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(408357967, true, new ClientListLoader(consoleRepository, tokenViewModel,
                        navControllerState, apkDownloadJob, remotePlayCoordinator, dialogState,
                        registrationDetailsState, pendingRouteState), composerImpl, 54);
                Object hidePermissionResultValue = composerImpl.rememberedValue();
                if (hidePermissionResultValue == empty) {
                    hidePermissionResultValue = new StateToggle(permissionResultShownState, 0);
                    composerImpl.updateRememberedValue(hidePermissionResultValue);
                }
                Function0 hidePermissionResult = (Function0) hidePermissionResultValue;
                Object clearPermissionResultMessageValue = composerImpl.rememberedValue();
                if (clearPermissionResultMessageValue == empty) {
                    clearPermissionResultMessageValue = new StateToggle(permissionResultMessageState, 1);
                    composerImpl.updateRememberedValue(clearPermissionResultMessageValue);
                }
                // The host receives the navigation controller, all helpers, busy and message
                // values, the callbacks built above, the content lambda and the overlay flag;
                // contentFlags carries only the controller's change bits.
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
                        hidePermissionResult, permissionResultMessage, (Function0) clearPermissionResultMessageValue,
                        composerImpl, contentFlags);
                // Read after render so the startup dialogs get the current registration-enabled
                // value.
                boolean registrationEnabledNow = (Boolean) registrationEnabledValue.getValue();
                boolean permissionsInputsChanged = composerImpl.changedInstance(permissionsLauncher)
                        | composerImpl.changedInstance(applicationContext);
                Object requestPermissionsValue = composerImpl.rememberedValue();
                if (permissionsInputsChanged || requestPermissionsValue == empty) {
                    requestPermissionsValue = new LauncherLambda(permissionsLauncher, applicationContext, 2);
                    composerImpl.updateRememberedValue(requestPermissionsValue);
                }
                // The dialogs receive overlayVisible, so they can account for whether any other
                // overlay or a non-home route is showing.
                RemotePlayUi.startupDialogs(preferenceManager, overlayVisible, true, registrationEnabledNow,
                        (Function0) requestPermissionsValue, composerImpl, 384, 0);
                ByteUtils.UpdateStatusContent(true, composerImpl, 6);
                boolean registrationSheetVisible = (Boolean) registrationSheetVisibleState.getValue();
                Object onRegistrationSheetVisibleValue = composerImpl.rememberedValue();
                if (onRegistrationSheetVisibleValue == empty) {
                    onRegistrationSheetVisibleValue = new ViewStateUpdater(registrationSheetVisibleState, 18);
                    composerImpl.updateRememberedValue(onRegistrationSheetVisibleValue);
                }
                // The sheet receives the visibility value, a setter over the same state and the
                // registration controller.
                RegistrationSheet.toggleSection(registrationSheetVisible, (Function1) onRegistrationSheetVisibleValue,
                        registrationManager, true, composerImpl, 3120);
                // The log viewer is composed only while its visibility flag is true; when false,
                // an empty group takes its place.
                if ((Boolean) logViewerVisibleState.getValue()) {
                    composerImpl.startReplaceGroup(618844937);
                    Object logFileValue = composerImpl.rememberedValue();
                    // The file path is the app files directory, then "pxplay_logs", then
                    // "pxplay_log.txt"; it is built once and only as a File object, so nothing
                    // here checks that it exists.
                    if (logFileValue == empty) {
                        File filesDir = applicationContext.getFilesDir();
                        File logDirectory = new File(filesDir, "pxplay_logs");
                        logFileValue = new File(logDirectory, "pxplay_log.txt");
                        composerImpl.updateRememberedValue(logFileValue);
                    }
                    File logFile = (File) logFileValue;
                    Object closeLogViewerValue = composerImpl.rememberedValue();
                    if (closeLogViewerValue == empty) {
                        // The close action captures the log-viewer visibility state.
                        closeLogViewerValue = new StateToggle(logViewerVisibleState, 2);
                        composerImpl.updateRememberedValue(closeLogViewerValue);
                    }
                    LogFileViewer.showLogFile(logFile, (Function0) closeLogViewerValue, SizeKt.fillMaxSize(modifierCompanion, 1.0F), null,
                            composerImpl, 432);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(619214922);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Closes the Box node opened by startReusableNode; both inner branches must end their
            // replace groups before this.
            composerImpl.endNode();
        } else {
            // All four arguments are unchanged and skipping is allowed, so the composer keeps the
            // previous output of this group.
            composerImpl.skipToGroupEnd();
        }
        updateScope = composerImpl.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        // Tag 2 marks the restart registered after a full or skipped composition.
        restart = new RegistrationUpdate(controller, tokenViewModel, consoleRepository, dispatchOwner, changed, 2);
        updateScope.updateScope(restart);
    }

    /**
     * Returns whatever the state holds; the account-status text state starts as an empty string.
     */
    public static final String getPsnAccountStatusText(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * May return null if the saveable state holds no result; the value is also used as an effect
     * key.
     */
    public static final PsnLoginResult getPsnResult(MutableState state) {
        return (PsnLoginResult) state.getValue();
    }

    /**
     * Unboxes the stored Boolean, so a state holding null would throw NullPointerException; the
     * same holds for every Boolean reader here.
     */
    public static final boolean isStartScreenDone(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isSetupDone(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final AnalyticsEvent getAnalyticsEvent(MutableState state) {
        return (AnalyticsEvent) state.getValue();
    }

    public static final String getPendingMessage(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean hasRouteChanged(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns null before the navigation graph has a current entry.
     */
    public static final NavBackStackEntry getCurrentEntry(State state) {
        return (NavBackStackEntry) state.getValue();
    }

    public static final String getConnectorMessage(MutableState state) {
        return (String) state.getValue();
    }

    public static final String getCoordinatorMessage(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isAutoConnectEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getSettingsMessage(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isPermissionResultShown(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getPermissionResultMessage(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Reading this collected state inside composition subscribes the caller to new emissions of
     * the token view model's state.
     */
    public static final ConsoleSettings getConsoleSettings(State state) {
        return (ConsoleSettings) state.getValue();
    }

    /**
     * Called repeatedly in the overlay and confirm checks; each call reads the same current value.
     */
    public static final RegistrationDetails getRegistrationDetails(State state) {
        return (RegistrationDetails) state.getValue();
    }

    /**
     * Each call re-reads the dialog state, so a replaced DashboardDialogState is seen by the next
     * read.
     */
    public static final DashboardDialogState getDialogState(MutableState state) {
        return (DashboardDialogState) state.getValue();
    }

    public static final boolean isPanelHidden(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isUpdateAvailable(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Remembers a ConsoleRegistrar in the caller's next slot. Only context, tokenViewModel,
     * controller and consoleRepository are change-checked, using changed rather than
     * changedInstance; every other argument is used only when a new instance is built. It must be
     * called unconditionally and at the same point on each composition.
     */
    public static final ConsoleRegistrar createSessionController(Context context, TokenViewModel tokenViewModel,
            ProgressDialog controller, ConsoleRepository consoleRepository, PairingManager pairingManager,
            Handler mainHandler, CoroutineScope coroutineScope, AtomicBoolean psnLoginInProgress,
            AtomicBoolean registrationInProgress, AtomicReference pendingPairedConsole, AtomicReference loadingJob,
            AtomicReference apkDownloadJob, Function1 onNavigate, Function1 onPanel, Function1 onGameLaunch, Function1 onConsoleSelected,
            Function1 onPendingPsn, Function1 onPendingPin, Function1 onManualIp, Function1 onConnectionMode,
            String registrationFailedMessage, String unexpectedErrorMessage, String missingRegistrationNumberMessage,
            String registrationSuccessfulMessage, String alreadyRegisteredMessage, String errorCodeMessage,
            String missingPsnNameMessage, String invalidAccountIdMessage, Function3 onRefreshArtwork,
            Function1 onPendingMessage, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Non-short-circuit so all four change checks consume their slots even after an earlier
        // one reports a change.
        boolean inputsChanged = composerImpl.changed(context) | composerImpl.changed(tokenViewModel) | composerImpl.changed(controller)
                | composerImpl.changed(consoleRepository);
        Object remembered = composerImpl.rememberedValue();
        // With no change and a stored value, the previous registrar is returned as is, still
        // holding the callbacks and messages from the composition that built it.
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            ConsoleRegistrar consoleRegistrar = new ConsoleRegistrar(context, tokenViewModel, consoleRepository,
                    controller, pairingManager, mainHandler, coroutineScope, psnLoginInProgress,
                    registrationInProgress, pendingPairedConsole, loadingJob, apkDownloadJob, onNavigate, onPanel,
                    onGameLaunch, onConsoleSelected, onPendingPsn, onPendingPin, onManualIp, onConnectionMode,
                    registrationFailedMessage, unexpectedErrorMessage, missingRegistrationNumberMessage,
                    registrationSuccessfulMessage, alreadyRegisteredMessage, errorCodeMessage, missingPsnNameMessage,
                    invalidAccountIdMessage, onRefreshArtwork, onPendingMessage);
            composerImpl.updateRememberedValue(consoleRegistrar);
            remembered = consoleRegistrar;
        }
        return (ConsoleRegistrar) remembered;
    }

    /**
     * Remembers a TokenSaver keyed on the context and the coroutine scope; a new value for either
     * builds a new saver.
     */
    public static final TokenSaver createDeviceMonitor(Context context, CoroutineScope coroutineScope, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean inputsChanged = composerImpl.changed(context) | composerImpl.changed(coroutineScope);
        Object remembered = composerImpl.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new TokenSaver(context, coroutineScope);
            composerImpl.updateRememberedValue(remembered);
        }
        return (TokenSaver) remembered;
    }

    /**
     * Remembers a RemoteRegistrationManager keyed on the same four inputs as the registrar
     * factory; the registrar, the guards, the holders, the messages and the callbacks are used
     * only when a new instance is built.
     */
    public static final RemoteRegistrationManager createRegistrationController(Context context,
            TokenViewModel tokenViewModel, ProgressDialog controller, ConsoleRepository consoleRepository,
            RemotePlayRegistrar remotePlayRegistrar, AtomicBoolean registrationInProgress,
            AtomicReference pendingPsnLogin, AtomicReference pendingRegistration, String registrationSuccessfulMessage,
            String alreadyRegisteredMessage, Function3 onDialogState, Function3 onToken, Function1 onPendingMessage, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean inputsChanged = composerImpl.changed(context) | composerImpl.changed(tokenViewModel) | composerImpl.changed(controller)
                | composerImpl.changed(consoleRepository);
        Object remembered = composerImpl.rememberedValue();
        // Returns the stored manager whenever the four keys are unchanged and the slot has been
        // written before.
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            RemoteRegistrationManager registrationManager = new RemoteRegistrationManager(context, tokenViewModel,
                    controller, consoleRepository, remotePlayRegistrar, registrationInProgress, pendingPsnLogin,
                    pendingRegistration, registrationSuccessfulMessage, alreadyRegisteredMessage, onDialogState,
                    onToken, onPendingMessage);
            composerImpl.updateRememberedValue(registrationManager);
            remembered = registrationManager;
        }
        return (RemoteRegistrationManager) remembered;
    }
}
