/*
 * Value holder for an integer pointer type: equality and hash code depend on type alone, and
 * toString shows it as AndroidPointerIcon(type=n).
 */
package unnamed;

public final class PointerIcon implements DefaultModifiers {
    public final int type;

    public PointerIcon(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes, so null or any other class is unequal.
        if (!PointerIcon.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        return this.type == ((PointerIcon) other).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return Builders.finish(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
