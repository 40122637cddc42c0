/*
 * A base list that stores its items in elements with a separate size. indexOf, get, hashCode and
 * toString read only the first size slots and ignore anything past size. Reads outside that range
 * throw: first throws on an empty list and get throws on a bad index.
 */
package unnamed;

public abstract class ObjectList<E> {

    public int size;
    public Object[] elements;

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final E first() {
        if (!this.isEmpty()) {
            return (E) this.elements[0];
        }
        ExceptionThrower.throwIllegal("ObjectList is empty.");
        return null;
    }

    public final int indexOf(E e) {
        final Object[] array = this.elements;
        final int size = this.size;
        int i = 0;
        if (e != null) {
            // A non-null target matches through its own equals, while null matches only a null
            // slot. The first match's index is returned, or -1 if none.
            for (i = 0; i < size; i++) if (e.equals(array[i])) {
                return i;
            }
        }
        else {
            for (i = 0; i < size; i++) if (array[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectList) {
            final ObjectList other = (ObjectList) obj;
            // Only the ObjectList type, the size and the items are compared, not the concrete
            // class.
            if (other.size == this.size) {
                final Object[] array = this.elements;
                final Object[] elements = other.elements;
                final IntRange until = MiscUtils.until(0, this.size);
                int start = until.start;
                final int end = until.end;
                if (start <= end) {
                    // Loops while the items at the same index match through equalsNullSafe1. It
                    // returns true once the range end matches and false at the first mismatch.
                    for (; UiComposables.equalsNullSafe1(array[start], elements[start]); start++) {
                        if (start == end) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final void throwIndexOutOfBounds(int n) {
        // For size 3 and index 5, the message reads Index 5 must be in 0..2.
        throw new IndexOutOfBoundsException("Index " + n + " must be in 0.." + (this.size - 1));
    }

    public final E get(int n) {
        if (n >= 0 && n < this.size) {
            return (E) this.elements[n];
        }
        this.throwIndexOutOfBounds(n);
        return null;
    }

    @Override
    public final int hashCode() {
        final Object[] objects = this.elements;
        final int size = this.size;
        int i = 0;
        int n = 0;
        while (i < size) {
            final Object o = objects[i];
            int hashCode;
            if (o != null) {
                hashCode = o.hashCode();
            }
            else {
                hashCode = 0;
            }
            // Adds each item's hash times 31 to a running sum, so order does not change the
            // result. Integers 1 and 2 give 93 either way, and null counts as 0.
            n += hashCode * 31;
            ++i;
        }
        return n;
    }

    @Override
    public final String toString() {
        // Builds text in the form [a, b]: a comma and space go before every item but the first,
        // and each item passes through ElementFormatter.
        ElementFormatter formatter = new ElementFormatter(this);
        StringBuilder sb = new StringBuilder("[");
        int i = 0;
        Object[] objArr = this.elements;
        int length = this.size;
        while (true) {
            if (i >= length) {
                sb.append((CharSequence) "]");
                break;
            } else if (i == -1) {
                sb.append((CharSequence) "...");
                break;
            } else {
                Object obj2 = objArr[i];
                if (i != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append((CharSequence) formatter.format(obj2));
            }
            i++;
        }
        return sb.toString();
    }
}
