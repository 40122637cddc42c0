/*
 * Orders focus candidates by their bounding rectangles: top first, then left, then bottom, then
 * right. reverseDirection flips only the left and right comparisons; top and bottom always sort
 * ascending. Each call writes both candidates' bounds into two Rect fields that are reused between
 * calls.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class SpatialFocusComparator implements Comparator {
    /**
     * Reused on every call, so one instance must not run compare on two threads at the same time.
     */
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final boolean reverseDirection;
    public final CachePolicy owner;

    public SpatialFocusComparator(boolean reverseDirection, CachePolicy cachePolicy) {
        this.reverseDirection = reverseDirection;
        this.owner = cachePolicy;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Throws NullPointerException if owner is null; owner is not used otherwise.
        this.owner.getClass();
        FocusCandidate focusCandidate = (FocusCandidate) first;
        focusCandidate.getBounds(this.firstRect);
        ((FocusCandidate) second).getBounds(this.secondRect);
        int firstEdge = this.firstRect.top;
        int secondEdge = this.secondRect.top;
        if (firstEdge < secondEdge) {
            return -1;
        }
        if (firstEdge > secondEdge) {
            return 1;
        }
        firstEdge = this.firstRect.left;
        secondEdge = this.secondRect.left;
        // For example, with both tops at 10 and lefts at 0 and 50, this returns -1, or 1 when
        // reverseDirection is set, which puts the right-hand candidate first.
        if (firstEdge < secondEdge) {
            return this.reverseDirection ? 1 : -1;
        }
        if (firstEdge > secondEdge) {
            return this.reverseDirection ? -1 : 1;
        } else {
            firstEdge = this.firstRect.bottom;
            secondEdge = this.secondRect.bottom;
            if (firstEdge < secondEdge) {
                return -1;
            }
            if (firstEdge > secondEdge) {
                return 1;
            }
            int firstRight = this.firstRect.right;
            int secondRight = this.secondRect.right;
            if (firstRight < secondRight) {
                return this.reverseDirection ? 1 : -1;
            }
            // When all four edges are equal the result is 0, so a stable sort keeps identical
            // rectangles in their existing order.
            return firstRight > secondRight ? this.reverseDirection ? -1 : 1 : 0;
        }
    }
}
