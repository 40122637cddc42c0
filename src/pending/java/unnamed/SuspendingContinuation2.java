/*
 * A continuation that stores the resumed result, sets the top bit of label, re-enters lw3.b with
 * itself, and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendingContinuation2 extends up0 {
    Object result;
    int label;

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        lw3.b(null, null, this);
        return wr0.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation2(tp0 completion) {
        super(completion);
    }
}
