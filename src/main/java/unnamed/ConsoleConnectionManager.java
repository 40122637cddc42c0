/*
 * Runs the connection flow for a console picked from a list. selectConsole finds the saved
 * registration profile that matches the console id and stores it as pendingState. It then starts
 * an automatic connection, asks the UI for a manual address, or shows a connecting dialog. The
 * follow-up calls connectAutomatically, requestManualIp, connectManualIp, dismiss and
 * onLoginResult all work on pendingState, so selectConsole must come first. The UI is reached only
 * through the injected Function callbacks, and reset closes each flow by clearing the pending
 * state and the connecting flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import psplay.grill.com.R;

public final class ConsoleConnectionManager {

    public final Context context;
    public final PreferenceManager preferences;
    public final CoroutineScope scope;
    /**
     * The two Function1 callbacks, the two Function2 callbacks, the four Function0 flags and the
     * Function3 navigator are the only way this class reaches the UI.
     */
    public final Function1 statusMessage;
    public final Function1 errorMessage;
    public final Function2 connectingState;
    public final Function2 manualIpState;
    public final Function0 busyFlag;
    public final Function0 cancelFlag;
    public final Function0 loginFailedFlag;
    public final Function0 connectedFlag;
    public final Function3 navigator;
    public final boolean tvDevice;
    /**
     * This route is optional. When it is non-null, connectManualIp hands the wake payload to its
     * connector instead of calling RemoteLauncher, but only if the caller asked for play to start
     * after connecting.
     */
    public final ConnectionRoute overrideModel;
    /**
     * Every entry point except dismiss, reset and launchRemote returns at once while this is true.
     * isConnecting is set by connectAutomatically and cleared only by reset, and selectConsole
     * refuses a new console while either flag is set.
     */
    public final AtomicBoolean isProcessing;
    public final AtomicBoolean isConnecting;
    public Long pendingTimestamp;
    /**
     * Holds the console selection in progress, created by selectConsole. connectAutomatically,
     * requestManualIp and connectManualIp reset and return when it is null.
     */
    public ConnectionState pendingState;

    public ConsoleConnectionManager(Context context, PreferenceManager preferenceManager, CoroutineScope hasState, Function1 valueMapper, Function1 valueMapper2, Function2 binaryFunction, Function2 binaryFunction2, Function0 busyFlag, Function0 cancelFlag, Function0 loginFailedFlag, Function0 connectedFlag, Function3 tripleArgFunction, boolean z, ConnectionRoute connectionRoute) {
        this.context = context;
        this.preferences = preferenceManager;
        this.scope = hasState;
        this.statusMessage = valueMapper;
        this.errorMessage = valueMapper2;
        this.connectingState = binaryFunction;
        this.manualIpState = binaryFunction2;
        this.busyFlag = busyFlag;
        this.cancelFlag = cancelFlag;
        this.loginFailedFlag = loginFailedFlag;
        this.connectedFlag = connectedFlag;
        this.navigator = tripleArgFunction;
        this.tvDevice = z;
        this.overrideModel = connectionRoute;
        this.isProcessing = new AtomicBoolean(false);
        this.isConnecting = new AtomicBoolean(false);
    }

    /**
     * Ends the current flow by dropping the pending selection and timestamp, which also lets
     * selectConsole accept a new console again.
     */
    public final void reset() {
        this.pendingState = null;
        this.isConnecting.set(false);
        this.pendingTimestamp = null;
    }

    /**
     * Marks the pending selection AUTOMATIC, shows the busy state and the please-wait text, and
     * starts AutoConnectJob. isConnecting stays true until reset, which blocks selectConsole in
     * the meantime.
     */
    public final void connectAutomatically() {
        if (this.isProcessing.get()) {
            return;
        }
        ConnectionState connectionState = this.pendingState;
        if (connectionState == null) {
            reset();
            return;
        }
        PSRegistrationModel pSRegistrationModel = connectionState.registrationModel;
        this.pendingState = ConnectionState.copy(connectionState, ConnectionMode.AUTOMATIC, 11);
        this.busyFlag.invoke();
        this.isConnecting.set(true);
        String string = this.context.getString(R.string.pleaseWait);
        this.errorMessage.invoke(string);
        this.statusMessage.invoke(Boolean.TRUE);
        // The job gets the state object read before the copy, not the AUTOMATIC copy.
        // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context, and
        // CoroutineStart.DEFAULT schedules it at once.
        AutoConnectJob autoConnectJob = new AutoConnectJob(this, pSRegistrationModel, connectionState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, autoConnectJob);
    }

    /**
     * Switches the pending selection to MANUAL and asks the UI for an address through
     * manualIpState, passing the address last saved for this console and a display name.
     */
    public final void requestManualIp() {
        if (this.isProcessing.get()) {
            return;
        }
        ConnectionState connectionState = this.pendingState;
        if (connectionState == null) {
            reset();
            return;
        }
        RegisteredConsole registeredConsole = connectionState.console;
        PSRegistrationModel pSRegistrationModel = connectionState.registrationModel;
        this.pendingState = ConnectionState.copy(connectionState, ConnectionMode.MANUAL, 11);
        // The display name falls back in order: the registered name, then the profile nickname,
        // then the profile name, each skipped when null or blank, then the console_fallback_name
        // string. Example: a blank registered name, a null nickname and the profile name "Den"
        // give "Den".
        String displayName = registeredConsole.name;
        boolean isBlank = StringsKt.isBlank(displayName);
        String modelName = null;
        if (isBlank) {
            displayName = null;
        }
        if (displayName == null) {
            displayName = pSRegistrationModel.getNickname();
            if (displayName == null || StringsKt.isBlank(displayName)) {
                displayName = null;
            }
            if (displayName == null) {
                String name = pSRegistrationModel.getName();
                if (name != null && !StringsKt.isBlank(name)) {
                    modelName = name;
                }
                if (modelName == null) {
                    displayName = this.context.getString(R.string.console_fallback_name);
                } else {
                    displayName = modelName;
                }
            }
        }
        String savedIp = this.preferences.getSavedManualDirectIpForConsole(registeredConsole.id);
        this.manualIpState.invoke(savedIp, displayName);
    }

    /**
     * Completes the manual flow. It acts only when the pending selection is in MANUAL mode, as set
     * by requestManualIp or selectConsole, and otherwise just resets.
     */
    public final void connectManualIp(String manualIp, boolean startPlayAfterConnect) {
        if (this.isProcessing.get()) {
            return;
        }
        ConnectionState connectionState = this.pendingState;
        if (connectionState == null) {
            reset();
            return;
        }
        RegisteredConsole registeredConsole = connectionState.console;
        if (connectionState.mode != ConnectionMode.MANUAL) {
            reset();
            return;
        }
        PSRegistrationModel pSRegistrationModel = connectionState.registrationModel;
        String string = StringsKt.trim((CharSequence) manualIp).toString();
        // Blank input after trimming counts as giving up, so the busy flag is signalled and the
        // flow is reset.
        if (string.length() == 0) {
            this.busyFlag.invoke();
            reset();
            return;
        }
        String normalizedIp = IpNormalizer.normalize(string);
        // An address that IpNormalizer rejects shows a toast and returns without reset. The MANUAL
        // selection stays pending, so the user can try again.
        if (normalizedIp == null) {
            Context context = this.context;
            Toast.makeText(context, context.getString(R.string.enterValidIpAddress), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the normalized address is stored, keyed by console id, so requestManualIp and
        // selectConsole offer it next time.
        this.preferences.saveManualDirectIpForConsole(registeredConsole.id, normalizedIp);
        boolean gamepadOnly = registeredConsole.isConnectAsGamepadOnly;
        boolean isPrivateAddress = RemoteLauncher.isLocalAddress(normalizedIp);
        // Gamepad-only is passed on only for a local address. A gamepad-only console given a
        // non-local address connects with the flag false.
        boolean z = gamepadOnly && isPrivateAddress;
        final ManualIpWakePayload manualIpWakePayload = new ManualIpWakePayload(registeredConsole.id, normalizedIp, pSRegistrationModel, z);
        this.busyFlag.invoke();
        final ConnectionRoute connectionRoute = this.overrideModel;
        // The override route is used only when the caller wants play to start and a route was
        // given. Otherwise RemoteLauncher starts the session with the same console id, address,
        // profile and flag.
        if (startPlayAfterConnect && connectionRoute != null) {
            switch (connectionRoute.routeType) {
                case 0:
                    connectionRoute.connector.connect(manualIpWakePayload);
                    break;
                default:
                    connectionRoute.connector.connect(manualIpWakePayload);
                    break;
            }
        } else {
            RemoteLauncher.launch(this.context, this.preferences, this.tvDevice, this.navigator, registeredConsole.id, normalizedIp, pSRegistrationModel, z);
        }
        // Reset runs after either path, so a second call without a new selection only resets
        // again.
        reset();
    }

    /**
     * Unlike the other exits it does not call reset, so the selection stays pending as a copy of
     * itself. It does nothing when nothing is pending.
     */
    public final void dismiss() {
        ConnectionState connectionState = this.pendingState;
        if (connectionState == null) {
            return;
        }
        this.pendingState = ConnectionState.copy(connectionState, null, 7);
        this.busyFlag.invoke();
        this.connectedFlag.invoke();
    }

    /**
     * Acts only when no processing is under way and the pending selection is awaiting login. A
     * null result in that case cancels the flow with reset.
     */
    public final void onLoginResult(PsnLoginResult loginResult) {
        if (!this.isProcessing.get()) {
            ConnectionState connectionState = this.pendingState;
            if (loginResult == null) {
                if (connectionState != null && connectionState.awaitingLogin) {
                    reset();
                    return;
                }
            } else if (connectionState != null && connectionState.awaitingLogin) {
                PSRegistrationModel pSRegistrationModel = connectionState.registrationModel;
                // A login for a different account than the stored profile signals loginFailedFlag
                // and keeps the selection pending, so another login can be tried.
                if (pSRegistrationModel.getAccountId() != loginResult.getAccountId()) {
                    this.loginFailedFlag.invoke();
                    return;
                }
                // On a matching account the tokens are saved before the launch, and the flow is
                // reset afterwards.
                TokenModel.TokenInfo tokenInfo = PsnTokenMapper.toTokenInfo(loginResult);
                this.preferences.saveOrUpdateTokenInfo(tokenInfo);
                launchRemote(connectionState.console.id, pSRegistrationModel);
                reset();
            }
        }
    }

    /**
     * Returns true only when remote connection is enabled, the default action is neither automatic
     * nor manual, and showDialog is false. While processing or connecting it returns false and
     * changes nothing.
     */
    public final boolean selectConsole(RegisteredConsole registeredConsole, boolean showDialog) {
        String consoleId = registeredConsole.id;
        if (this.isProcessing.get() || this.isConnecting.get()) {
            return false;
        }
        this.busyFlag.invoke();
        // The console id has the form "<accountId>:<mac>"
        int separator = consoleId.indexOf(':');
        PreferenceManager preferenceManager = this.preferences;
        PSRegistrationModel model;
        // A missing separator, a separator at index 0 or a non-numeric account part leaves model
        // null.
        if (separator > 0) {
            String accountPart = consoleId.substring(0, separator);
            separator++;
            // The split happens at the first colon, so colons inside the MAC stay in it. Example:
            // the id "123: AA:BB " gives the account part "123" and the MAC part "aa:bb".
            String macPart = StringsKt.trim((CharSequence) consoleId.substring(separator)).toString().toLowerCase(Locale.ROOT);
            Long accountId = StringsKt.toLongOrNull(accountPart);
            if (accountId != null) {
                long longValue = accountId;
                Iterable iterable = preferenceManager.loadRemotePlayProfilePreferences();
                Iterator iterator = iterable.iterator();
                Object found;
                PSRegistrationModel candidate;
                String candidateMac;
                // Searches the saved profiles in order and takes the first match. With a blank MAC
                // part only the account id must match; otherwise the profile's trimmed,
                // lower-cased MAC must also equal the MAC part. If no profile matches, found is
                // left null.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (PSRegistrationModel) found;
                    String mac = candidate.getMac();
                    String trimmedMac;
                    if (mac != null && (trimmedMac = StringsKt.trim((CharSequence) mac).toString()) != null) {
                        candidateMac = trimmedMac.toLowerCase(Locale.ROOT);
                    } else {
                        candidateMac = null;
                    }
                } while (StringsKt.isBlank(macPart) ? candidate.getAccountId() != longValue
                        : candidate.getAccountId() != longValue || !Intrinsics.areEqual(candidateMac, macPart));
                model = (PSRegistrationModel) found;
            } else {
                model = null;
            }
        } else {
            model = null;
        }
        Context context = this.context;
        // With no matching profile, a toast is shown, the flow resets and the method returns
        // false.
        if (model == null) {
            Toast.makeText(context, context.getString(R.string.noStoredPsInfo), Toast.LENGTH_SHORT).show();
            reset();
            return false;
        }
        // A fresh ConnectionState replaces any earlier pending one.
        ConnectionState connectionState = this.pendingState = new ConnectionState(registeredConsole, model, null, false);
        String displayName = registeredConsole.name;
        // Here only a blank registered name falls through, and the nickname and profile name are
        // skipped only when null.
        if (StringsKt.isBlank(displayName)) {
            displayName = model.getNickname();
            if (displayName == null) {
                displayName = model.getName();
                if (displayName == null) {
                    displayName = context.getString(R.string.console_fallback_name);
                }
            }
        }
        // With remote connection enabled, the stored default action decides. AUTOMATIC_PSN and
        // MANUAL_IP start their flows at once; any other value shows the connecting dialog when
        // showDialog is true.
        if (preferenceManager.remotePreferenceModel.getRemoteConnection()) {
            String defaultAction = preferenceManager.getDefaultRemotePlayButtonActionPreference();
            switch (defaultAction) {
                case "AUTOMATIC_PSN":
                    connectAutomatically();
                    return false;
                case "MANUAL_IP":
                    requestManualIp();
                    return false;
            }
            if (showDialog) {
                this.connectingState.invoke(displayName, registeredConsole.metadata);
            }
            return !showDialog;
        }
        // With remote connection disabled, the manual address prompt is the only route.
        this.pendingState = ConnectionState.copy(connectionState, ConnectionMode.MANUAL, 11);
        String savedIp = preferenceManager.getSavedManualDirectIpForConsole(consoleId);
        this.manualIpState.invoke(savedIp, displayName);
        return false;
    }

    /**
     * Records the console for TV use as the preference manager requires. It then builds a
     * RemoteActivity intent with an empty address, automatic remote connect on and the
     * local-stream override off, plus the profile and the TV flag. The navigator gets the console
     * id, the console type taken from the profile, and the intent.
     */
    public final void launchRemote(String consoleId, PSRegistrationModel model) {
        PreferenceManager preferenceManager = this.preferences;
        boolean tv = this.tvDevice;
        preferenceManager.recordLastTvRemoteActivityConsoleIfNeeded(tv, false, consoleId, model);
        ConsoleType consoleType = model.isPS5() ? ConsoleType.PS5 : ConsoleType.PS4;
        Intent intent = new Intent(this.context, RemoteActivity.class);
        intent.putExtra(IntentMsg.PS_IP.toString(), "");
        intent.putExtra(IntentMsg.AUTO_REMOTE_CONNECT.toString(), true);
        intent.putExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), false);
        intent.putExtra(IntentMsg.REGISTER_MODEL.toString(), model);
        intent.putExtra(IntentMsg.IS_TV_DEVICE.toString(), tv);
        this.navigator.invoke(consoleId, consoleType, intent);
    }

    /**
     * Same as the main constructor with tvDevice set to false.
     */
    public ConsoleConnectionManager(Context context, PreferenceManager preferenceManager, CoroutineScope hasState, Function1 stateHolder, Function1 stateHolder2, Function2 twoArgCallback, Function2 twoArgCallback2, Function0 actionCallback, Function0 eventCallback, Function0 eventCallback2, Function0 eventCallback3, Function3 navigationCallback, ConnectionRoute connectionRoute) {
        this(context, preferenceManager, hasState, stateHolder, stateHolder2, twoArgCallback, twoArgCallback2, actionCallback, eventCallback, eventCallback2, eventCallback3, navigationCallback, false, connectionRoute);
    }
}
