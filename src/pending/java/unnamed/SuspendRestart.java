/*
 * A continuation that stores the resumed value, sets bit 31 of label, and re-enters
 * AccountIds.awaitSuspend passing itself.
 */
package unnamed;

public final class SuspendRestart extends AbstractContinuation {
    long J$0;
    Object L$0;
    Object L$1;
    int label;

    Object result;

    public SuspendRestart(StateSink sink) {
        super(sink);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return AccountIds.awaitSuspend(0L, null, this);
    }
}
