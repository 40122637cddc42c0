/*
 * Continuation state for awaitElement. On resume it records the result, flags label with the sign
 * bit and calls awaitElement again with itself.
 */
package unnamed;

public final class ResultContinuation extends AbstractContinuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public ResultContinuation(StateSink stateSink) {
        super(stateSink);
    }

    @Override // unnamed.AbstractContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NodeFactoriesKt.awaitElement(null, 0L, this);
    }
}
