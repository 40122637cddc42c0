/*
 * Saved state of a suspended AccountIds.resumeLayout call. invokeSuspend stores the result, sets
 * the sign bit of label as a resume marker, and re-enters resumeLayout with this continuation.
 */
package unnamed;

public final class ResumableLayoutContinuation extends AbstractContinuation
{
    float F$0;
    float F$1;
    Object L$0;
    Object L$1;
    int label;

    Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AccountIds.resumeLayout(null, 0.0f, 0.0f, null, null, null, this);
    }

    public ResumableLayoutContinuation(final StateSink stateSink) {
        super(stateSink);
    }
}
