/*
 * List iterator over a VectorBuilder, whose elements sit in a trie of 32-wide leaves followed by a
 * tail array. Positions below the trie size, a multiple of 32, are read through a
 * TrieVectorIterator, and the rest are read from the tail by offset. Each call first checks that
 * the builder's modCount still matches the iterator's copy. Each edit goes through the builder,
 * after which the iterator re-reads size and modCount and repositions the trie iterator. lastIndex
 * is the position returned by the last next or previous, and -1 after add or remove, so set and
 * remove need such a call first.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class PersistentListIterator extends IndexedIterator {
    public final VectorBuilder vector;
    public int modCount;
    public TrieVectorIterator trieIterator;
    public int lastIndex;

    public PersistentListIterator(VectorBuilder vector, int i) {
        super(i, vector.size);
        this.vector = vector;
        // Edits made through the builder but outside this iterator change its modCount and make
        // the next call throw ConcurrentModificationException.
        this.modCount = vector.getModCount();
        // -1 means no element has been returned, so set and remove throw IllegalStateException.
        this.lastIndex = -1;
        updateTrie();
    }

    public final void checkModification() {
        if (this.modCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(Object obj) {
        // The element goes in at the cursor and the cursor steps past it, so next is unaffected
        // and previous returns the new element.
        checkModification();
        int current = this.index;
        this.vector.add(current, obj);
        this.index = current + 1;
        this.size = this.vector.getSize();
        this.modCount = this.vector.getModCount();
        this.lastIndex = -1;
        updateTrie();
    }

    public final void updateTrie() {
        // Each trie level covers 5 bits of index, so rootShift 5 gives depth 2.
        int depth = this.vector.rootShift / 5 + 1;
        Object[] root = this.vector.root;
        // A null root means every element is in the tail; a null trie iterator makes next and
        // previous index the tail directly.
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        int lastElement = this.vector.size - 1;
        // Rounds the last index down to a multiple of 32: size 70 gives 69 & -32 = 64, so 64
        // elements are in the trie and 6 in the tail; size 64 gives 32, leaving the last full leaf
        // in the tail.
        int trieSize = lastElement & -32;
        int trieIndex = this.index;
        // Cursor positions past the trie are clamped to its end, since the tail serves them.
        if (trieIndex >= trieSize) {
            trieIndex = trieSize;
        }
        TrieVectorIterator trieVectorIterator = this.trieIterator;
        if (trieVectorIterator == null) {
            this.trieIterator = new TrieVectorIterator(root, trieIndex, trieSize, depth);
            return;
        }
        trieVectorIterator.index = trieIndex;
        trieVectorIterator.size = trieSize;
        trieVectorIterator.depth = depth;
        // The path array is reused and only grown when the trie has become deeper.
        if (trieVectorIterator.path.length < depth) {
            trieVectorIterator.path = new Object[depth];
        }
        trieVectorIterator.path[0] = root;
        trieVectorIterator.leafExhausted = trieIndex == trieSize;
        // At the trie's end, the path is filled for the last trie element and the leaf is marked
        // exhausted, so previous can still step back into it.
        trieVectorIterator.fillPath(trieIndex - (trieIndex == trieSize ? 1 : 0), 1);
    }

    @Override
    public final Object next() {
        checkModification();
        if (!hasNext()) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        } else {
            this.lastIndex = this.index;
            if (this.trieIterator == null) {
                Object[] tail = this.vector.tail;
                int current = this.index;
                this.index = current + 1;
                return tail[current];
            } else if (this.trieIterator.hasNext()) {
                this.index++;
                return this.trieIterator.next();
            } else {
                Object[] tail = this.vector.tail;
                int current = this.index;
                this.index = current + 1;
                // Past the trie, the tail is indexed by offset: index 66 with trie size 64 reads
                // tail[2].
                return tail[current - this.trieIterator.size];
            }
        }
    }

    @Override
    public final Object previous() {
        checkModification();
        if (!hasPrevious()) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        } else {
            this.lastIndex = this.index - 1;
            if (this.trieIterator == null) {
                Object[] tail = this.vector.tail;
                int current = this.index - 1;
                this.index = current;
                return tail[current];
            } else if (this.index > this.trieIterator.size) {
                Object[] tail = this.vector.tail;
                int current = this.index - 1;
                this.index = current;
                return tail[current - this.trieIterator.size];
            } else {
                int current = this.index - 1;
                this.index = current;
                return this.trieIterator.previous();
            }
        }
    }

    @Override
    public final void remove() {
        checkModification();
        int removed = this.lastIndex;
        if (removed == -1) {
            throw new IllegalStateException();
        } else {
            this.vector.removeAt(removed);
            // After next, the removed element was before the cursor, so the cursor moves back onto
            // its position; after previous, lastIndex equals index and the cursor stays.
            if (this.lastIndex < this.index) {
                this.index = this.lastIndex;
            }
            this.size = this.vector.getSize();
            this.modCount = this.vector.getModCount();
            this.lastIndex = -1;
            updateTrie();
        }
    }

    @Override
    public final void set(Object obj) {
        checkModification();
        int target = this.lastIndex;
        if (target == -1) {
            throw new IllegalStateException();
        } else {
            // lastIndex is kept, so set may be repeated, and the trie iterator is repositioned
            // against the builder's current root.
            this.vector.set(target, obj);
            this.modCount = this.vector.getModCount();
            updateTrie();
        }
    }
}
