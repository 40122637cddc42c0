/*
 * An abstract base whose four public fields take different roles depending on which methods a
 * subclass uses. They can act as an iterator over a ListOwner that skips entries with negative
 * indices and checks for concurrent change, or as a bounded reader of shorts from a ByteBuffer.
 * They can also act as a view property setter that keeps values in a view tag and keeps an
 * accessibility delegate on the view. The no-argument constructor also makes sure the shared
 * ComposeViewHelper instance exists.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class AccessibilityViewProperty {
    /** Backing list, buffer or value class, depending on the subclass. */
    public Object owner;

    /** Modification count the iterator expects; also used as a size bound. */
    public int expectedModCount;

    /** Index of the last returned element, -1 when none; also used as an offset. */
    public int lastReturned;

    /** Index of the next element; also used as a view tag key. */
    public int nextIndex;

    public AccessibilityViewProperty() {
        if (ComposeViewHelper.sInstance == null) {
            ComposeViewHelper.sInstance = new ComposeViewHelper();
        }
    }

    /** Reads the short at offset {@code start}, or 0 when {@code start} is out of range. */
    public int readShort(int start) {
        // Example: with lastReturned 4 and expectedModCount 10, readShort(2) reads the short at
        // buffer index 6, and readShort(10) returns 0.
        if (start < expectedModCount) {
            return ((ByteBuffer) owner).getShort(lastReturned + start);
        } else {
            return 0;
        }
    }

    public void checkForComodification() {
        if (ListOwner.modCount((ListOwner) owner) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Moves nextIndex past entries whose index value is negative: with indices [3, -1, -1, 5] and
     * nextIndex 1, it stops at 3. It does not move when the current entry is already non-negative.
     */
    public void advance() {
        ListOwner list = (ListOwner) owner;
        while (nextIndex < ListOwner.size(list) && ListOwner.getIndices(list)[nextIndex] < 0) {
            nextIndex++;
        }
    }

    public abstract Object getValueFromView(View view);

    public abstract boolean isValueEqual(Object previousValue, Object currentValue);

    public abstract void setValueOnView(View view, Object value);

    /**
     * Here lastReturned acts as a minimum API level, and at or above it the subclass writes the
     * value directly. Below it, the current value is the tag under key nextIndex, counted only if
     * it is an instance of the Class in owner. If that differs from the new value, the view gets
     * an AccessibilityDelegateCompat (reused, wrapping the existing delegate, or new). The tag is
     * then set and importantForAccessibility set to expectedModCount.
     */
    public void setValue(View view, Object value) {
        if (Build.VERSION.SDK_INT >= lastReturned) {
            setValueOnView(view, value);
        } else {
            Object currentValue = null;
            if (Build.VERSION.SDK_INT >= lastReturned) {
                currentValue = getValueFromView(view);
            } else {
                Object tagValue = view.getTag(nextIndex);
                if (((Class<?>) owner).isInstance(tagValue)) {
                    currentValue = tagValue;
                }
            }
            if (!isValueEqual(currentValue, value)) {
                View.AccessibilityDelegate delegate = ViewCompatApi.getAccessibilityDelegate(view);
                AccessibilityDelegateCompat compat = null;
                if (delegate instanceof AccessibilityDelegateWrapper) {
                    compat = ((AccessibilityDelegateWrapper) delegate).compat;
                } else if (delegate != null) {
                    compat = new AccessibilityDelegateCompat(delegate);
                }

                if (compat == null) {
                    compat = new AccessibilityDelegateCompat();
                }

                ViewCompatApi.setAccessibilityDelegate(view, compat);
                view.setTag(nextIndex, value);
                ViewCompatApi.setImportantForAccessibility(view, expectedModCount);
            }
        }
    }

    public boolean hasNext() {
        return nextIndex < ListOwner.size((ListOwner) owner);
    }

    /**
     * Removes the element last returned, then resets lastReturned so a second remove without
     * next() takes the checkState path. It also resyncs expectedModCount so the iteration can go
     * on after its own change.
     */
    public void remove() {
        ListOwner list = (ListOwner) owner;
        checkForComodification();
        if (lastReturned != -1) {
            list.markModified();
            list.removeAt(lastReturned);
            lastReturned = -1;
            expectedModCount = ListOwner.modCount(list);
        } else {
            Preconditions.checkState("Call next() before removing element from the iterator.");
        }
    }

    /**
     * Skips the ComposeViewHelper setup done by the no-argument constructor.
     */
    public AccessibilityViewProperty(int unused) {}
}
