/*
 * Turns a ConsoleSettings request into a local console pairing attempt. onPairingRequest picks the
 * pairing mode and validates the typed input. It then reaches startPairing directly, through
 * pairWithToken, or after launching a username-lookup coroutine. startPairing maps the console and
 * firmware range to a FirmwareType, builds a TokenInfo and a de-duplication key, registers a
 * WifiScanTask weakly in the pairing registry, and starts a worker thread. cleanupPairing, reset
 * and dismissProgress share the in-progress flag, key and cancel job to end or abandon an attempt.
 * Every validation failure reports through errorMessageState and finishedState(true) and then
 * calls resetSession.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.bellarex.psplay.preference.TokenModel;

import java.lang.ref.WeakReference;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.tinylog.Logger;

import psplay.grill.com.R;

/**
 * Drives console registration from the settings screen. It keeps at most one pairing attempt in
 * flight using the in-progress flag, the last request key and the pending cancel job. Results go
 * back through the Function1 callbacks.
 */
public final class ConsoleRegistrar {
    /**
     * Key of the request most recently started. Clearing it in cleanupPairing and reset lets an
     * identical request run again.
     */
    public final AtomicReference lastRequestKey;
    public final String accountLabel;
    public final Function1 cancelledState;
    public final Context context;
    public final ConsoleRepository consoleRepository;
    public final Function1 connectingState;
    /**
     * Receives user-facing error text. Every failure path in the shown code follows it with
     * finishedState(true) and resetSession.
     */
    public final Function1 errorMessageState;
    /**
     * Used with String.format and two arguments: the upper-case platform name and the label of the
     * offending input.
     */
    public final String errorFormat;
    public final String firmwareLabel;
    public final Function1 finishedState;
    public final Function1 idleState;
    public final String invalidAccountMessage;
    public final Function1 loadingState;
    public final Handler mainHandler;
    public final String emptyInputMessage;
    /**
     * Set when a dialog-backed attempt begins. Cleared by dismissProgress, cleanupPairing and
     * reset. While it is set, onPairingRequest ignores new requests.
     */
    public final AtomicBoolean pairingInProgress;
    public final PairingManager pairingRegistry;
    /**
     * Holds the cancel action for the running attempt, a VisibilityTask set in startPairing. reset
     * takes it with getAndSet, so it runs at most once from there.
     */
    public final AtomicReference pendingJob;
    public final AtomicReference pendingAttempt;
    /**
     * Only read here: once it is true, onPairingRequest returns immediately.
     */
    public final AtomicBoolean destroyed;
    public final Function1 onDone;

    public final CoroutineScope scope;
    public final ProgressDialog progressDialog;
    public final String psnLabel;
    public final TokenViewModel viewModel;
    public final String appLabel;
    public final Function1 retryState;
    public final String usernameLabel;
    public final Function1 timeoutState;
    public final Function3 tokenCallback;

    /**
     * Most arguments are null-checked through getClass, so a null fails here with a
     * NullPointerException. The exceptions are context, the view model, the repository, the dialog
     * and the final callback.
     */
    public ConsoleRegistrar(Context context, TokenViewModel tokenViewModel, ConsoleRepository consoleRepository,
                            ProgressDialog progressDialog, PairingManager pairingManager,
                            Handler handler, CoroutineScope hasState,
                            AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2,
                            AtomicReference atomicReference,
                            AtomicReference atomicReference2,
                            AtomicReference atomicReference3,
                            Function1 valueMapper, Function1 valueMapper2,
                            Function1 valueMapper3, Function1 valueMapper4,
                            Function1 valueMapper5, Function1 valueMapper6,
                            Function1 valueMapper7, Function1 valueMapper8,
                            String str, String str2, String str3, String str4,
                            String str5, String str6, String str7, String str8,
                            Function3 tripleArgFunction, Function1 valueMapper9) {
        pairingManager.getClass();
        handler.getClass();

        hasState.getClass();
        atomicBoolean.getClass();
        atomicBoolean2.getClass();
        atomicReference.getClass();
        atomicReference2.getClass();
        atomicReference3.getClass();
        valueMapper.getClass();
        valueMapper2.getClass();
        valueMapper3.getClass();
        valueMapper4.getClass();
        valueMapper5.getClass();
        valueMapper6.getClass();
        valueMapper7.getClass();
        valueMapper8.getClass();
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        str7.getClass();
        str8.getClass();
        tripleArgFunction.getClass();

        this.context = context;
        this.viewModel = tokenViewModel;
        this.consoleRepository = consoleRepository;
        this.progressDialog = progressDialog;
        this.pairingRegistry = pairingManager;
        this.mainHandler = handler;
        this.scope = hasState;
        this.pairingInProgress = atomicBoolean;
        this.destroyed = atomicBoolean2;
        this.lastRequestKey = atomicReference;
        this.pendingJob = atomicReference2;
        this.pendingAttempt = atomicReference3;
        this.loadingState = valueMapper;
        this.idleState = valueMapper2;
        this.finishedState = valueMapper3;
        this.errorMessageState = valueMapper4;
        this.cancelledState = valueMapper5;
        this.retryState = valueMapper6;
        this.timeoutState = valueMapper7;
        this.connectingState = valueMapper8;
        this.errorFormat = str;
        this.appLabel = str2;
        this.firmwareLabel = str3;
        this.psnLabel = str4;
        this.accountLabel = str5;
        this.usernameLabel = str6;
        this.emptyInputMessage = str7;
        this.invalidAccountMessage = str8;
        this.tokenCallback = tripleArgFunction;
        this.onDone = valueMapper9;
    }

    /**
     * Guarded by the per-attempt flag through compareAndSet, so only the first caller runs the
     * body. Repeated or concurrent calls from cancel, error and completion paths become no-ops.
     * Exceptions from the registry sweep and from hiding the dialog are swallowed. That way the
     * flag, the key and the cancel job below are always cleared.
     */
    public static final void cleanupPairing(AtomicBoolean atomicBoolean, Ref.ObjectRef objectRef,
                                            ConsoleRegistrar consoleRegistrar) {
        if (atomicBoolean.compareAndSet(false, true)) {
            try {
                ResponseSource responseSource = (ResponseSource) objectRef.element;
                if (responseSource != null) {
                    // Drop the finished listener along with any that were already collected
                    Iterator iterator = consoleRegistrar.pairingRegistry.tasks.iterator();
                    while (iterator.hasNext()) {
                        ResponseSource responseSource2 = (ResponseSource) ((WeakReference) iterator.next()).get();
                        if (responseSource2 == null || responseSource.equals(responseSource2)) {
                            iterator.remove();
                        }
                    }
                }
            } catch (Exception unused) {
            }
            try {
                consoleRegistrar.progressDialog.hide();
            } catch (Exception unused2) {
            }
            consoleRegistrar.pairingInProgress.set(false);
            consoleRegistrar.lastRequestKey.set(null);
            consoleRegistrar.pendingJob.set(null);
        }
    }

    /**
     * Calls both view-model reset methods in this order after a failed request.
     */
    public final void resetSession() {
        TokenViewModel tokenViewModel = this.viewModel;
        tokenViewModel.resetFields();
        tokenViewModel.clearTokenAndFields();
    }

    /**
     * When usePairingMode is false the mode is forced to PSN_LOGIN. Requests are ignored once the
     * registrar is destroyed or while an attempt is already running.
     */
    public final void onPairingRequest(
            ConsoleSettings consoleSettings) {
        consoleSettings.getClass();
        if (this.destroyed.get() || this.pairingInProgress.get()) {
            return;
        }
        PairingMode pairingMode;
        boolean z = consoleSettings.usePairingMode;
        PairingMode pairingMode2 = PairingMode.PSN_LOGIN;
        if (z) {
            pairingMode = consoleSettings.pairingMode;
        } else {
            pairingMode = pairingMode2;
        }
        boolean z2 = consoleSettings.useStoredToken;
        Function1 valueMapper = this.loadingState;

        // With a stored token, loading is switched off and pairing goes through pairWithToken.
        // Without one, the view model is cleared and nothing starts.
        if (z2 && pairingMode == pairingMode2) {
            TokenModel.TokenInfo value = ((TokenModel.TokenInfo) this.viewModel.tokenInfo.getValue());
            if (value != null) {
                valueMapper.invoke(false);
                pairWithToken(value, consoleSettings.consoleType, consoleSettings.firmwareRange,
                        consoleSettings.portText, consoleSettings.ipAddress);
                return;
            } else {
                this.viewModel.clearTokenAndFields();
                return;
            }
        }
        // PSN_LOGIN without useStoredToken starts nothing from here.
        if (pairingMode == pairingMode2) {
            return;
        }
        valueMapper.invoke(false);

        int ordinal = pairingMode.ordinal();

        String str = consoleSettings.ipAddress;

        // Dispatch by enum position: 0 does nothing, 1 is the username path, 2 is the account-ID
        // path, and any other value goes to Preconditions.fail.
        if (ordinal == 0) {
            return;
        } else if (ordinal == 1) {
            String strTrim = StringsKt.trim((CharSequence) consoleSettings.usernameInput).toString();
            // Input that is blank after trimming, such as "   ", is reported with
            // emptyInputMessage.
            if (strTrim.length() == 0) {
                Function1 valueMapper2 = this.errorMessageState;
                String str2 = this.emptyInputMessage;
                valueMapper2.invoke(str2);
                this.finishedState.invoke(true);
                resetSession();
                return;
            }
            if (consoleSettings.consoleType == ConsoleType.PS4) {
                FirmwareRange firmwareRange = consoleSettings.firmwareRange;
                // A PS4 on the FW_505_TO_672 range pairs by online ID straight away, with no
                // lookup. It passes true so startPairing sets the flag and shows the dialog
                // itself.
                if (firmwareRange == FirmwareRange.FW_505_TO_672) {
                    startPairing(
                            new OldPs4Username(strTrim),
                            consoleSettings.consoleType, firmwareRange, consoleSettings.portText, str, true);
                    return;
                }
            }
            // The flag and dialog are set before the coroutine launches, so any request that
            // arrives during the lookup is rejected by the check at the top.
            this.pairingInProgress.set(true);
            this.progressDialog.show(R.string.registering);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PsnUsernameLookupSuspendLambda(
                    this, strTrim, consoleSettings));
            return;
        } else if (ordinal == 2) {
            long jParseAccountId = Dimens.parseAccountId(StringsKt.trim((CharSequence) consoleSettings.accountIdInput).toString());
            // Only an ID that passes isValidAccountId reaches startPairing; anything else is
            // reported with invalidAccountMessage.
            if (Dimens.isValidAccountId(jParseAccountId)) {
                startPairing(new AccountIdRequest(jParseAccountId),
                        consoleSettings.consoleType, consoleSettings.firmwareRange, consoleSettings.portText,
                        str, true);
                return;
            }
            this.errorMessageState.invoke(this.invalidAccountMessage);
            this.finishedState.invoke(true);
            resetSession();
            return;
        } else {
            // The return keeps the method from falling through if fail does return.
            Preconditions.fail();
            return;
        }
    }

    /**
     * Runs and clears the pending cancel job first, then drops the pending attempt, the busy flag
     * and the key, so the next request starts clean.
     */
    public final void reset() {
        Function0 function0 = (Function0) this.pendingJob.getAndSet(null);
        if (function0 != null) {
            function0.invoke();
        }
        this.pendingAttempt.set(null);
        this.pairingInProgress.set(false);
        this.lastRequestKey.set(null);
    }

    /**
     * z says who owns the start. With true, the call proceeds only when no attempt is running, and
     * it sets the flag and shows the dialog itself. With false, it proceeds only when the flag is
     * already set, and its early exits dismiss the dialog instead.
     */
    public final void startPairing(UiHelpers uiHelpers, ConsoleType consoleType,
                                   FirmwareRange firmwareRange, String str, String str2, boolean z) {
        FirmwareType firmwareType2;
        AtomicBoolean atomicBoolean = this.pairingInProgress;
        // The call does nothing when z is true and an attempt is running, or when z is false and
        // none is.
        if (z ? !atomicBoolean.get() : atomicBoolean.get()) {
            boolean z2 = uiHelpers instanceof
                    FromPsnLogin;
            ConsoleType consoleType2 = ConsoleType.PS4;
            Function1 valueMapper = this.finishedState;
            String str3 = this.errorFormat;
            Function1 valueMapper2 = this.errorMessageState;
            PlatformType platformType = PlatformType.PS4;
            if (z2) {
                String onlineId = ((FromPsnLogin) uiHelpers).tokenInfo.getOnlineId();
                // A login identity with a null or blank online ID is rejected, with appLabel as
                // the second format argument.
                if (onlineId == null || StringsKt.isBlank(onlineId)) {
                    if (!z) {
                        dismissProgress();
                    }
                    // Any console type other than PS4 is reported as PS5.
                    if (consoleType != consoleType2) {
                        platformType = PlatformType.PS5;
                    }
                    Object[] objArr = new Object[2];
                    objArr[0] = PlatformType.toUpperName(platformType);
                    objArr[1] = this.appLabel;
                    String str4 = String.format(Locale.getDefault(), str3, Arrays.copyOf(objArr, 2));
                    valueMapper2.invoke(str4);
                    valueMapper.invoke(true);
                    resetSession();
                    return;
                }
            }
            // The port text must parse as an int. "9295" gives 9295, while "", "abc" or a value
            // beyond int range gives null and is reported with firmwareLabel.
            Integer num = StringsKt.toIntOrNull(str);
            int iIntValue = num != null ? num.intValue() : 0;
            if (num == null) {
                if (!z) {
                    dismissProgress();
                }
                if (consoleType != consoleType2) {
                    platformType = PlatformType.PS5;
                }
                String str5 = String.format(Locale.getDefault(), str3, Arrays.copyOf(new Object[]{PlatformType.toUpperName(platformType), this.firmwareLabel}, 2));
                valueMapper2.invoke(str5);
                valueMapper.invoke(true);
                resetSession();
                return;
            }
            if (consoleType != consoleType2) {
                platformType = PlatformType.PS5;
            }
            // PS5 always maps to PS5_FIRMWARE_1_0_AND_NEWER. For PS4, range position 0 gives 8.0+,
            // 1 gives 7.0, 2 gives 5.0–6.0, and anything else fails.
            FirmwareType firmwareType = FirmwareType.PS4_FIRMWARE_5_0_TO_6_0;
            if (platformType == PlatformType.PS5) {
                firmwareType2 = FirmwareType.PS5_FIRMWARE_1_0_AND_NEWER;
            } else {
                int ordinal = firmwareRange.ordinal();
                if (ordinal == 0) {
                    firmwareType2 = FirmwareType.PS4_FIRMWARE_8_0_AND_NEWER;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.fail();
                        return;
                    } else {
                        firmwareType2 = firmwareType;
                    }
                } else {
                    firmwareType2 = FirmwareType.PS4_FIRMWARE_7_0;
                }
            }
            TokenModel.TokenInfo tokenInfoApply;
            // A login identity is copied with null strings replaced by "" and a fresh current-time
            // stamp. The other identity kinds get zero or empty placeholders, with 0L as the last
            // field.
            if (z2) {
                TokenModel.TokenInfo tokenInfo = ((FromPsnLogin) uiHelpers).tokenInfo;

                String onlineId2 = tokenInfo.getOnlineId();
                if (onlineId2 == null) {
                    onlineId2 = "";
                }

                String accessToken = tokenInfo.getAccessToken();
                if (accessToken == null) {
                    accessToken = "";
                }
                String refreshToken = tokenInfo.getRefreshToken();
                if (refreshToken == null) {
                    refreshToken = "";
                }
                String psnProfileUrl = tokenInfo.getPsnProfileUrl();

                if (psnProfileUrl == null) {
                    psnProfileUrl = "";
                }
                tokenInfoApply = new TokenModel.TokenInfo(tokenInfo.getAccountId(), onlineId2, accessToken,
                        refreshToken, psnProfileUrl, tokenInfo.getPsnAvatarUrl(),
                        tokenInfo.getPsnApiAccessToken(), tokenInfo.getPsnApiRefreshToken(), tokenInfo.getNpsso(),
                        System.currentTimeMillis());
            } else if (uiHelpers instanceof OldPs4Username) {
                tokenInfoApply = new TokenModel.TokenInfo(0L, ((OldPs4Username) uiHelpers).onlineId, "", "", "", 0L);
            } else if (uiHelpers instanceof UsernameWithAccountId) {
                UsernameWithAccountId usernameWithAccountId = (UsernameWithAccountId) uiHelpers;
                tokenInfoApply = new TokenModel.TokenInfo(usernameWithAccountId.accountId, usernameWithAccountId.onlineId, "", "", "", 0L);
            } else {
                if (!(uiHelpers instanceof AccountIdRequest)) {
                    Preconditions.fail();
                    return;
                }
                tokenInfoApply = new TokenModel.TokenInfo(((AccountIdRequest) uiHelpers).accountId, "", "", "", "", 0L);
            }
            // The mode follows the identity type: login gives PSN_LOGIN, either username kind
            // gives PSN_USERNAME, and account ID gives ACCOUNT_ID.
            PairingMode pairingMode = z2 ? PairingMode.PSN_LOGIN : ((uiHelpers instanceof OldPs4Username) || (uiHelpers instanceof UsernameWithAccountId))
                    ? PairingMode.PSN_USERNAME : uiHelpers instanceof AccountIdRequest ? PairingMode.ACCOUNT_ID
                    : null;
            if (pairingMode == null) {
                Preconditions.fail();
                return;
            }
            String strResolveHost = HostResolver.resolveHost(str2);

            if (strResolveHost == null) {
                // An unresolved host falls back to the limited broadcast address.
                strResolveHost = "255.255.255.255";
            }
            Object systemService = this.context.getSystemService("wifi");

            WifiManager wifiManager = null;

            // The WifiManager stays null if the service is missing or of another type, and it is
            // passed on as it is.
            if (systemService instanceof WifiManager) {
                wifiManager = (WifiManager) systemService;
            }

            // Identifies the request so that a repeated identical request is not started twice
            String key = z2
                    ? "L:" + ((FromPsnLogin) uiHelpers).tokenInfo.getAccountId() + ":" + consoleType + ":" + firmwareType2 + ":" + str
                    : uiHelpers instanceof OldPs4Username
                    ? "O:" + ((OldPs4Username) uiHelpers).onlineId + ":" + consoleType + ":" + firmwareType2 + ":" + str
                    : uiHelpers instanceof UsernameWithAccountId
                    ? TextAppends.finish(new StringBuilder("U:").append(((UsernameWithAccountId) uiHelpers).accountId).append(":")
                            .append(((UsernameWithAccountId) uiHelpers).onlineId).append(":").append(consoleType).append(":")
                            .append(firmwareType2), ":", str)
                    : uiHelpers instanceof AccountIdRequest
                    ? "M:" + ((AccountIdRequest) uiHelpers).accountId + ":" + consoleType + ":" + firmwareType2 + ":" + str
                    : null;
            // For example, login account 123 with port "9295" yields
            // "L:123:<console>:<firmware>:9295". The host is not part of the key, so requests that
            // differ only by IP address share a key.
            if (key == null) {
                Preconditions.fail();
                return;
            }
            AtomicReference atomicReference = this.lastRequestKey;
            // A repeat of the previous key starts nothing. When z is false, the dialog the caller
            // opened is dismissed first.
            if (Intrinsics.areEqual(atomicReference.get(), key)) {
                if (!z) {
                    dismissProgress();
                }
                return;
            }
            atomicReference.set(key);
            if (z2) {
                // The login token is saved in the view model before any work starts.
                this.viewModel.setTokenInfo(((FromPsnLogin) uiHelpers).tokenInfo);
            }
            if (z) {
                this.pairingInProgress.set(true);
                this.progressDialog.show(R.string.registering);
            }
            // The once-flag and the listener holder are shared by the cancel job, the scan task,
            // cleanupPairing and the error path, so they all act on the same attempt.
            AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
            final Ref.ObjectRef objectRef = new Ref.ObjectRef();
            final Ref.BooleanRef taskHolder = new Ref.BooleanRef();
            VisibilityTask visibilityTask = new VisibilityTask(this, atomicBoolean2, objectRef, 0);
            this.pendingJob.set(visibilityTask);
            String str6 = strResolveHost;

            WifiScanTask wifiScanTask = new WifiScanTask(this, taskHolder, uiHelpers, tokenInfoApply, consoleType,
                    atomicBoolean2, objectRef, platformType, firmwareType2, pairingMode, str6, num, wifiManager);
            // The holder is filled only after the task is built, because the task must receive the
            // holder first. Registration is weak, so the registry alone does not keep the task
            // alive.
            objectRef.element = wifiScanTask;
            this.pairingRegistry.tasks.add(new WeakReference(wifiScanTask));
            boolean isOldPs4Username = uiHelpers instanceof OldPs4Username;
            String onlineId3 = "";
            try {
                // Older PS4 firmware pairs by online ID, everything else by account ID
                if (isOldPs4Username || z2 && consoleType == consoleType2 && firmwareType2 == firmwareType) {
                    String onlineId;
                    if (uiHelpers instanceof FromPsnLogin) {
                        onlineId = ((FromPsnLogin) uiHelpers).tokenInfo.getOnlineId();
                        onlineId.getClass();
                    } else {
                        if (!(uiHelpers instanceof OldPs4Username)) {
                            Logger.warn("{}", "Local pairing: unexpected identity for old PS4 online-ID path: ".concat(uiHelpers.getClass().getSimpleName()));
                            cleanupPairing(atomicBoolean2, objectRef, this);
                            return;
                        }
                        onlineId = ((OldPs4Username) uiHelpers).onlineId;
                    }
                    // The worker thread runs on its own. This method returns without waiting for
                    // it.
                    new Thread(new OnlinePairingTask(this.pairingRegistry, onlineId, str6, iIntValue, wifiManager)).start();
                    return;
                }
                long accountId;
                if (uiHelpers instanceof
                        FromPsnLogin) {
                    onlineId3 = ((FromPsnLogin) uiHelpers).tokenInfo.getOnlineId();
                    onlineId3.getClass();
                    accountId = ((FromPsnLogin) uiHelpers).tokenInfo.getAccountId();
                } else if (uiHelpers instanceof UsernameWithAccountId) {
                    onlineId3 = ((UsernameWithAccountId) uiHelpers).onlineId;
                    accountId = ((UsernameWithAccountId) uiHelpers).accountId;
                } else {
                    if (!(uiHelpers instanceof AccountIdRequest)) {
                        if (uiHelpers instanceof OldPs4Username) {
                            Logger.warn("{}", "Local pairing: DirectUsernameOldPs4 reached account-id branch");
                            cleanupPairing(atomicBoolean2, objectRef, this);
                            return;
                        } else {
                            // This exception is caught below and reported through the main handler
                            // like any other start failure.
                            throw new ProviderException();
                        }
                    }
                    accountId = ((AccountIdRequest) uiHelpers).accountId;
                }
                new Thread(new ConsolePairingTask(this.pairingRegistry, firmwareType2, platformType, onlineId3,
                        accountId, str6, iIntValue, wifiManager)).start();
            } catch (Exception e) {
                // Any exception from starting the work is handed to the main thread together with
                // the platform, the once-flag and the holder.
                this.mainHandler.post(
                        new RegistrationTask2(this, platformType, e, atomicBoolean2, objectRef, 3));
            }
        }
    }

    /**
     * Hides the dialog, ignoring failures, and clears only the busy flag; the key and the cancel
     * job are left as they are.
     */
    public final void dismissProgress() {
        try {
            this.progressDialog.hide();
        } catch (Exception unused) {
        }
        this.pairingInProgress.set(false);
    }

    /**
     * Null-checks its arguments, wraps the token as a login identity, and starts pairing with z
     * set to true.
     */
    public final void pairWithToken(TokenModel.TokenInfo tokenInfo, ConsoleType consoleType,
                                    FirmwareRange firmwareRange, String str, String str2) {
        consoleType.getClass();
        firmwareRange.getClass();
        str.getClass();
        str2.getClass();
        startPairing(new FromPsnLogin(tokenInfo), consoleType, firmwareRange, str,
                str2, true);
    }
}
