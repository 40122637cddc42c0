package unnamed;

/**
 * Continuation for StartOnCollectFlow.startIfPositive; it keeps the state label and the last
 * result between suspensions.
 */
public final class SuspendContinuation2 extends ContinuationImpl2 {
    int label;
    Object result;
    final StartOnCollectFlow outer;

    public SuspendContinuation2(StartOnCollectFlow startOnCollectFlow, Continuation2 continuation) {
        super(continuation);
        this.outer = startOnCollectFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the resumed state machine that it is being re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.outer.startIfPositive(0, this);
    }
}
