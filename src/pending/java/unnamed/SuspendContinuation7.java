/*
 * Holds the saved locals and label of a suspend call to SuspendTasks.run; invokeSuspend records
 * the result, sets the sign bit of label, and re-enters run with this object.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl2 {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;

    public SuspendContinuation7(tp0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.run(null, false, null, this);
    }
}
