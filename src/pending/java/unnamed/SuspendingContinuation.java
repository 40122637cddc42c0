/*
 * Continuation state for a suspending call into SharedUiUtils.retryCoroutineOnError: on resumption
 * it stores the result, sets the sign bit of label and calls that function again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends AbstractContinuation {
    Object L$0;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SharedUiUtils.retryCoroutineOnError(null, null, null, this);
    }

    public SuspendingContinuation(ContinuationRef completion) {
        super(completion);
    }
}
