/*
 * Continuation for AsyncLoader.load: v saves the resumed result, sets label's sign bit and calls
 * load(null, this) again, so load can read back its saved slots.
 */
package unnamed;

public final class ResumeContinuation2 extends up0 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AsyncLoader this$0;

    public ResumeContinuation2(AsyncLoader loader, tp0 completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object v(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
