/*
 * Map from Comparable keys that keeps up to c entries, sorted, in the list k and stores the rest
 * in the sorted map t. Lookups binary-search k first and then fall back to t. Putting into a full
 * list moves its last entry into t, and removing from the list pulls the smallest entry of t back
 * in. Through f and g, the list therefore holds the smallest keys and t is empty whenever the list
 * has room. Every mutator calls b() first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class v85 extends AbstractMap {
    public static final int y;
    /**
     * When set, b() calls h.l() before any change is made.
     */
    public boolean v;
    /**
     * Cached entry-set view, created lazily by entrySet.
     */
    public volatile st w;
    /**
     * Maximum number of entries kept in the list; any more spill into t.
     */
    public final int c;
    public List k;
    public Map t;
    /**
     * Descending view of t, set together with t in e().
     */
    public Map x;

    static {
        y = 0;
    }

    public v85(int i) {
        this.c = i;
        this.k = Collections.EMPTY_LIST;
        Map map = Collections.EMPTY_MAP;
        this.t = map;
        this.x = map;
    }

    /**
     * Returns the key's index, or -(insertion point + 1). The last element is checked first, so
     * appending in ascending order costs one comparison. For keys [2, 5, 9], searching 7 returns
     * -3 and searching 10 returns -4.
     */
    public final int a(Comparable comparable) {
        int size = this.k.size();
        int high = size - 1;
        if (high >= 0) {
            int cmp = comparable.compareTo(((y85) this.k.get(high)).c);
            if (cmp > 0) {
                return -(size + 1);
            }
            if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = comparable.compareTo(((y85) this.k.get(mid)).c);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void b() {
        if (!this.v) {
            return;
        }
        h.l();
    }

    /**
     * Returns the i-th entry of the list only; entries in t are not reachable by index.
     */
    public final Map.Entry c(int i) {
        return (Map.Entry) this.k.get(i);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        b();
        if (!this.k.isEmpty()) {
            this.k.clear();
        }
        // t may still be the shared empty map, so it is cleared only when it holds entries.
        if (this.t.isEmpty()) {
            return;
        }
        this.t.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return a(comparable) >= 0 || this.t.containsKey(comparable);
    }

    public final Iterable d() {
        // Returns the overflow entries, or wa6.w0 when there are none.
        return this.t.isEmpty() ? wa6.w0 : this.t.entrySet();
    }

    /**
     * Lazily replaces the shared empty map with a TreeMap, and x with its descending view, the
     * first time overflow storage is needed.
     */
    public final SortedMap e() {
        b();
        if (this.t.isEmpty() && !(this.t instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.t = treeMap;
            this.x = treeMap.descendingMap();
        }
        return (SortedMap) this.t;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.w == null) {
            this.w = new st(1, this);
        }
        return this.w;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof v85)) {
                return super.equals(obj);
            }
            v85 other = (v85) obj;
            int totalSize = size();
            if (totalSize != other.size()) {
                return false;
            }
            // With equal list sizes, entries are compared position by position; otherwise both
            // entry sets are compared as whole sets.
            int size = this.k.size();
            if (size != other.k.size()) {
                return ((AbstractSet) entrySet()).equals(other.entrySet());
            }
            for (int i = 0; i < size; i++) {
                if (!c(i).equals(other.c(i))) {
                    return false;
                }
            }
            // When nothing overflowed, the matching lists prove equality; otherwise the overflow
            // maps must match too.
            return size == totalSize || this.t.equals(other.t);
        }
        return true;
    }

    public final Object f(Comparable comparable, Object obj) {
        b();
        int index = a(comparable);
        if (index >= 0) {
            return ((y85) this.k.get(index)).setValue(obj);
        }
        b();
        boolean wasEmpty = this.k.isEmpty();
        int i = this.c;
        // The list starts as the shared empty list and becomes an ArrayList of capacity c on the
        // first insertion.
        if (wasEmpty && !(this.k instanceof ArrayList)) {
            this.k = new ArrayList(i);
        }
        int insertAt = -(index + 1);
        // A key that sorts after every list entry goes straight to t; with c = 2 and keys [1, 4],
        // putting 6 gives insertAt 2, so 6 goes to t.
        if (insertAt >= i) {
            return e().put(comparable, obj);
        }
        // A full list gives up its largest entry to t before the new key is inserted; with c = 2
        // and [1, 4], putting 3 moves 4 into t and leaves [1, 3].
        if (this.k.size() == i) {
            y85 evicted = (y85) this.k.remove(i - 1);
            e().put(evicted.c, evicted.k);
        }
        this.k.add(insertAt, new y85(this, comparable, obj));
        return null;
    }

    public final Object g(int i) {
        b();
        Object obj = ((y85) this.k.remove(i)).k;
        // Refills the list from the first, smallest key of t, appended at the end, which keeps the
        // list sorted and full.
        if (!this.t.isEmpty()) {
            Iterator it = e().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            List list = this.k;
            Comparable comparable = (Comparable) next.getKey();
            list.add(new y85(this, comparable, next.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = a(comparable);
        if (index >= 0) {
            return ((y85) this.k.get(index)).k;
        }
        return this.t.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.k.size();
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += ((y85) this.k.get(i)).hashCode();
        }
        // Sums the hashes of the list entries and adds t's hash, which is itself a sum of entry
        // hashes.
        return this.t.size() > 0 ? this.t.hashCode() + hash : hash;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // Non-null keys must be Comparable, or the cast throws; a null key is passed to ho0.o()
        // and never stored.
        if (obj != null) {
            return f((Comparable) obj, obj2);
        }
        ho0.o();
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        b();
        Comparable comparable = (Comparable) obj;
        int index = a(comparable);
        if (index >= 0) {
            // g also refills the list from t, keeping the list holding the smallest keys.
            return g(index);
        }
        if (this.t.isEmpty()) {
            return null;
        }
        return this.t.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.t.size() + this.k.size();
    }
}
