/*
 * Abstract base that keeps one object, fixed at construction, in value.
 */
package unnamed;

public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
