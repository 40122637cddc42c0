/*
 * Base for lists that cannot change: every index-based mutator throws
 * UnsupportedOperationException. equals and hashCode follow the java.util.List rules, so any List
 * with the same elements in the same order compares equal. Searching, iteration and sub-lists are
 * built on size() and the ReadOnly iterator types.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public ReadOnlyList() {
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Sizes are compared first, so the two iterators run out together and otherIt.next() cannot
     * pass the end. Elements are compared pairwise in order with null-safe equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof List)) return false;
        var otherList = (Collection) other;
        if (this.size() != otherList.size()) return false;
        var otherIt = otherList.iterator();
        var thisIt = this.iterator();
        while (thisIt.hasNext()) {
            var thisEl = thisIt.next();
            var otherEl = otherIt.next();
            if (!UiComposables.equalsNullSafe(thisEl, otherEl)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        int elementHash;
        // Standard list hash: for [a, b] it is 31 * (31 * 1 + a.hashCode()) + b.hashCode(). A null
        // element counts as 0, and int overflow wraps silently.
        for (var it = this.iterator(); it.hasNext(); hash = 31 * hash + elementHash) {
            Object element = it.next();
            elementHash = element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public int indexOf(Object element) {
        // Returns the position of the first element equal to the argument, null-safe, or -1 if
        // none matches.
        int index = 0;
        var it = this.iterator();
        while (it.hasNext()) {
            var thisEl = it.next();
            if (UiComposables.equalsNullSafe(thisEl, element)) return index;
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Walks backward from the end. After previous() returns the element at i, nextIndex() is
        // i. In a list of size 3 matching at 1, previous() yields 2 and then 1, and 1 is returned.
        ListIterator it = this.listIterator(this.size());
        while (it.hasPrevious()) {
            if (UiComposables.equalsNullSafe(it.previous(), element)) return it.nextIndex();
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns a ReadOnlySubList built on this list with the given range.
     */
    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    /**
     * The argument is ignored; this behaves like the no-argument constructor.
     */
    public ReadOnlyList(int unused) {
    }
}
