package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the main screen's shared registration state, let go when the screen leaves the composition. The local
 * attempt's cancel job (ConsoleRegistrar's pendingJob) runs once; the remote registration's failure handler is
 * dropped unrun (nobody is left to show the failure); the pending requests are cleared and both in-progress flags
 * fall, as ConsoleRegistrar.reset and RemoteRegistrationManager.resetState leave them.
 */
public final class ConnectionCallbacks implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final AtomicReference remoteFailureHandler;
    public final AtomicReference cancelJob;
    public final AtomicReference pendingAttempt;
    public final AtomicBoolean registrationInProgress;
    public final AtomicReference registeredId;
    public final AtomicBoolean pairingInProgress;
    public final AtomicReference lastRequestKey;
    public final int kind;

    public ConnectionCallbacks(AtomicReference remoteFailureHandler, AtomicReference cancelJob,
            AtomicReference pendingAttempt, AtomicBoolean registrationInProgress, AtomicReference registeredId,
            AtomicBoolean pairingInProgress, AtomicReference lastRequestKey, int kind) {
        this.remoteFailureHandler = remoteFailureHandler;
        this.cancelJob = cancelJob;
        this.pendingAttempt = pendingAttempt;
        this.registrationInProgress = registrationInProgress;
        this.registeredId = registeredId;
        this.pairingInProgress = pairingInProgress;
        this.lastRequestKey = lastRequestKey;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (this.kind != 1) {
            throw new IllegalStateException("ConnectionCallbacks kind " + this.kind);
        }
        return () -> {
            Function0 cancel = (Function0) cancelJob.getAndSet(null);
            if (cancel != null) {
                cancel.invoke();
            }
            remoteFailureHandler.set(null);
            pendingAttempt.set(null);
            registeredId.set(null);
            lastRequestKey.set(null);
            registrationInProgress.set(false);
            pairingInProgress.set(false);
        };
    }
}
