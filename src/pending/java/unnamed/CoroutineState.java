/*
 * Continuation frame for RemotePlayUi.processPendingQueue: on resume it stores the result, sets
 * the top bit of label, and calls that method again with itself.
 */
package unnamed;

public final class CoroutineState extends AbstractContinuation {
    Object L$0;
    Object L$1;
    int label;
    Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RemotePlayUi.processPendingQueue(null, null, this);
    }

    public CoroutineState(StateSink sink) {
        super(sink);
    }
}
