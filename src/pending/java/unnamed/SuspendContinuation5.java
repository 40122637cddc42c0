/*
 * Continuation that holds saved state for ReferenceSwapSuspender.a. On resume, it stores the
 * result and calls a again with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends AbstractContinuation {
   Object L$0;
   Object L$1;
   Object L$2;
    int label;
    Object result;
    final ReferenceSwapSuspender this$0;

    public SuspendContinuation5(ReferenceSwapSuspender outer, AbstractContinuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // intact. The method returns COROUTINE_SUSPENDED whatever a returns.
        this.label |= Integer.MIN_VALUE;
        ReferenceSwapSuspender outer = this.this$0;
        outer.a(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
