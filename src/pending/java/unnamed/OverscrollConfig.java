/*
 * A value object holding a glow color and a draw padding, both set to fixed values by the
 * no-argument constructor, with value-based equality, hashing and a text form.
 */
package unnamed;

public final class OverscrollConfig {

    public final long glowColor;

    public final Color2 drawPadding;

    public OverscrollConfig() {
        long color = ColorBuilder.fromLong(4284900966L);
        Color2 padding = BaseAction.create(3, 0.0f);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class otherClass = other != null ? other.getClass() : null;
        // Equality requires exactly the same class. Colors are compared through
        // ColorSource.areEqual and paddings through a null-aware check.
        if (!OverscrollConfig.class.equals(otherClass)) {
            return false;
        }
        OverscrollConfig overscrollConfig = (OverscrollConfig) other;
        return ColorSource.areEqual(this.glowColor, overscrollConfig.glowColor) && UiComposables.equalsNullSafe(this.drawPadding, overscrollConfig.drawPadding);
    }

    @Override
    public final int hashCode() {
        int i = ColorSource.DEFAULT;
        // Adds the padding's hash to 31 times the color's Long hash.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        Describer.appendValue(this.glowColor, sb, ", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}
