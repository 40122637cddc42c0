package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultCapturingContinuation extends ContinuationImpl2 {
    Object result;
    int label;

    Object L$0;

    public ResultCapturingContinuation(tp0 continuation) {
        super(continuation);
    }

    @Override
    public final Object v(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of label, then re-enters wa6.r with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return wa6.r(null, this);
    }
}
