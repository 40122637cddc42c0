/*
 * Zero-argument callback that sets the owner's signal to ec6.a and returns that same value.
 */
package unnamed;

public final class ResetValueLambda extends ArityFunction implements ts1 {

    final SignalOwner outer;

    public ResetValueLambda(SignalOwner owner) {
        super(0);
        this.outer = owner;
    }

    @Override
    public final Object a() {
        this.outer.signal.setValue(ec6.a);
        return ec6.a;
    }
}
