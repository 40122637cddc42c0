/*
 * Suspension frame for AsyncOperation.perform: L$0 to L$2 keep locals across a suspension, and
 * label records where to resume.
 */
package unnamed;

public final class CoroutineResumeState extends ContinuationFrame {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AsyncOperation this$0;

    public CoroutineResumeState(AsyncOperation operation, ContinuationFrame completion) {
        super(completion);
        this.this$0 = operation;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters perform with this frame, so it continues from label.
        return this.this$0.perform(this);
    }
}
