/*
 * Holds the suspended state for SuspendWorker.execute, with its L$, I$ and label fields carrying
 * values across a suspension. invokeSuspend saves the result, sets the top bit of label and then
 * re-enters execute with this continuation.
 */
package unnamed;

public final class AwaitContinuation extends AbstractContinuation {
    Object L$0;
    Object L$1;
    Object result;
    int I$0;
    int I$1;
    int label;
    final SuspendWorker this$0;

    public AwaitContinuation(SuspendWorker worker, AbstractContinuation completion) {
        super(completion);
        this.this$0 = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendWorker.execute(this.this$0, null, null, this);
    }
}
