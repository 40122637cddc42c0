/*
 * Text style with a color and optional size, weight and alignment. In the constructor, mask bits
 * 2, 4 and 16 force size, weight and alignment to null whatever argument is passed; color is
 * always kept. Equality compares all four fields null-safely.
 */
package unnamed;

public final class TextStyle {
    public final StyleColor color;
    public final StyleFontSize fontSize;
    public final StyleFontWeight fontWeight;
    public final StyleTextAlign textAlign;

    public TextStyle(StyleColor color, StyleFontSize sizeArg, StyleFontWeight weightArg, StyleTextAlign alignArg, int mask) {
        // Example: mask 6 nulls size and weight and keeps the passed alignment.
        StyleFontSize fontSize = (mask & 2) != 0 ? null : sizeArg;
        StyleFontWeight fontWeight = (mask & 4) != 0 ? null : weightArg;
        StyleTextAlign textAlign = (mask & 16) != 0 ? null : alignArg;

        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextStyle) {
                TextStyle textStyle = (TextStyle) obj;
                if (UiComposables.equalsNullSafe(this.color, textStyle.color)) {
                    if (UiComposables.equalsNullSafe(this.fontSize, textStyle.fontSize)) {
                        if (!UiComposables.equalsNullSafe(this.fontWeight, textStyle.fontWeight)) {
                            return false;
                        }
                        if (!UiComposables.equalsNullSafe(this.textAlign, textStyle.textAlign)) {
                            return false;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // color must be non-null here or hashCode throws NullPointerException.
        int hashCode = this.color.hashCode() * 31;
        StyleFontSize size = this.fontSize;
        int i = 0;
        // Weight adds the constant hash of 700 whenever it is present, so only its presence
        // counts; 29791 is 31 cubed, the same as three further multiply-by-31 steps with zero
        // added.
        int hashCode2 = ((hashCode + (size == null ? 0 : Long.hashCode(size.packedValue))) * 31 + (this.fontWeight == null ? 0 : Integer.hashCode(700))) * 29791;
        StyleTextAlign align = this.textAlign;
        if (align != null) {
            // Alignment likewise adds the constant hash of 3 when present, whatever its value,
            // which still gives equal hashes for equal styles.
            i = Integer.hashCode(3);
        }
        return (hashCode2 + i) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextStyle(color=");
        sb.append(this.color);
        sb.append(", fontSize=");
        sb.append(this.fontSize);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        // fontStyle, textDecoration and fontFamily have no fields and always print as null.
        sb.append((Object) null);
        sb.append(", textDecoration=");
        sb.append((Object) null);
        sb.append(", textAlign=");
        sb.append(this.textAlign);
        sb.append(", fontFamily=");
        sb.append((Object) null);
        sb.append(')');
        return sb.toString();
    }
}
