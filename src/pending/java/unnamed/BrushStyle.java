/*
 * Immutable foreground style that paints with a shader brush at a fixed alpha, and reports a
 * default color because the brush does the painting.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final float alpha;
    public final ShaderPainter value;

    public BrushStyle(ShaderPainter value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    /**
     * Always returns the palette default, whatever brush or alpha is held.
     */
    @Override
    public final long getColor() {
        int i = ColorPalette.FLAGS;
        return ColorPalette.DEFAULT_COLOR;
    }

    @Override
    public final FrameSink getBrush() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        if (!UiComposables.areEqual(this.value, brushStyle.value)) {
            return false;
        }
        // Float.compare, unlike ==, treats two NaN alphas as equal and tells 0.0f apart from
        // -0.0f, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines both fields in the usual 31-based way, so value must not be null or this
        // throws.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return BitFlags.appendAndClose(sb, this.alpha, ')');
    }
}
