/*
 * Connects to a registered console. start2 finds the stored registration that matches a console id
 * and starts discovery on a new thread. connect wakes or polls a console at a given address, and
 * every discovery callback is relayed to the handler as a posted task. isStarted lets only one
 * start2 search run and gates the error, completion and host callbacks. activeSession, guarded by
 * lock, lets only one connect proceed. The injected functions receive busy and status updates;
 * stopSearch, for example, passes false and an empty string.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Patterns;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegistrationConnector implements DiscoveryListener {
    public final Context appContext;
    public final PreferenceManager preferences;
    public final Handler handler;
    public final Function1 registrationFlow;
    public final Function1 sessionFlow;
    public final Function2 stateStore;
    public final Function3 eventStore;
    public final boolean autoRetry;

    /**
     * Set by start2's compareAndSet and reset when start2 fails. The error, completion and host
     * callbacks are dropped while it is false.
     */
    public final AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Guards only activeSession; connect claims and releases that slot under this lock.
     */
    public final Object lock = new Object();
    public PSRegistrationModel registration;
    public ManualIpWakePayload activeSession;

    /**
     * One manager per connector; the constructor registers this object as its receiver.
     */
    public final ConsoleManager discovery = new ConsoleManager(22);
    /**
     * start2 sets this to 1 when it begins and back to 0 when it fails; no other value is set in
     * this class.
     */
    public int connectionState;
    /**
     * Holds the registered console's id from start2, in the form account id, colon, MAC; it is not
     * a network address.
     */
    public String hostAddress;
    /**
     * Copied from RegisteredConsole.isConnectAsGamepadOnly in start2.
     */
    public boolean remoteWakeEnabled;

    public final Pattern ipv4Pattern = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    public final Pattern urlPattern = Pattern.compile("^(?:http(s)?:\\/\\/)?[\\w.\\-]+(?:\\.[\\w\\.\\-]+)+[\\w\\-\\._~:/?#[\\\\]@!\\$&'\\(\\)\\*\\+,;=.]+$");

    public RegistrationConnector(final Context context, final PreferenceManager preferences, final Handler handler, final Function1 registrationFlow, final Function1 sessionFlow, final Function2 stateStore, final Function3 eventStore) {
        // Same as the full constructor, with autoRetry false.
        this(context, preferences, handler, registrationFlow, sessionFlow, stateStore, eventStore, false);
    }

    public RegistrationConnector(final Context context, final PreferenceManager preferences, final Handler handler, final Function1 registrationFlow, final Function1 sessionFlow, final Function2 stateStore, final Function3 eventStore, final boolean autoRetry) {
        this.appContext = context;
        this.preferences = preferences;
        this.handler = handler;
        this.registrationFlow = registrationFlow;
        this.sessionFlow = sessionFlow;
        this.stateStore = stateStore;
        this.eventStore = eventStore;
        this.autoRetry = autoRetry;
        // Registers this object so discovery callbacks reach onErrorReceived, onComplete and
        // onClientsFound.
        this.discovery.addReceiver(this);
    }

    @Override
    public final void onStatus(final String message, final boolean fallback) {
        // Unlike the other callbacks, status messages are forwarded whether or not a search has
        // started.
        this.handler.post(new StatusPostTask(this, message, fallback));
    }

    @Override
    public final void onErrorReceived(final MultiHolder error) {
        // Drops errors that arrive before start2 or after a stop, so late callbacks do not reach
        // the handler.
        if (!this.isStarted.get()) {
            return;
        }
        // Any failure while reading the error parts falls back to an empty string
        String name;
        try {
            // A null error.first, or one that is not a PlatformErrorCode, throws here and is
            // caught below, which gives an empty name.
            name = ((PlatformErrorCode) error.first).name();
            if (name == null) {
                name = "";
            }
        } catch (Throwable e) {
            name = "";
        }
        String secondValue;
        try {
            secondValue = (String) error.second;
            if (secondValue == null) {
                secondValue = "";
            }
        } catch (Throwable e) {
            secondValue = "";
        }
        // Both strings are non-null by this point, so the posted task never receives null.
        this.handler.post(new TaskRunnable2(this, name, secondValue, 9));
    }

    @Override
    public final void onComplete() {
        if (!this.isStarted.get()) {
            return;
        }
        this.handler.post(new ToastRunnable(this, 3));
    }

    @Override
    public final void onClientsFound(final ArrayList hosts) {
        if (!this.isStarted.get()) {
            return;
        }
        // The host list is handed to the handler as-is, so the discovery thread itself does no
        // further work on it.
        this.handler.post(new DispatchTask2(16, this, hosts));
    }

    /**
     * Written (the callers name it stop, stopSearch and resetSearch): every end of a search or wake-up calls it
     * before resetting the search state; it ends the busy state and clears the status text that ToastRunnable 2 and
     * DispatchTask2 15 set. Runs on the handler.
     */
    public final void stopSearch() {
        this.registrationFlow.invoke(false);
        this.sessionFlow.invoke("");
    }

    /**
     * Posts instead of running inline, so it can be called from any thread, such as start2's catch
     * on the caller's thread.
     */
    public final void notifyStopped() {
        this.handler.post(new ToastRunnable(this, 1));
    }

    public final boolean isValidHost(final String value) {
        if (value != null) {
            final CharSequence trimValue = StringsKt.trim((CharSequence) value).toString();
            if (trimValue != null) {
                if (trimValue.length() == 0) {
                    return false;
                }
                return this.ipv4Pattern.matcher(trimValue).matches() || Patterns.WEB_URL.matcher(trimValue).matches()
                        || this.urlPattern.matcher(trimValue).matches();
            }
        }
        return false;
    }

    /**
     * Chooses between sendWakeup, which carries a RequestState with the stored profile URL and
     * access token, and startConsolePolling, which carries none. It falls back to polling in four
     * cases: no token info for the account, invalid token info, PlatformType.PS5 with account id
     * 0, or any other platform with an empty online id. Every call passes true as the last
     * argument.
     */
    public final void connectWithToken(final String ip, final PSRegistrationModel target, final boolean link, final PlatformType platform) {
        // target must be non-null, because its account id is read before any check.
        final TokenModel.TokenInfo tokenInfoForAccountId = this.preferences.getTokenInfoForAccountId(target.getAccountId());
        if (tokenInfoForAccountId == null || !tokenInfoForAccountId.isValidTokenInfo()) {
            this.discovery.startConsolePolling(ip, target.getRegistrationKey(), platform, link, true);
            return;
        }
        final String psnProfileUrl = tokenInfoForAccountId.getPsnProfileUrl();
        final String accessToken = tokenInfoForAccountId.getAccessToken();
        if (PlatformType.PS5 == platform) {
            final long accountId = target.getAccountId();
            final String nickname = target.getNickname();
            if (accountId != 0L) {
                // On the PS5 branch the request carries the account id and nickname with an empty
                // online id. The other branch carries account id 0 and the online id with an empty
                // nickname.
                final RequestState requestState = new RequestState(accountId, "", nickname, psnProfileUrl, accessToken);
                this.discovery.sendWakeup(ip, target.getRegistrationKey(), requestState, platform, link, true);
            } else {
                this.discovery.startConsolePolling(ip, target.getRegistrationKey(), platform, link, true);
            }
        } else {
            final String onlineId = target.getOnlineId();
            if (onlineId != null && onlineId.length() != 0) {
                final RequestState requestState = new RequestState(0L, onlineId, "", psnProfileUrl, accessToken);
                this.discovery.sendWakeup(ip, target.getRegistrationKey(), requestState, platform, link, true);
            } else {
                this.discovery.startConsolePolling(ip, target.getRegistrationKey(), platform, link, true);
            }
        }
    }

    /**
     * start2 runs once at a time: compareAndSet returns early if a search is already running, and
     * that early return posts nothing.
     */
    public final void start2(final RegisteredConsole registeredConsole) {
        if (!this.isStarted.compareAndSet(false, true)) {
            return;
        }
        this.connectionState = 1;
        final String hostAddress = registeredConsole.id;
        this.hostAddress = hostAddress;
        this.remoteWakeEnabled = registeredConsole.isConnectAsGamepadOnly;
        // The id has the form "<accountId>:<mac>"
        final int separator = hostAddress.indexOf(':');
        PSRegistrationModel registration = null;
        if (separator > 0) {
            final String accountPart = hostAddress.substring(0, separator);
            final String macPart = StringsKt.trim((CharSequence) hostAddress.substring(separator + 1)).toString().toLowerCase(Locale.ROOT);
            // A non-numeric account part gives null here, which leaves registration null.
            final Long accountId = StringsKt.toLongOrNull(accountPart);
            if (accountId != null) {
                final long longValue = accountId;
                for (final Object registrationModel : this.preferences.loadRemotePlayProfilePreferences()) {
                    final PSRegistrationModel psRegistrationModel = (PSRegistrationModel) registrationModel;
                    final String mac = psRegistrationModel.getMac();
                    String trimmedMac;
                    String lowerCase;
                    if (mac != null && (trimmedMac = StringsKt.trim((CharSequence) mac).toString()) != null) {
                        lowerCase = trimmedMac.toLowerCase(Locale.ROOT);
                    } else {
                        lowerCase = null;
                    }
                    // A blank MAC part matches on account id alone. Otherwise both the account id
                    // and the trimmed, lower-cased MAC must be equal. The first stored profile
                    // that matches wins.
                    if (StringsKt.isBlank(macPart) ? psRegistrationModel.getAccountId() == longValue
                            : psRegistrationModel.getAccountId() == longValue && Intrinsics.areEqual(lowerCase, macPart)) {
                        registration = psRegistrationModel;
                        break;
                    }
                }
            }
        }
        this.registration = registration;
        // With no match the flags are reset, so a later start2 call can try again.
        if (registration == null) {
            this.isStarted.set(false);
            this.connectionState = 0;
            this.handler.post(new ToastRunnable(this, 4));
            return;
        }
        this.handler.post(new ToastRunnable(this, 2));
        try {
            // Math.max(250, 18000) always gives 18000.
            final int timeout = Math.max(250, 18000);
            // Discovery runs on its own thread so start2 returns at once. If the thread cannot
            // start, the flags are reset and notifyStopped is posted.
            new Thread(new RunnableTask(this.discovery, timeout, 3)).start();
        } catch (Exception ex) {
            this.isStarted.set(false);
            this.connectionState = 0;
            this.notifyStopped();
        }
    }

    /**
     * A second call while activeSession is set returns at once; in this class only the failure
     * path below releases the slot.
     */
    public final void connect(final ManualIpWakePayload activeSession) {
        synchronized (this.lock) {
            if (this.activeSession != null) {
                return;
            }
            this.activeSession = activeSession;
        }
        PlatformType platform;
        // Any registration that is not PS5 is treated as PlatformType.PS4.
        if (activeSession.registrationModel.isPS5()) {
            platform = PlatformType.PS5;
        } else {
            platform = PlatformType.PS4;
        }
        // Posted before the connect attempt, so the handler sees the platform first.
        this.handler.post(new DispatchTask2(14, this, platform));
        try {
            // Runs on the caller's thread. Any Exception frees the session slot so that a retry
            // can proceed, then posts notifyStopped's task followed by ToastRunnable 0.
            this.connectWithToken(activeSession.ipAddress, activeSession.registrationModel, true, platform);
        } catch (Exception ex) {
            synchronized (this.lock) {
                this.activeSession = null;
            }
            this.notifyStopped();
            this.handler.post(new ToastRunnable(this, 0));
        }
    }
}
