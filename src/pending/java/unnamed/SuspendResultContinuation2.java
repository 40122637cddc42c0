/*
 * Continuation frame for BaseAction.runSuspend: it stores the resumed result, flags label, and
 * calls runSuspend again with itself.
 */
package unnamed;

public final class SuspendResultContinuation2 extends AbstractContinuation {
    Object L$0;
    int label;
    Object result;

    public SuspendResultContinuation2(final SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering, so runSuspend can tell a resumption from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return BaseAction.runSuspend(null, this);
    }
}
