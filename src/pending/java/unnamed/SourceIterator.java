/*
 * Iterator over a mutable set view that draws its elements from a built generator; the emitter
 * also receives this iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterator implements Iterator, MutableIteratorMarker {
    public int lastIndex;
    public final BuilderIterator delegate;
    public final MutableSetView source;

    public SourceIterator(MutableSetView source) {
        this.source = source;
        this.lastIndex = -1;
        this.delegate = IteratorBuilders.buildIterator(new BitmapSlotEmitter(source, this, null));
    }

    @Override public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override public final Object next() {
        return delegate.next();
    }

    @Override public final void remove() {
        int idx = this.lastIndex;
        // With no recorded index (-1), remove does nothing; resetting to -1 after a removal keeps
        // a second call from deleting again.
        if (idx != -1) {
            this.source.backingSet.removeElementAt(idx);
            this.lastIndex = -1;
        }
    }
}
