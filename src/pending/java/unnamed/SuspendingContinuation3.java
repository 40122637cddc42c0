/*
 * Continuation that stores the resume result, sets the top bit of label, then calls
 * SuspendBridge.run again with this instance and null for its other two arguments.
 */
package unnamed;

public final class SuspendingContinuation3 extends AbstractContinuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public SuspendingContinuation3(StateSink stateSink) {
        super(stateSink);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SuspendBridge.run(null, null, this);
    }
}
