/*
 * Two-argument callback that casts target to WritableState, writes its first argument into it and
 * returns UnitValue, whatever the variant or the second argument.
 */
package unnamed;

public final class ValueSetter2 implements BinaryFunction {
    public final int variant;
    public final StateTarget target;

    public ValueSetter2(StateTarget target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object sink) {
        UnitValue unit = UnitValue.INSTANCE;
        ((WritableState) this.target).setValue(value);
        return unit;
    }
}
