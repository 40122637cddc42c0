/*
 * Walks either an array or one stored object as a list iterator, moving the inherited index
 * forward and back and calling ExceptionThrower.throwNoSuchElement when the inherited bounds
 * checks fail.
 */
package unnamed;

// Kind 0 iterates over an array, kind 1 over a single element
public final class ArrayOrSingleIterator extends IndexedIterator {
    /**
     * Set by the constructor; any value other than 0 takes the single-object path.
     */
    public final int kind;
    /**
     * Holds the Object[] for kind 0 or the lone element for kind 1.
     */
    public final Object value;

    public ArrayOrSingleIterator(Object[] arr, int index, int length) {
        super(index, length);
        kind = 0;
        value = arr;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                if (hasNext()) {
                    Object[] arr = (Object[]) value;
                    // Post-increment returns the element at the current index, so a following
                    // previous returns that same element.
                    int position = index++;
                    return arr[position];
                }
                ExceptionThrower.throwNoSuchElement();
                Object obj = null;
                return obj;
            }

            default: {
                if (hasNext()) {
                    // The index still moves, so the inherited checks see the element as consumed.
                    index++;
                    return value;
                }
                ExceptionThrower.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0: {
                if (hasPrevious()) {
                    Object[] arr = (Object[]) value;
                    int position = --index;
                    return arr[position];
                }
                ExceptionThrower.throwNoSuchElement();
                return null;
            }

            default: {
                if (hasPrevious()) {
                    index--;
                    return value;
                }
                ExceptionThrower.throwNoSuchElement();
                return null;
            }
        }
    }

    public ArrayOrSingleIterator(Object obj, int index) {
        // Length 1 presents the object as a one-element sequence, starting at the given position.
        super(index, 1);
        kind = 1;
        value = obj;
    }
}
