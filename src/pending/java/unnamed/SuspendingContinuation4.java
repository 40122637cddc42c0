/*
 * Stores the result it is given, sets the top bit of label, and passes itself to
 * EmptyItem.suspendContinuation before returning COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendingContinuation4 extends AbstractContinuation {
    int label;
    Object result;

    public SuspendingContinuation4(StateSink continuation) {
        super(continuation);
    }

    @Override // unnamed.AbstractContinuation
    public final Object suspendFor(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        EmptyItem.suspendContinuation(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
