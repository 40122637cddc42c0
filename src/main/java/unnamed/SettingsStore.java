package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The multiplayer card's phone link store (MultiplayerPhoneLinkController.store): the running link (job, its
 * coroutine pendingRequest on the IO scope, and the reference its results go through) and the preferences that keep
 * the account the phone signed in with.
 */
public final class SettingsStore {
    public AtomicReference currentRef;
    public PsnPhoneLink job;
    public final PreferenceManager preferences;
    public Job pendingRequest;
    public final CoroutineScope scope;

    public SettingsStore(Context context, PreferenceManager pm) {
        // The context is null-checked but not kept.
        context.getClass();
        pm.getClass();
        this.preferences = pm;
        Object dispatcher = Dispatchers.getIO();
        this.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
    }

    /**
     * Clears the shared reference so other holders see null, marks the job cancelled and detaches
     * the pending request. Nulling each field makes a second call do nothing.
     */
    public final void close() {
        AtomicReference atomicReference = this.currentRef;
        if (atomicReference != null) {
            atomicReference.set(null);
        }
        this.currentRef = null;
        PsnPhoneLink psnPhoneLink = this.job;
        if (psnPhoneLink != null) {
            psnPhoneLink.cancelled = true;
        }
        this.job = null;
        Job requestHandle = this.pendingRequest;
        if (requestHandle != null) {
            requestHandle.cancel(null);
        }
        this.pendingRequest = null;
    }
}
