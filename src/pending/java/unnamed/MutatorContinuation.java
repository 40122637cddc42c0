/*
 * Suspension state for the owner's mutate call: resuming stores the result, sets the sign bit of
 * label, and re-enters mutate with this continuation.
 */
package unnamed;

public final class MutatorContinuation extends ContinuationImpl2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final MutatorOwner this$0;

    public MutatorContinuation(MutatorOwner mutatorOwner, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = mutatorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mutate(null, this);
    }
}
