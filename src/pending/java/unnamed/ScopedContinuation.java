/*
 * Continuation for ActionBatchRunner.runAll, bound to one runner. On resume it saves the result,
 * sets the sign bit of label and re-enters runAll on that runner with itself. The return value is
 * whatever that call returns, a value or the suspended marker.
 */
package unnamed;

public final class ScopedContinuation extends AbstractContinuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ActionBatchRunner this$0;

    public ScopedContinuation(ActionBatchRunner actionBatchRunner, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.this$0 = actionBatchRunner;
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ActionBatchRunner.runAll(this.this$0, null, null, this);
    }
}
