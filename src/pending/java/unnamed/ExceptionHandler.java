/*
 * Coroutine exception-handling element whose mode records which constructor built it: the OwnerRef
 * constructor registers under JobKey.EXCEPTION_HANDLER_KEY and sets 1, and the key constructor
 * sets 0.
 */
package unnamed;

public final class ExceptionHandler extends AbstractCoroutineException implements ErrorHandler {
    public final int mode;

    public ExceptionHandler(OwnerRef ownerRef) {
        super(JobKey.EXCEPTION_HANDLER_KEY);
        this.mode = 1;
    }

    private final void logError(CoroutineContext coroutineContext, Throwable th) {
    }

    private final void logWarning(CoroutineContext coroutineContext, Throwable th) {
    }

    @Override // unnamed.ErrorHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        int mode = this.mode;
    }

    public ExceptionHandler(CoroutineContextKey coroutineContextKey) {
        super(coroutineContextKey);
        this.mode = 0;
    }
}
