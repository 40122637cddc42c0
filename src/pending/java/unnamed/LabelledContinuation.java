/*
 * Continuation state for a suspended establishTextInputSession call. On resume it stores the
 * result, sets the sign bit of label and re-enters that function with itself.
 */
package unnamed;

public final class LabelledContinuation extends AbstractContinuation {
    int label;
    Object result;

    public LabelledContinuation(StateSink stateSink) {
        super(stateSink);
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TextInputSessionKt.establishTextInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
