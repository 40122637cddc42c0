/*
 * Adapts an ObservableValue that holds a Number to the ColorProvider and StateSource interfaces.
 * floatValue2 reads the current value as a float, and equality and hash depend only on the wrapped
 * state.
 */
package unnamed;

public final class StateFloatAdapter implements ColorProvider, StateSource {
    public final ObservableValue state;

    public StateFloatAdapter(ObservableValue observableValue) {
        this.state = observableValue;
    }

    @Override
    public final float floatValue2() {
        return ((Number) state.get()).floatValue();
    }

    @Override
    public final ContentSource getState() {
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that implements both interfaces and whose getState equals this
        // state, whatever its concrete class; hashCode uses the same state, so equal objects hash
        // alike.
        if (obj instanceof ColorProvider && (obj instanceof StateSource)) {
            ContentSource otherState = ((StateSource) obj).getState();
            return state.equals(otherState);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }
}
