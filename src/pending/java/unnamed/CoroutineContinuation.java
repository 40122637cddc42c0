/*
 * Resume point for a suspended SemanticsHost.resume call: stores the result and calls resume again
 * with itself.
 */
package unnamed;

public final class CoroutineContinuation extends AbstractContinuation {
    int label;
    Object result;
    final SemanticsHost host;

    public CoroutineContinuation(SemanticsHost host, AbstractContinuation delegate) {
        super(delegate);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.host.resume(null, this);
    }
}
