/*
 * Pairs a span style with a paragraph style, either of which may be null, and compares, hashes and
 * prints them by value.
 */
package unnamed;

public final class PlatformTextStyle
{
    public final SpanStyleData spanStyle;
    public final ParagraphStyleData paragraphStyle;
    
    public PlatformTextStyle(final SpanStyleData spanStyle, final ParagraphStyleData paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof PlatformTextStyle)) {
                return false;
            }
            final PlatformTextStyle platformTextStyle = (PlatformTextStyle)o;
            // Equal only when both the paragraph styles and the span styles match under
            // UiComposables.equalsNullSafe; the paragraph pair is checked first.
            if (!UiComposables.equalsNullSafe(this.paragraphStyle, platformTextStyle.paragraphStyle) || !UiComposables.equalsNullSafe(this.spanStyle, platformTextStyle.spanStyle)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final SpanStyleData spanStyle = this.spanStyle;
        // A null part counts as 0; e.g. a span hash of 2 with a null paragraph style gives 2 * 31
        // + 0 = 62.
        final int n3 = ((spanStyle != null) ? spanStyle.hashCode() : 0) * 31;
        final ParagraphStyleData paragraphStyle = this.paragraphStyle;
        return n3 + ((paragraphStyle != null) ? paragraphStyle.hashCode() : 0);
    }
    
    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
