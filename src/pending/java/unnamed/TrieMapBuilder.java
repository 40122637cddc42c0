/*
 * Edits a hash-trie map in place and freezes it into a TrieMapSnapshot through build(). The
 * builder starts from a snapshot's root and count, and each edit replaces root with the node
 * returned by a HashNode operation. The builder passes itself to those operations, and put and
 * removeInternal return whatever operationResult holds afterwards. Count changes go through
 * setCount, which also bumps modCount. Keys must be StateHolderBase and values MapValue for the
 * typed lookups; other objects are reported as absent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TrieMapBuilder extends AbstractMap implements Map, PersistentMapMarker {
    /**
     * This is reset to null before each put and removeInternal and returned after the node call,
     * so a value left from an earlier edit is never handed back.
     */
    public Object operationResult;
    public HashNode root;
    public int count;
    public DeviceUtils ownership;
    public TrieMapSnapshot snapshot;
    /**
     * Bumped on every setCount, including the one in clear.
     */
    public int modCount;

    public TrieMapBuilder(TrieMapSnapshot trieMapSnapshot) {
        this.root = trieMapSnapshot.root;
        this.count = trieMapSnapshot.count;
        this.ownership = new DeviceUtils(7);
        this.snapshot = trieMapSnapshot;
    }

    /**
     * The old snapshot is reused when root is unchanged. Otherwise a new snapshot is built from
     * the current root and count, and the ownership object is replaced with a fresh one.
     */
    public final TrieMapSnapshot build() {
        HashNode hashNode = this.root;
        TrieMapSnapshot trieMapSnapshot = this.snapshot;
        if (hashNode != trieMapSnapshot.root) {
            this.ownership = new DeviceUtils(7);
            trieMapSnapshot = new TrieMapSnapshot(this.root, this.count);
        }
        this.snapshot = trieMapSnapshot;
        return trieMapSnapshot;
    }

    public final boolean containsInternal(Object obj) {
        // A null key is hashed as 0, and getInternal and the node calls below do the same.
        return this.root.containsKey(obj, obj != null ? obj.hashCode() : 0, 0);
    }

    public final Object getInternal(Object obj) {
        return this.root.findValue(obj, obj != null ? obj.hashCode() : 0, 0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        this.root = HashNode.EMPTY;
        setCount(0);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // Keys that are not StateHolderBase are reported absent without touching the trie; get,
        // getOrDefault and remove follow the same rule.
        return obj instanceof StateHolderBase ? containsInternal((StateHolderBase) obj) : false;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        // Only MapValue instances are searched for, using AbstractMap's scan over entrySet.
        return obj instanceof MapValue ? super.containsValue((MapValue) obj) : false;
    }

    public final Object removeInternal(Object obj) {
        this.operationResult = null;
        // removeKey may return null, and it is replaced by HashNode.EMPTY so later calls never see
        // a null root.
        HashNode n = this.root.removeKey(obj != null ? obj.hashCode() : 0, obj, 0, this);
        if (n == null) {
            n = HashNode.EMPTY;
        }
        this.root = n;
        return this.operationResult;
    }

    public final void setCount(int i) {
        this.count = i;
        this.modCount++;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // The same view class serves entries (argument 0) and keys (argument 1).
        return new MapEntryView(0, this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        if (!(obj instanceof StateHolderBase)) {
            return null;
        }
        return (MapValue) getInternal((StateHolderBase) obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof StateHolderBase)) {
            return obj2;
        }
        return (MapValue) super.getOrDefault((StateHolderBase) obj, (MapValue) obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return new MapEntryView(1, this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        this.operationResult = null;
        this.root = this.root.putValue(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        return this.operationResult;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        ReadOnlyMapView readOnlyMapView;
        TrieMapBuilder trieMapBuilder;
        // This is the fast path: a ReadOnlyMapView, or another builder frozen by its own build(),
        // is merged trie to trie. Freezing may give the other builder a new snapshot and ownership
        // object. Any other map goes through AbstractMap.putAll, one put per entry.
        if (map instanceof ReadOnlyMapView) {
            readOnlyMapView = (ReadOnlyMapView) map;
        } else {
            readOnlyMapView = null;
        }
        if (readOnlyMapView == null) {
            if (map instanceof TrieMapBuilder) {
                trieMapBuilder = (TrieMapBuilder) map;
            } else {
                trieMapBuilder = null;
            }
            if (trieMapBuilder != null) {
                readOnlyMapView = trieMapBuilder.build();
            } else {
                readOnlyMapView = null;
            }
        }
        if (readOnlyMapView != null) {
            // counts the keys present in both maps during the merge
            Counter counter = new Counter();
            counter.value = 0;
            int i = this.count;
            HashNode hashNode = this.root;
            HashNode hashNode2 = readOnlyMapView.root;
            hashNode2.getClass();
            this.root = hashNode.mergeFrom(hashNode2, 0, counter, this);
            // The new size is the old size plus the other map's size minus shared keys. For
            // example, 5 + 3 with 1 shared key gives 7. setCount runs only when the size changed,
            // so a merge that adds no new key leaves modCount unchanged.
            int i2 = (readOnlyMapView.count + i) - counter.value;
            if (i != i2) {
                setCount(i2);
                return;
            }
            return;
        }
        super.putAll(map);
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        int i = this.count;
        HashNode o = this.root.removeEntry(obj != null ? obj.hashCode() : 0, obj, obj2, 0, this);
        if (o == null) {
            o = HashNode.EMPTY;
        }
        this.root = o;
        // Returns true only when the node removal changed count, that is, when an entry matching
        // both key and value was removed.
        return i != this.count;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.count;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return new MapValuesView(this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof StateHolderBase)) {
            return null;
        }
        return (MapValue) removeInternal((StateHolderBase) obj);
    }
}
