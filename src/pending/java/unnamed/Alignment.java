/*
 * Immutable pair of integer horizontal and vertical values with value equality, where ORIGIN is
 * (0,0) and UNIT is (1,1); toString describes each axis through SizeWrapper and VerticalNames.
 */
package unnamed;

public final class Alignment {
    public static final Alignment ORIGIN = new Alignment(0, 0);
    public static final Alignment UNIT = new Alignment(1, 1);
    public final int horizontal;
    public final int vertical;

    public Alignment(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object obj) {
        Class<?> cls;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            cls = obj.getClass();
        } else {
            cls = null;
        }
        // Compares exact classes rather than using instanceof; null gives a null class and so
        // returns false.
        if (!Alignment.class.equals(cls)) {
            return false;
        }
        Alignment other = (Alignment) obj;
        return this.horizontal == other.horizontal && this.vertical == other.vertical;
    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31; e.g. (2,3) hashes to 2*31+3 = 65, while (3,2)
        // gives 95, so swapped values usually differ.
        return (Integer.hashCode(this.horizontal) * 31) + Integer.hashCode(this.vertical);
    }

    @Override
    public String toString() {
        return "Alignment(horizontal=" + SizeWrapper.describe(this.horizontal) + ", vertical=" + VerticalNames.describe(this.vertical) + ')';
    }
}
