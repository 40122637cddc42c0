/*
 * Forwards intrinsic measurements to a delegate only for the sides enabled in the sides bit set,
 * returning 0 otherwise. The width queries test fixed bits, 0x10 for the minimum and 0x20 for the
 * maximum. The height queries pick their bit by layout direction: for the minimum, 0x4 when Ltr
 * and 0x1 otherwise; for the maximum, 0x8 and 0x2. Equality and hashing use the delegate and the
 * bit set. toString lists the matching side names inside WindowInsetsSides(...).
 */
package unnamed;

public final class InsetsSidesFilter implements IntrinsicMeasurer2 {
    public final IntrinsicMeasurer2 delegate;
    public final int sides;

    public InsetsSidesFilter(IntrinsicMeasurer2 m, int i) {
        delegate = m;
        sides = i;
    }

    @Override
    public final int minIntrinsicWidth(Density density) {
        return (sides & 0x10 /* Top */) != 0 ? delegate.minIntrinsicWidth(density) : 0;
    }

    @Override
    public final int minIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        // Example: with sides 0x4, an Ltr query returns the delegate's value, while any other
        // direction uses mask 0x1 and returns 0.
        final int mask = layoutDirection == LayoutDirection.Ltr ? 0x4 : 0x1;
        return (sides & mask) != 0 ? delegate.minIntrinsicHeight(density, layoutDirection) : 0;
    }

    @Override
    public final int maxIntrinsicWidth(Density density) {
        return (sides & 0x20 /* Bottom */) != 0 ? delegate.maxIntrinsicWidth(density) : 0;
    }

    @Override
    public final int maxIntrinsicHeight(Density density, LayoutDirection layoutDirection) {
        final int mask = layoutDirection == LayoutDirection.Ltr ? 0x8 : 0x2;
        return (sides & mask) != 0 ? delegate.maxIntrinsicHeight(density, layoutDirection) : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsSidesFilter)) return false;
        final InsetsSidesFilter that = (InsetsSidesFilter) other;
        // equals accepts a null delegate, but hashCode calls delegate.hashCode(), so the delegate
        // must be non-null there.
        if (!UiComposables.equalsNullSafe(this.delegate, that.delegate)) return false;
        if (sides != that.sides) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = delegate.hashCode() * 31;
        h += Integer.hashCode(sides);
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(delegate);
        sb.append(" only ");
        StringBuilder sidesText = new StringBuilder();
        sidesText.append("WindowInsetsSides(");
        StringBuilder names = new StringBuilder();

        // Each flag is tested with full-mask equality, so a constant covering several bits is
        // named only when all of its bits are set. Names are appended in the order Start, Left,
        // Top, End, Right, Bottom.
        if ((sides & SideFlags.START) == SideFlags.START) {
            SideFlags.appendSide("Start", names);
        }
        if ((sides & SideFlags.LEFT) == SideFlags.LEFT) {
            SideFlags.appendSide("Left", names);
        }
        if ((sides & 0x10) == 0x10) {
            SideFlags.appendSide("Top", names);
        }
        if ((sides & SideFlags.END) == SideFlags.END) {
            SideFlags.appendSide("End", names);
        }
        if ((sides & SideFlags.RIGHT) == SideFlags.RIGHT) {
            SideFlags.appendSide("Right", names);
        }
        if ((sides & 0x20) == 0x20) {
            SideFlags.appendSide("Bottom", names);
        }

        sidesText.append(names.toString());
        sidesText.append(')');
        String st = sidesText.toString();
        sb.append(st);
        sb.append(')');
        return sb.toString();
    }

}
