/*
 * Forwards discovery events to the activity as main-thread tasks. A failed start can be retried a
 * bounded number of times on background threads. cancel stops the flow once and unhooks it from
 * the console manager. isValidAddress checks a host typed by the user. register chooses between
 * plain console polling and a wakeup request that carries stored PSN token data and account
 * identity.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * Receives discovery callbacks, which may arrive on any thread, and reposts them to the main
 * thread. Callbacks are forwarded only while the flow is active and not stopped.
 * The stream screen starts it (RemoteActivity.reportError) when its console did not answer at the stored address.
 */
public final class RegistrationFlow implements DiscoveryListener {
    public final RemoteActivity activity;
    public final Handler handler;
    /**
     * Set only by cancel and never cleared in this class, so a cancelled flow ignores every later
     * callback and retry.
     */
    public final AtomicBoolean isStopped;
    public final AtomicBoolean isActive;
    public final ConsoleManager registrationService;
    public final PreferenceManager preferenceManager;
    /**
     * Only incremented, by retryConnect, so the five-attempt limit spans the whole life of this
     * flow.
     */
    public int retryCount;
    public final Pattern ipPattern;
    public final Pattern urlPattern;

    @Override
    public void onStatus(String type, boolean success) {
        if (!isStopped.get() && isActive.get() && !success) {
            // Only failed status reports are forwarded; successful ones are dropped before they
            // reach the main thread.
            handler.post(new SignalingDispatchTask(17, this, type));
        }
    }

    @Override
    public void onErrorReceived(MultiHolder error) {
        if (!isStopped.get() && isActive.get()) {
            handler.post(new SignalingDispatchTask(16, error, this));
        }
    }

    @Override
    public void onClientsFound(ArrayList clients) {
        if (!isStopped.get() && isActive.get()) {
            handler.post(new SignalingDispatchTask(18, this, clients));
        }
    }

    @Override
    public void onComplete() {
        if (!isStopped.get() && isActive.get()) {
            handler.post(new TargetRunnable(this, 1));
        }
    }

    public RegistrationFlow(RemoteActivity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());
        this.isStopped = new AtomicBoolean(false);
        this.isActive = new AtomicBoolean(false);
        this.registrationService = new ConsoleManager(22);
        this.preferenceManager = PreferenceManager.getInstance(activity.getApplicationContext());
        Pattern compile = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
        this.ipPattern = compile;
        Pattern compile2 = Pattern.compile("^(?:http(s)?:\\/\\/)?[\\w.\\-]+(?:\\.[\\w\\.\\-]+)+[\\w\\-\\._~:/?#[\\\\]@!\\$&'\\(\\)\\*\\+,;=.]+$");
        this.urlPattern = compile2;
    }

    /**
     * Each call counts as one attempt. With retryCount at 5, the increment makes it 6, which is
     * above 5, so the activity gets handleConnectionFailure(null) and the flow cancels instead of
     * polling again.
     */
    public final void retryConnect() {
        if (!isStopped.get() && isActive.get()) {
            // Gives up once more than five attempts have been made.
            if (++this.retryCount > 5) {
                activity.handleConnectionFailure(null);
                cancel();
            } else {
                try {
                    // Always evaluates to 18000; the max only guarantees a floor of 250.
                    int duration = Math.max(250, 18000);
                    // The console manager task runs on a new thread rather than on the caller's
                    // thread.
                    new Thread(new RunnableTask(this.registrationService, duration, 3)).start();
                } catch (Exception e) {
                    // A failure to start the thread counts as an attempt too, so this recursion
                    // ends once retryCount passes 5.
                    retryConnect();
                }
            }
        }
    }

    public final void cancel() {
        // compareAndSet makes cancel run once: only the first call changes state and removes the
        // receiver, and later calls return here.
        if (!this.isStopped.compareAndSet(false, true)) {
            return;
        }
        this.isActive.set(false);
        try {
            this.registrationService.removeReceiver(this);
        } catch (Throwable th) {
        }
    }

    public final boolean isValidAddress(String host) {
        if (host == null) {
            return false;
        }
        String obj = StringsKt.trim((CharSequence) host).toString();
        // The host passes if any one of the three patterns matches.
        return obj != null && obj.length() != 0 && (this.ipPattern.matcher(obj).matches() || Patterns.WEB_URL.matcher(obj).matches() || this.urlPattern.matcher(obj).matches());
    }

    /**
     * Falls back to plain polling when the account has no valid stored token, or when the identity
     * needed for the console type is missing: the online id for non-PS5 consoles, or a nonzero
     * account id for PS5.
     */
    public final void register(String host, PSRegistrationModel credentials, PlatformType deviceType) {
        TokenModel.TokenInfo tokenInfoForAccountId = this.preferenceManager.getTokenInfoForAccountId(credentials.getAccountId());
        if (tokenInfoForAccountId == null || !tokenInfoForAccountId.isValidTokenInfo()) {
            this.registrationService.startConsolePolling(host, credentials.getRegistrationKey(), deviceType, false, true);
            return;
        }
        String symbol = tokenInfoForAccountId.getPsnProfileUrl();
        String accessToken = tokenInfoForAccountId.getAccessToken();
        if (PlatformType.PS5 != deviceType) {
            String onlineId = credentials.getOnlineId();
            if (onlineId == null || onlineId.length() == 0) {
                this.registrationService.startConsolePolling(host, credentials.getRegistrationKey(), deviceType, false, true);
                return;
            }
            // Non-PS5 consoles are addressed by online id, with the account id left at 0 and the
            // nickname empty.
            this.registrationService.sendWakeup(host, credentials.getRegistrationKey(), new RequestState(0L, onlineId, "", symbol, accessToken), deviceType, false, true);
            return;
        }
        long accountId = credentials.getAccountId();
        String nickname = credentials.getNickname();
        // PS5 consoles are addressed by numeric account id and nickname, with the online id empty;
        // an account id of 0 falls back to polling.
        if (accountId != 0) {
            this.registrationService.sendWakeup(host, credentials.getRegistrationKey(), new RequestState(accountId, "", nickname, symbol, accessToken), deviceType, false, true);
        } else {
            this.registrationService.startConsolePolling(host, credentials.getRegistrationKey(), deviceType, false, true);
        }
    }
}
