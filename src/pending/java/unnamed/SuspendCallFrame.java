/*
 * Resume frame for SuspendHandler. v stores the value and sets the top bit of label before calling
 * handle again with this frame, so label 2 becomes 0x80000002.
 */
package unnamed;

public final class SuspendCallFrame extends up0 {
    final SuspendHandler owner;

    int label;
    Object result;
    Object spilledL0;

    public SuspendCallFrame(SuspendHandler handler, StateSink continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
