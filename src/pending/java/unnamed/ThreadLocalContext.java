/*
 * A ScopedContinuation that keeps a per-thread pair of context and value. The constructor stores
 * the pair only when the completion's scope has no CoroutineDispatcher under JobKey.INTERCEPTOR.
 * resumeWith first applies and clears any stored pair, then emits the result with the context's
 * value resolved. Afterwards it restores the old value unless an undispatched resumer's
 * removeThreadLocal returns false.
 */
package unnamed;

public final class ThreadLocalContext extends ScopedContinuation {

    /**
     * Set once storeContext has run; it separates "never stored" from "stored and since cleared".
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ThreadLocalContext(StateSink completion, CoroutineContext originalContext) {
        // ContextKey.MARKER is added when missing, so the superclass always gets a context that
        // carries it.
        super(completion, (originalContext.findElement(ContextKey.MARKER) == null)
                ? originalContext.withElement(ContextKey.MARKER)
                : originalContext);
        if (!(completion.getScope().findElement(JobKey.INTERCEPTOR) instanceof CoroutineDispatcher)) {
            Object value = SharedUiUtils.resolveIntegerValue(originalContext, (Object) null);
            SharedUiUtils.validateSnapshotValue(originalContext, value);
            this.storeContext(originalContext, value);
        }
    }

    public final boolean removeThreadLocal() {
        // This is true only when a pair was stored once and the holder is already empty on this
        // thread. The holder is cleared either way, and the result is the negation, so false makes
        // resumeWith skip restoring.
        boolean removeFully = threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !removeFully;
    }

    public final void storeContext(CoroutineContext context, Object oldValue) {
        threadLocalIsSet = true;
        ThreadLocal threadLocal = this.contextHolder;
        threadLocal.set(new PairValue(context, oldValue));
    }

    @Override
    public final void resumeWith(Object result) {
        // A stored pair is applied and removed before emitting, so it is used at most once per
        // resume on this thread.
        if (threadLocalIsSet) {
            PairValue pair = (PairValue) this.contextHolder.get();
            if (pair != null) {
                SharedUiUtils.validateSnapshotValue((CoroutineContext) pair.component1(), pair.component2());
            }
            this.contextHolder.remove();
        }

        Object unwrapped = AppUtils2.unwrapResult(result);
        StateSink currentContinuation = this.completion;
        CoroutineContext context = currentContinuation.getScope();
        Object oldValue = SharedUiUtils.resolveIntegerValue(context, null);
        // The noThreadElements sentinel means there is nothing to restore, so the resumer lookup
        // is skipped.
        ThreadLocalContext undispatched = oldValue != SharedUiUtils.noThreadElements
                ? ComposeAndroidUtils.findUndispatchedResumer(currentContinuation, context, oldValue)
                : null;
        try {
            this.completion.emit(unwrapped);
        } finally {
            if (undispatched == null || undispatched.removeThreadLocal()) {
                SharedUiUtils.validateSnapshotValue(context, oldValue);
            }
        }
    }
}
