/*
 * A continuation object whose v stores the resumed value in result and sets the top bit of label.
 * It then calls i71.S0 again with the outer object, a null argument and itself, and returns
 * whatever S0 returns.
 */
package unnamed;

public final class SuspendResultCapture extends up0 {
    Object savedValue0;
    Object savedValue1;
    int label;
    Object result;
    final /* synthetic */ i71 outer;

    public SuspendResultCapture(i71 i71Var, up0 continuation) {
        super(continuation);
        this.outer = i71Var;
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return i71.S0(this.outer, null, this);
    }
}
