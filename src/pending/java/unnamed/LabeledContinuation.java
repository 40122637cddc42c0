/*
 * Resumes a suspended DistinctFlowCollector.emit: invokeSuspend stores the result, sets the top
 * bit of label, and calls emit again with null and itself.
 */
package unnamed;

public final class LabeledContinuation extends AbstractContinuation {
    final DistinctFlowCollector owner;
    Object result;
    int label;

    public LabeledContinuation(DistinctFlowCollector owner, StateSink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
