/*
 * Read-only list iterator that forwards navigation and index queries to a wrapped iterator and
 * casts each element it returns to String. Every mutating call throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator {
    /**
     * No constructor sets this field, so the caller must assign it before use; while it is null,
     * every forwarding call throws NullPointerException.
     */
    public ListIterator delegate;

    @Override public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override public final Object next() {
        // A non-String element fails here with ClassCastException rather than later in the caller.
        return (String) this.delegate.next();
    }

    @Override public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override public final void set(Object item) {
        // The cast runs before the throw, so a non-String argument raises ClassCastException
        // instead of UnsupportedOperationException.
        String value = (String) item;
        throw new UnsupportedOperationException();
    }

    @Override public final void add(Object item) {
        String value = (String) item;
        throw new UnsupportedOperationException();
    }
}
