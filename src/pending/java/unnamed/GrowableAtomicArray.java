/*
 * Array of slots that grows when written past its end. Reads beyond the current length return null
 * instead of throwing. A write past the end publishes a larger AtomicReferenceArray through the
 * volatile field, so each reader sees either the old array or the new one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int capacity) {
        this.array = new AtomicReferenceArray(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> currentArray = this.array;
        return i < currentArray.length() ? currentArray.get(i) : null;
    }

    public final void set(int i, SlotValue value) {
        AtomicReferenceArray<Object> currentArray = this.array;
        int currentSize = currentArray.length();
        if (i < currentSize) {
            currentArray.set(i, value);
            return;
        }

        // Grow to twice the size, or just enough to hold the index
        int removedIntervals = currentSize * 2;
        // Worked example: with length 4, set(5) grows the array to 8 and set(10) grows it to 11. A
        // negative index takes the first branch and throws IndexOutOfBoundsException.
        if (removedIntervals <= i) {
            removedIntervals = i + 1;
        }
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray(removedIntervals);
        // Existing slots are copied before the new array is published, so no stored value is lost
        // when the field switches.
        for (int j = 0; j < currentSize; j++) {
            newArray.set(j, currentArray.get(j));
        }
        newArray.set(i, value);
        this.array = newArray;
    }
}
