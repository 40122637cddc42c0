package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicReference;

public final class SettingsStore {
    public AtomicReference currentRef;
    public PsnPhoneLink job;
    public final PreferenceManager preferences;
    public RequestHandle pendingRequest;
    public final SyncListener scope;

    public SettingsStore(Context context, PreferenceManager pm) {
        // The context is null-checked but not kept.
        context.getClass();
        pm.getClass();
        this.preferences = pm;
        Object dispatcher = DispatchersIo.dispatcher;
        this.scope = FillMaxSizeKt.scopeOf(AppUtilsKt.combineContext(TakionComposeUtils.newEmptyHolder(), DefaultIoScheduler.instance));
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
        RequestHandle requestHandle = this.pendingRequest;
        if (requestHandle != null) {
            requestHandle.detach(null);
        }
        this.pendingRequest = null;
    }
}
