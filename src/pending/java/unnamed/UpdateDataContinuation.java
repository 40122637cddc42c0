/*
 * Suspension state for DataStoreInitializer.updateData: L$0 to L$4 keep values across suspensions,
 * and label records the resume point. invokeSuspend stores the result, sets label's sign bit and
 * re-enters updateData with this continuation.
 */
package unnamed;

public final class UpdateDataContinuation extends AbstractContinuation {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final DataStoreInitializer this$0;

    public UpdateDataContinuation(DataStoreInitializer dataStoreInitializer, AbstractContinuation abstractContinuation) {
        super(abstractContinuation);
        this.this$0 = dataStoreInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateData(null, this);
    }
}
