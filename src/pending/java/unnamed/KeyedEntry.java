/*
 * Immutable pair of a Function key and a BinaryFunction value; getKey returns the key, and the
 * value is only stored.
 */
package unnamed;

public final class KeyedEntry implements EntryKeyWrapper {
    public final Function key;
    public final BinaryFunction value;

    public KeyedEntry(Function key, BinaryFunction value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Function getKey() {
        return key;
    }
}
