/*
 * Immutable holder of four integer edge values (left, top, right, bottom) with value-based
 * equality, hash and text form, so two instances holding the same four numbers compare equal and
 * hash alike.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InsetsValues)) return false;
            InsetsValues o = (InsetsValues) other;
            return this.left == o.left && this.top == o.top && this.right == o.right && this.bottom == o.bottom;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in order with multiplier 31; e.g. (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810, and large values wrap silently in int arithmetic.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
