/*
 * Places content inside a larger space by a horizontal bias. Size, space and result are each
 * packed into a long whose high 32 bits hold the x part and low 32 bits the y part. The vertical
 * bias is fixed at -1, which is why equals, hashCode and toString use that constant. Layout
 * direction is ignored, so the bias does not flip for right-to-left layouts.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override // unnamed.Alignment
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Width and height differences packed into one long (high and low 32 bits)
        long remaining = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32
                | (int) (space & 0xffffffffL) - (int) (size & 0xffffffffL) & 0xffffffffL;
        // Bias -1 gives 0, bias 0 gives half the gap and bias 1 gives all of it. For example,
        // space width 300, content width 100 and bias 0.5 give round(1.5 * 100) = 150.
        int x = Math.round((1.0f + this.horizontalBias) * ((int) (remaining >> 32) / 2.0f));
        // The vertical bias is fixed at -1, so the vertical offset is always zero
        return (Math.round((int) (remaining & 0xffffffffL) / 2.0f * 0.0f) & 0xffffffffL) | ((long) x << 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) other;
        return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BiasAbsoluteAlignment(horizontalBias=");
        stringBuilder.append(this.horizontalBias);
        stringBuilder.append(", verticalBias=");
        stringBuilder.append(-1.0f);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
