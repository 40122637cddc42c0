/*
 * Places content of a given size within a space along one axis by a bias: -1 gives offset 0, 0
 * centers the content, and 1 uses the full leftover space.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int alignOffset(int size, int space) {
        // Math.round((1 + bias) * ((space - size) / 2f))
        float factor = 1.0f + bias;
        float rawOffset = factor * ((float)(space - size) / 2.0f);
        // Example: size 20, space 100 and bias 0.5 give 1.5 * 40 = 60; when size exceeds space the
        // offset is negative.
        return Math.round(rawOffset);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerticalBias)) return false;

        VerticalBias other = (VerticalBias)o;
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public final String toString() {
        return BitFlags.k(new StringBuilder("Vertical(bias="), bias, ')');
    }
}
