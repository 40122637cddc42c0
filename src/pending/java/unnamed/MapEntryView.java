/*
 * Collection view over an fu3 map that behaves as its entry set when switching_field is 0 and as
 * its key set otherwise. a returns the map's w field, and clear empties the map. Membership and
 * removal delegate to the map by key or by key and value. add always throws
 * UnsupportedOperationException. Iteration yields an lu3 over the map for entries, or an mu3
 * seeded with eight new a06 objects for keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryView
extends l2 {
    /**
     * A value of 0 selects entry behaviour; every other value selects key behaviour.
     */
    public final int switching_field;
    public final fu3 $this_entries;

    @Override
    public final int a() {
        switch (this.switching_field) {
            case 0:
                return this.$this_entries.w;
            default:
                return this.$this_entries.w;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.switching_field) {
            case 0: {
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    Object value = this.$this_entries.get(entry.getKey());
                    // For a null mapped value, containsKey separates a key mapped to null from a
                    // missing key. Entry (k, null) matches only if k is present.
                    return value != null ? value.equals(entry.getValue()) : entry.getValue() == null && this.$this_entries.containsKey(entry.getKey());
                }
                return false;
            }
            default: {
                return this.$this_entries.containsKey(object);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.switching_field) {
            case 0: {
                return new lu3(this.$this_entries);
            }
            default: {
                zz5[] arrayOfObject = new zz5[8];
                for (int i = 0; i < 8; ++i) {
                    // A new array of eight a06(1) objects is built on every iterator call.
                    arrayOfObject[i] = new a06(1);
                }
                return new mu3(this.$this_entries, arrayOfObject);
            }
        }
    }

    @Override
    public final boolean add(Object object) {
        switch (this.switching_field) {
            case 0: {
                // The cast makes an argument that is not a Map.Entry fail with ClassCastException
                // before the UnsupportedOperationException is reached.
                Map.Entry entry = (Map.Entry) object;
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch (this.switching_field) {
            case 0: {
                this.$this_entries.clear();
                return;
            }
            default: {
                this.$this_entries.clear();
                return;
            }
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch (this.switching_field) {
            case 0: {
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    // Delegates to the map's two-argument remove with the entry's key and value.
                    return this.$this_entries.remove(entry.getKey(), entry.getValue());
                }
                return false;
            }
            default: {
                // The result comes from containsKey, so removing a key that maps to null still
                // reports true.
                if (this.$this_entries.containsKey(object)) {
                    this.$this_entries.remove(object);
                    return true;
                }
                return false;
            }
        }
    }

    public MapEntryView(int n, fu3 persistentHashMap) {
        super(0);
        this.switching_field = n;
        this.$this_entries = persistentHashMap;
    }
}
