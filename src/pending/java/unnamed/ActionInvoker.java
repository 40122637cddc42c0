/*
 * A no-argument function that applies its stored mapper to its stored pairing mode and returns
 * Unit.
 */
package unnamed;

public final class ActionInvoker implements Function0 {

    public final int kind;
    public final ValueMapper function;
    public final PairingMode mode;

    /**
     * The int is kept as kind, but it does not change the outcome.
     */
    public ActionInvoker(ValueMapper valueMapper, PairingMode pairingMode, int i) {
        this.kind = i;
        this.function = valueMapper;
        this.mode = pairingMode;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PairingMode mode = this.mode;
        ValueMapper function = this.function;
        Unit unit = Unit.INSTANCE;
        // All four branches are identical, so every kind, including values that reach default,
        // calls function.invoke(mode) once and discards its result.
        switch (i) {
            case 0:
                function.invoke(mode);
                return unit;
            case 1:
                function.invoke(mode);
                return unit;
            case 2:
                function.invoke(mode);
                return unit;
            default:
                function.invoke(mode);
                return unit;
        }
    }
}
