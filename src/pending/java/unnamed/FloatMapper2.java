/*
 * Float mapping whose behaviour depends on which constructor built it. Built from a ValueState, it
 * runs that state's mapper and records whether the result is positive or negative. Built from
 * another FlingCurve, it forwards each call unchanged.
 */
package unnamed;

/** Aplica o valor via ValueState (atualizando as flags de direção) ou repassa a outro FlingCurve. */
public final class FloatMapper2 implements FlingCurve {

    public final Object delegate;
    /**
     * 0 selects the ValueState path and 1 selects forwarding; only the constructors set it.
     */
    public final int mode;

    public FloatMapper2(final FlingCurve mapper, final Marker marker) {
        this.mode = 1;
        this.delegate = mapper;
    }

    @Override
    public final float map(final float input) {
        switch (this.mode) {
            case 0: {
                final ValueState state = (ValueState) this.delegate;
                // A NaN input maps to 0 without calling the mapper or touching the flags.
                if (Float.isNaN(input)) {
                    return 0.0f;
                }
                final float result = ((Number) state.mapper.invoke(input)).floatValue();
                // Both flags are written on every call, so a result of 0 clears both; -2.5 sets
                // negative true and positive false.
                state.positive.setValue(result > 0.0f);
                state.negative.setValue(result < 0.0f);
                return result;
            }
            default: {
                return ((FlingCurve) this.delegate).map(input);
            }
        }
    }

    public FloatMapper2(final ValueState state) {
        this.mode = 0;
        this.delegate = state;
    }
}
