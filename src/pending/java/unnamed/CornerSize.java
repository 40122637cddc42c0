/*
 * A fixed corner size whose pixel value depends only on the density, because toPx ignores the
 * shape size and so gives every shape the same corner; equality compares sizes through
 * DensityUnit.equalsFloat.
 */
package unnamed;

public final class CornerSize implements ShapeSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        return density.toPx(this.size);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CornerSize) {
            return DensityUnit.equalsFloat(this.size, ((CornerSize) other).size);
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
