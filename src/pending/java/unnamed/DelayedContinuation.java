/*
 * Continuation for DensityProvider.awaitDelay: on resume it keeps the result, sets the sign bit
 * (0x80000000) of label, and calls awaitDelay(0, this) again.
 */
package unnamed;

public final class DelayedContinuation extends AbstractContinuation {
    Object result;
    int label;
    final DensityProvider this$0;
    Object L$0;

    public DelayedContinuation(DensityProvider provider, AbstractContinuation continuation) {
        super(continuation);
        this.this$0 = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.awaitDelay(0L, this);
    }
}
