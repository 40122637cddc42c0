/*
 * Saved state for a suspended Button2.run call, with slots for three objects, a boolean, a label
 * and the last result.
 */
package unnamed;

public final class ContinuationState extends up0 {
    Object L$0;
    Object L$1;
    Object L$2;
    boolean Z$0;
    int label;
    Object result;

    @Override
    public final Object v(Object result) {
        this.result = result;
        // Setting the top bit of label flags this state before Button2.run is entered again with
        // null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return Button2.run(null, null, false, this);
    }

    public ContinuationState(tp0 completion) {
        super(completion);
    }
}
