/*
 * TypographyData whose four values are read from the current value of a mutable state, which
 * starts as an all-zero Color2. Each getter casts that value to TypographyData and delegates, so
 * storing a new value changes every result, and a stored value that does not implement
 * TypographyData fails with ClassCastException.
 */
package unnamed;

public final class TypographyState implements TypographyData {

    public final MutableState2 state = UiHelpers.createMutableState(new Color2(0.0F, 0.0F, 0.0F, 0.0F));

    @Override
    public final float topValue() {
        return ((TypographyData) this.state.getValue()).topValue();
    }

    @Override
    public final float startValue(LayoutDirection layoutDirection) {
        return ((TypographyData) this.state.getValue()).startValue(layoutDirection);
    }

    @Override
    public final float endValue(LayoutDirection layoutDirection) {
        return ((TypographyData) this.state.getValue()).endValue(layoutDirection);
    }

    @Override
    public final float bottomValue() {
        return ((TypographyData) this.state.getValue()).bottomValue();
    }
}
