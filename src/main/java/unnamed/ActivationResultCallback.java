package unnamed;

import com.bellarex.consistency.ConsistencyVerification;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.function.Consumer;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Takes the licence server's answer to an activation: an activated licence is kept in the preferences; the
 * waiting activation resumes with whether the server activated it.
 */
public final class ActivationResultCallback implements Consumer<ConsistencyVerification> {
    public final PreferenceManager preferenceManager;
    public final CancellableContinuation<Boolean> continuation;

    public ActivationResultCallback(PreferenceManager preferenceManager, CancellableContinuation<Boolean> continuation) {
        this.preferenceManager = preferenceManager;
        this.continuation = continuation;
    }

    @Override
    public void accept(ConsistencyVerification verification) {
        if (verification.activated) {
            preferenceManager.saveLicense(verification.email, verification.key);
        }
        if (continuation.isActive()) {
            continuation.resume(verification.activated, null);
        }
    }
}
