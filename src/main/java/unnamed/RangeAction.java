/*
 * Abstract action over a start and end fixed at construction, which subclasses apply to an
 * AutoCloseableResource in modify; the constructor does not check that start is at most end.
 */
package unnamed;

public abstract class RangeAction {
    public final int start;
    public final int end;

    public RangeAction(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void modify(AutoCloseableResource input);
}
