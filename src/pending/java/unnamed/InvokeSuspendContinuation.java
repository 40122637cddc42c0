/*
 * Resumes Button2.execute: it stores the result, sets label's top bit and calls execute again with
 * itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends AbstractContinuation {
    Object L$0;
    int label;
    Object result;

    public InvokeSuspendContinuation(StateSink tp) {
        super(tp);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return Button2.execute(null, this);
    }
}
