/*
 * Bridges object-typed getValue and setValue to the float accessors l and n, boxing on read and
 * accepting any Number on write; implementers must also be ComposeValue.
 */
package unnamed;

public interface FloatStateHolder extends MutableFlag, he5 {
    @Override
    default Object getValue() {
        return Float.valueOf(((ComposeValue) this).l());
    }

    @Override
    default void setValue(Object value) {
        float floatValue = ((Number) value).floatValue();
        ((ComposeValue) this).n(floatValue);
    }
}
