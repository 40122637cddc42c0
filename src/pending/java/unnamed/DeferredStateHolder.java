/*
 * Keeps a visibility flag in mutable state, plus a colour state that is created lazily the first
 * time getColorValue runs.
 */
package unnamed;

public final class DeferredStateHolder implements StateHolder {

    public final os3 visibleFlag = UiHelpers.createMutableState(false);
    public os3 state;
    public ts1 initializer;
    public final boolean isVisible() {
        return (Boolean) visibleFlag.getValue();
    }

    /**
     * The first call evaluates the initializer once, wraps the result in mutable state and clears
     * the initializer. Later calls read the state directly, so assigning initializer after that
     * first call has no effect.
     */
    public final long getColorValue() {
        if (state == null) {
            ts1 init = initializer;
            ColorValue initialValue;
            // Fall back to the default when there is no initializer or it yields nothing
            if (init == null || (initialValue = (ColorValue) init.a()) == null) {
                initialValue = ColorValue.DEFAULT;
            }
            state = UiHelpers.createMutableState(initialValue);
            initializer = null;
        }
        return ((ColorValue) state.getValue()).value;
    }
}
