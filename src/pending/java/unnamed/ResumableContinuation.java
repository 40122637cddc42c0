/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * Dimens.execute with itself. For example, label 1 becomes -2147483647.
 */
package unnamed;

public final class ResumableContinuation extends AbstractContinuation {
    int label;

    Object result;
    Object L$0;

    public ResumableContinuation(StateSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Dimens.execute(null, null, this);
    }
}
