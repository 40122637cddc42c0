/*
 * Vertical alignment that keeps an item at least margin pixels from both edges of the available
 * height, and centres it when it cannot fit between the margins. equals and hashCode both compare
 * the alignment and the margin.
 */
package unnamed;

public final class VerticalAlignment2 implements AlignmentVertical {
    public final VerticalBias alignment;
    public final int margin;

    public VerticalAlignment2(VerticalBias vb, int i) {
        this.alignment = vb;
        this.margin = i;
    }

    @Override
    public final int position(FloatParamElement density, long j, int i) {
        // The available height is taken from the low 32 bits of the packed size.
        int i2 = (int) (j & 4294967295L);
        int i3 = this.margin;
        // Centre when the item does not fit between the margins
        if (i >= i2 - (i3 * 2)) {
            return Math.round(1.0f * ((i2 - i) / 2.0f));
        }
        int alignOffset = this.alignment.alignOffset(i, i2);
        // Otherwise the bias offset is clamped to the range from margin to height − margin − size;
        // height 100, margin 10 and size 30 clamp it into 10..60.
        return MiscUtils.coerceInInt(alignOffset, i3, i2 - i3 - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerticalAlignment2) && this.alignment.equals(((VerticalAlignment2) obj).alignment) && this.margin == ((VerticalAlignment2) obj).margin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return Builders.appendField(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
    }
}
