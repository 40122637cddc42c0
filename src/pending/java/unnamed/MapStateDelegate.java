/*
 * A map entry that keeps its value in a field and sends each change to the builder reached through
 * map.k. The iterator there is repositioned afterwards. Both getValue and setValue read the local
 * field, so the entry reports its newest value even when the builder no longer holds the key.
 */
package unnamed;

public final class MapStateDelegate extends u23 {

    public Object value;

    public final lu3 map;

    public MapStateDelegate(lu3 owner, Object key, Object value) {
        super(0, key, value);
        this.map = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    // Writes through to the backing builder and re-syncs the iterator afterwards.
    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        ju3 iterator = (ju3) this.map.k;
        fu3 builder = iterator.v;
        Object key = this.k;
        // If the key was removed from the builder, only the local value changes and the old value
        // is returned.
        if (!builder.containsKey(key)) {
            return oldValue;
        }
        boolean hasNext = iterator.t;
        if (hasNext) {
            if (!hasNext) {
                ExceptionThrower.c();
                return null;
            }
            // The key under the iterator is read before put, so that c can be called with its hash
            // (0 for a null key) and the iterator placed back on that key.
            zz5 node = iterator.c[iterator.k];
            Object currentKey = node.c[node.t];
            builder.put(key, newValue);
            iterator.c(currentKey != null ? currentKey.hashCode() : 0, builder.k, currentKey, 0);
        } else {
            builder.put(key, newValue);
        }
        // y is copied from builder.v on both paths that wrote to the builder.
        iterator.y = builder.v;
        return oldValue;
    }
}
