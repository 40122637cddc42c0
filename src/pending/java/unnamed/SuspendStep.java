/*
 * v stores the given result, sets the sign bit of label, then calls y33.m with null, null and this
 * object, and returns what it returns.
 */
package unnamed;

public final class SuspendStep extends up0 {
    int label;
    Object result;

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return y33.m(null, null, this);
    }

    public SuspendStep(tp0 stateSink) {
        super(stateSink);
    }
}
