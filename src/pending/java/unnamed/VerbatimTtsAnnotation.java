/*
 * A value type wrapping one string: equality and hash come only from verbatim, and toString prints
 * it as VerbatimTtsAnnotation(verbatim=...).
 */
package unnamed;

public final class VerbatimTtsAnnotation implements ol {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VerbatimTtsAnnotation)) {
            return false;
        } else {
            VerbatimTtsAnnotation other = (VerbatimTtsAnnotation) obj;
            // verbatim is dereferenced here and in hashCode, so it must be non-null.
            return this.verbatim.equals(other.verbatim);
        }
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.appendClosed(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
