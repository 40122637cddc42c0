/*
 * Immutable annotation identified by a string tag, with an ht5 style and a uw0 listener, either of
 * which may be null. Accessor b returns the style and accessor a returns the listener. Equality
 * and hashing cover all three fields, while the text form is built from the tag.
 */
package unnamed;

public final class ClickableLinkAnnotation
extends mu2 {
    public final String tag;
    public final ht5 style;
    public final uw0 listener;

    public ClickableLinkAnnotation(String tag, ht5 style, uw0 listener) {
        this.tag = tag;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public final ht5 b() {
        return this.style;
    }

    @Override
    public final int hashCode() {
        // The tag is dereferenced directly, so it must not be null. A null style or listener
        // contributes 0.
        int n = this.tag.hashCode() * 31;
        int n2 = (n + (this.style != null ? this.style.hashCode() : 0)) * 31;
        return n2 + (this.listener != null ? this.listener.hashCode() : 0);
    }

    @Override
    public final uw0 a() {
        return this.listener;
    }

    @Override
    public final String toString() {
        return u63.n(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation annotation = (ClickableLinkAnnotation) other;
        if (!rf2.r(this.tag, annotation.tag)) {
            return false;
        }
        if (!rf2.r(this.style, annotation.style)) {
            return false;
        }
        return rf2.r(this.listener, annotation.listener);
    }
}
