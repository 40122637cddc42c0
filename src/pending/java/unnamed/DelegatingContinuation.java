/*
 * A continuation object for a suspending call on SuspendingOwner. It keeps the resumed result, a
 * state label and four saved slots, and re-enters the owner's resume method passing itself.
 */
package unnamed;

public final class DelegatingContinuation extends AbstractContinuation {
    final SuspendingOwner recTmp;

    Object result;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks that resume is being re-entered from this
        // continuation rather than started as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.recTmp.resume(null, null, null, this);
    }

    public DelegatingContinuation(SuspendingOwner receiver, AbstractContinuation $completion) {
        super($completion);
        this.recTmp = receiver;
    }
}
