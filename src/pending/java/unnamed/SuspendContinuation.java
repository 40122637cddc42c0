/*
 * invokeSuspend stores the incoming result, sets only the sign bit of label while keeping its
 * lower bits, and re-enters BaseAction.execute with this object and two null arguments.
 */
package unnamed;

public final class SuspendContinuation extends AbstractContinuation {

    Object result;

    int label;

    Object L$0;

    Object L$1;

    Object L$2;

    public SuspendContinuation(StateSink selectBuilderImpl) {
        super(selectBuilderImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseAction.execute(null, null, this);
    }
}
