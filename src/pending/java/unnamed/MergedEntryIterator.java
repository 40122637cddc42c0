/*
 * Walks a MixedEntryMap's entries in two phases: first the entries in k by position, then the
 * entries of t through an entry-set iterator created on first use. remove deletes from whichever
 * phase produced the last returned entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {

    public final MixedEntryMap map;

    public Iterator mapIterator;

    /**
     * Starts at -1 so the first next reads position 0.
     */
    public int index;

    public boolean canRemove;

    public MergedEntryIterator(MixedEntryMap mixedEntryMap) {
        this.map = mixedEntryMap;
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The positional part is checked first; t's iterator is created only once t is non-empty.
        return this.index + 1 < this.map.k.size() || (!this.map.t.isEmpty() && getMapIterator().hasNext());
    }

    public final Iterator getMapIterator() {
        if (this.mapIterator == null) {
            Map map = this.map.t;
            this.mapIterator = map.entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        MixedEntryMap mixedEntryMap = this.map;
        // After index passes k's size it keeps growing, so every later call goes to t's iterator.
        if (i < mixedEntryMap.k.size()) {
            return (Map.Entry) mixedEntryMap.k.get(this.index);
        }
        return (Map.Entry) getMapIterator().next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Calling remove before next, or twice in a row, goes to h.o with a message and removes
        // nothing.
        if (!this.canRemove) {
            h.o("remove() was called before next()");
            return;
        }
        this.canRemove = false;
        int i = MixedEntryMap.y;
        MixedEntryMap mixedEntryMap = this.map;
        mixedEntryMap.b();
        if (this.index < mixedEntryMap.k.size()) {
            mixedEntryMap.g(this.index);
            // Steps back one so the following next reads this same position again.
            this.index--;
        } else {
            getMapIterator().remove();
        }
    }
}
