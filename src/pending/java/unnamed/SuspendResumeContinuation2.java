/*
 * Continuation for ResumeHandler's suspending call: resumeWithState stores the result, sets the
 * sign bit of label and re-enters owner.resume with itself.
 */
package unnamed;

/**
 * @see ResumeHandler
 */
public final class SuspendResumeContinuation2 extends AbstractContinuation {
    Object L$0;
    final ResumeHandler owner;
    Object result;
    int label;

    public SuspendResumeContinuation2(ResumeHandler owner, StateSink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithState(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
