/*
 * When invoked, ignores its argument, sets outer.v to 5 and clears outer.x while holding outer.t's
 * monitor, then returns ec6.a.
 */
package unnamed;

public final class ResetOnFailureLambda extends uj2 implements vs1 {

    final te2 outer;

    public ResetOnFailureLambda(te2 outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public final Object g(Object obj) {
        te2 outer = this.outer;

        synchronized (outer.t) {
            outer.v = 5;
            outer.x = null;
        }
        return ec6.a;
    }
}
