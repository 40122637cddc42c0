/*
 * Adapts registrar callbacks to a RemoteRegistrationManager while a remote registration runs.
 * Progress callbacks put status strings on the manager's registrationView, and many other
 * callbacks do nothing. On success it hides the progress indicator, cancels any pending timeout
 * task, runs timeoutHandler, and schedules a RegistrationTask2 on the main handler 30 seconds
 * later. Errors and timeouts are reported through the manager and then run failureHandler.
 * retryHandler is only passed on to the scheduled task.
 */
package unnamed;

import android.os.Handler;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import psplay.grill.com.R;

public final class RemoteRegistrationListener implements RegistrarListener {
    public final RemoteRegistrationManager owner;
    public final Function0 timeoutHandler;
    public final TokenModel.TokenInfo tokenInfo;
    public final ConsoleType registrationInfo;
    public final Function0 retryHandler;
    public final Function0 failureHandler;

    @Override
    public final void onStreamStarted() {
    }

    @Override
    public final void onSessionReady() {
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onDisconnected() {
    }

    @Override
    public final void onReconnecting() {
    }

    public RemoteRegistrationListener(RemoteRegistrationManager remoteRegistrationManager, Function0 timeoutHandler, TokenModel.TokenInfo tokenInfo, ConsoleType consoleInfo, Function0 retryHandler, Function0 failureHandler) {
        this.owner = remoteRegistrationManager;
        this.timeoutHandler = timeoutHandler;
        this.tokenInfo = tokenInfo;
        this.registrationInfo = consoleInfo;
        this.retryHandler = retryHandler;
        this.failureHandler = failureHandler;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStatus(byte status) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onConnecting() {
        // Status callbacks only change the displayed text; they touch neither progress visibility
        // nor the pending task.
        this.owner.registrationView.showStatus(R.string.connecting);
    }

    @Override
    public final void onPreparing() {
        this.owner.registrationView.showStatus(R.string.preparingRemoteRegistration);
    }

    @Override
    public final void onStates(byte first, byte second, byte third) {
    }

    @Override
    public final void onNetworkChecked() {
    }

    @Override
    public final void onKeys(byte[] data, byte[] extra) {
    }

    @Override
    public final void onRegistered(PSRegistrationModel model) {
        RemoteRegistrationManager owner = this.owner;
        AtomicBoolean cancelled = owner.cancelled;
        Handler mainHandler = owner.mainHandler;

        // Once the manager is cancelled, a late success is ignored entirely, leaving progress and
        // any pending task as they were.
        if (cancelled.get()) return;

        owner.registrationView.setProgressVisible(false);

        // getAndSet(null) hands the pending task to exactly one caller, so it is removed from the
        // handler at most once.
        Runnable prevTask = (Runnable) this.owner.timeoutTask.getAndSet(null);
        if (prevTask != null) {
            mainHandler.removeCallbacks(prevTask);
        }

        this.timeoutHandler.invoke();

        // The new task is stored in timeoutTask before it is posted, so the next getAndSet on that
        // field can find it and remove it before its 30000 ms delay runs out.
        RegistrationTask2 timeoutTask = new RegistrationTask2(this.owner, model, this.tokenInfo, this.registrationInfo, this.retryHandler, 8);
        this.owner.timeoutTask.set(timeoutTask);
        mainHandler.postDelayed(timeoutTask, 30000L);
    }

    @Override
    public final void onPayload(byte[] data) {
    }

    @Override
    public final void onError(SessionErrorEvent error) {
        SessionErrorCode errorCode = error.code;
        // Only STILL_CONNECTED_EXCEPTION clears the manager's wifiLocked flag; every error type is
        // then reported and failureHandler runs.
        if (errorCode == SessionErrorCode.STILL_CONNECTED_EXCEPTION) {
            this.owner.wifiLocked.set(false);
        }
        this.owner.reportError("[REMOTE REGISTRATION] Connection error type=" + errorCode, this.registrationInfo, null);
        this.failureHandler.invoke();
    }

    @Override
    public final void onCodes(byte first, byte second) {
    }

    @Override
    public final void onCode(byte code) {
    }

    @Override
    public final void onCheckingNetworkType() {
        this.owner.registrationView.showStatus(R.string.checkingNetworkType);
    }

    @Override
    public final void onWarning(SessionErrorEvent error) {
    }

    @Override
    public final void onTestingConnection() {
        this.owner.registrationView.showStatus(R.string.testingConnection);
    }

    @Override
    public final void onTimeout() {
        // Follows the same path as onError, with no detailed error and without touching
        // wifiLocked.
        this.owner.reportError("[REMOTE REGISTRATION] Remote registration timed out", this.registrationInfo, null);
        this.failureHandler.invoke();
    }

    @Override
    public final void onLinking() {
        this.owner.registrationView.showStatus(R.string.linkingYourConsole);
    }
}
