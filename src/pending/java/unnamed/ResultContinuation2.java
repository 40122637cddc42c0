/*
 * A continuation for ResultSource.awaitResult. On resume it stores the incoming result, sets the
 * sign bit of label and calls awaitResult again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl2 {
    Object result;
    int label;
    final ResultSource outer;

    public ResultContinuation2(ResultSource source, ContinuationImpl2 completion) {
        super(completion);
        this.outer = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultSource.awaitResult(this.outer, this);
    }
}
