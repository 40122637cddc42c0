/*
 * Immutable value holding six float offsets, dx1 and dy1 through dx3 and dy3. Equality compares
 * each pair with Float.compare, the hash folds the fields in declaration order, and toString lists
 * all six.
 */
package unnamed;

public final class RelativeCurveTo
extends tt3 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo curve = (RelativeCurveTo) other;
        // Float.compare instead of == makes NaN equal to NaN and 0.0f unequal to -0.0f, keeping
        // equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, curve.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, curve.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, curve.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // dx1 seeds the hash, and the next four fields are folded in through sq0.a in declaration
        // order. dy3 is then added last, without a further multiply.
        int result = Float.hashCode(this.dx1) * 31;
        result = sq0.a(this.dy1, result, 31);
        result = sq0.a(this.dx2, result, 31);
        result = sq0.a(this.dy2, result, 31);
        result = sq0.a(this.dx3, result, 31);
        return Float.hashCode(this.dy3) + result;
    }

    @Override
    public final String toString() {
        // StringBuilder.append(float) writes each value in Float.toString form, so a whole number
        // such as 1 appears as 1.0.
        StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        return rb5.k(builder, this.dy3, ')');
    }
}
