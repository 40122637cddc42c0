/*
 * Frame for a suspended SuspendOwner.resume call, holding three saved objects and a label;
 * invokeSuspend stores the result, sets the label's sign bit and calls resume again with itself.
 */
package unnamed;

public final class ResumeStateMachine extends ContinuationFrame {

    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final SuspendOwner this$0;

    public ResumeStateMachine(SuspendOwner owner, ContinuationFrame completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resume(this.this$0, null, this);
    }
}
