/*
 * Base for coroutine jobs that run a block in a given context and route the outcome to subclass
 * hooks. The constructor registers the job found in the incoming context as parent and keeps a
 * context built from that context plus this job. Results arrive through emit, which wraps a
 * failure in CompletedWithError before passing it to completeWithState. onCompleted then splits a
 * final state into onCancelled for CompletedWithError and onSuccess for anything else. startWith
 * picks how the block starts from the StartMode ordinal.
 */
package unnamed;

public abstract class AbstractCoroutine extends ChildJob implements StateSink, HasState {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext ctx, boolean active) {
        super(active);
        // Registers the job stored under jobKey as parent; the cast assumes whatever sits under
        // that key is a JobInterface.
        setParentJob((JobInterface) ctx.A(AlignmentHolder.jobKey));
        this.context = ctx.z(this);
    }

    @Override
    public final String nameString() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void dispatchBlock(ProviderException exception) {
        AppUtils.handleException(this.context, exception);
    }

    @Override
    public final void onCompleted(Object value) {
        if (value instanceof CompletedWithError) {
            CompletedWithError wrapped = (CompletedWithError) value;
            // The second argument is true only when the wrapper's handled counter, read through
            // its atomic updater, is nonzero.
            onCancelled(wrapped.cause, CompletedWithError.handledUpdater.get(wrapped) != 0);
        } else {
            onSuccess(value);
        }
    }

    @Override
    public final CoroutineContext getScope() {
        return this.context;
    }

    @Override
    public final void emit(Object value) {
        // A failed result completes the job with its exception
        Throwable exception = Result.a(value);
        if (exception != null) {
            value = new CompletedWithError(exception, false);
        }
        // When the result is COMPLETING_ALREADY the state was not taken, so afterResume is
        // skipped.
        Object result = completeWithState(value);
        if (result == Button2.COMPLETING_ALREADY) {
            return;
        }
        afterResume(result);
    }

    public void onCancelled(Throwable exception, boolean flag) {}

    public void onSuccess(Object value) {}

    public final void startWith(StartMode mode, AbstractCoroutine coroutine, BinaryFunction it) {
        // Ordinal 0 resumes the intercepted continuation cancellably. Ordinal 1 does nothing.
        // Ordinal 2 emits Unit to the intercepted continuation. Ordinal 3 runs the block directly
        // within this call. Any other ordinal reaches noWhenBranchMatched.
        int ordinal = mode.ordinal();
        Unit unit = Unit.a;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Runs the block right away inside this coroutine's context
                        Object result;
                        try {
                            CoroutineContext context = this.context;
                            // The value returned here is restored in the finally block, so the
                            // context's state is put back even when the block throws.
                            Object previous = SharedUiUtils.resolveIntegerValue(context, null);
                            try {
                                // BaseContinuation blocks are invoked directly after a
                                // two-argument arity check; any other block goes through
                                // startUnintercepted.
                                if (!(it instanceof BaseContinuation)) {
                                    result = ByteUtils.startUnintercepted(it, coroutine, this);
                                } else {
                                    Button2.checkFunctionArity(2, it);
                                    result = it.invoke(coroutine, this);
                                }
                            } finally {
                                SharedUiUtils.validateSnapshotValue(context, previous);
                            }
                        } catch (Throwable exception) {
                            emit(new Failure(exception));
                            return;
                        }
                        // COROUTINE_SUSPENDED means no result exists yet, so only a direct return
                        // value is emitted here.
                        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                            emit(result);
                            return;
                        }
                        return;
                    }
                    CoroutineErrors.noWhenBranchMatched();
                    return;
                }
                it.getClass();
                ByteUtils.intercepted(ByteUtils.createUnintercepted(coroutine, this, it)).emit(unit);
            }
            return;
        }
        try {
            BaseAction.resumeCancellable(ByteUtils.intercepted(ByteUtils.createUnintercepted(coroutine, this, it)), unit);
        } catch (Throwable exception) {
            emit(new Failure(exception));
            throw exception;
        }
    }

    @Override
    public final CoroutineContext getState() {
        return this.context;
    }
}
