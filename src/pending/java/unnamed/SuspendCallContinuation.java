/*
 * Continuation frame for a suspending call: local0 to local2, label and result hold its saved
 * state. v records the value it resumes with, sets the sign bit of label, and calls
 * CoroutineIntrinsics.suspendCall with two nulls and this frame.
 */
package unnamed;

public final class SuspendCallContinuation extends AbstractContinuation {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;

    public SuspendCallContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineIntrinsics.suspendCall(null, null, this);
    }
}
