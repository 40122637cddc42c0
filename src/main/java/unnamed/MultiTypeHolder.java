package unnamed;

import com.bellarex.consistency.ConsistencyErrorCallback;

import kotlinx.coroutines.CancellableContinuation;

import org.tinylog.Logger;

// Split (A.2 convention): the licence activation's error callback (type 14) builds; the other types stand in
// src/pending/java/unnamed/MultiTypeHolder.2.java.
public final class MultiTypeHolder implements ConsistencyErrorCallback {
    public final int type;
    public Object target;

    public MultiTypeHolder(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    /**
     * Completes the callback with false only when isReady; otherwise only the warning is logged.
     */
    @Override
    public void onError(final String arg) {
        Logger.warn("License activation failed: {}", arg);
        final CancellableContinuation captureCallback = (CancellableContinuation)this.target;
        if (captureCallback.isActive()) {
            captureCallback.resume(Boolean.FALSE, null);
        }
    }
}
