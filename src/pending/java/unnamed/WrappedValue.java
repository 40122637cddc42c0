/*
 * Subclass of xd3 built from a df3. It equals only another WrappedValue that xd3 also finds equal,
 * and its hash is xd3's hash times 961 (31 × 31).
 */
package unnamed;

public final class WrappedValue extends xd3 {
    public final boolean equals(Object other) {
        if (this == other) return true;
        return (other != null && other instanceof WrappedValue) && super.equals(other);
    }

    public final int hashCode() {
        return super.hashCode() * 31 * 31;
    }

    public WrappedValue(df3 whenTransformed) {
        super(whenTransformed);
    }
}
