/*
 * Immutable ValueResult pairing an arbitrary value with an int index.
 */
package unnamed;

public final class IndexedValue2 extends ValueResult {
    public final int index;
    public final Object value;

    public IndexedValue2(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
