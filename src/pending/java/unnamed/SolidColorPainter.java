/*
 * Paints one fixed color. emit sets g(1.0), passes the color with its alpha scaled to i, and
 * clears d through m(null) when it is set. equals compares colors through ColorSource.d, and
 * hashCode hashes the raw long.
 */
package unnamed;

public final class SolidColorPainter extends PressInteractionCoroutine {
    public final long color;

    public SolidColorPainter(long color) {
        this.color = color;
    }

    @Override
    public final void emit(float alpha, long size, FrameSink paint) {
        long value;
        paint.g(1.0f);
        long color = this.color;
        // At alpha exactly 1 the stored color is passed unchanged; otherwise ColorSource.e(color)
        // is multiplied by alpha, so 0.8 and 0.5 give 0.4, which ColorSource.c applies.
        if (alpha != 1.0f) {
            value = ColorSource.c(color, ColorSource.e(color) * alpha);
        } else {
            value = color;
        }
        paint.i(value);
        if (paint.d != null) {
            paint.m(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColorPainter)) {
            return false;
        }
        return ColorSource.d(this.color, ((SolidColorPainter) obj).color);
    }

    @Override
    public final int hashCode() {
        int unused = ColorSource.i;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorSource.j(this.color) + ")";
    }
}
