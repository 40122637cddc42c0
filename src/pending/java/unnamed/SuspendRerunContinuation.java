/*
 * Keeps a suspended call to SuspendOwner.a between resumes, with slots for an int, three objects,
 * a label and the result.
 */
package unnamed;

public final class SuspendRerunContinuation extends ContinuationImpl2 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final SuspendOwner this$0;

    public SuspendRerunContinuation(SuspendOwner d, ContinuationImpl2 up) {
        super(up);
        this$0 = d;
    }

    @Override
    public final Object resumeAndRerun(Object input) {
        result = input;
        // Sets bit 31 of label and keeps the lower bits unchanged.
        label |= 0x80000000;
        // Re-call a(null, 0, this)
        return this$0.a(null, 0, this);
    }
}
