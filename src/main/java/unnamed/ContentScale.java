/*
 * Value wrapper for one int; equality, hash and text depend only on it, e.g. describe(3) and new
 * ContentScale(3).toString() both give "ContentScale(value=3)".
 */
package unnamed;

public final class ContentScale {
    public final int value;

    public ContentScale(final int value) {
        this.value = value;
    }

    public static String describe(final int i) {
        return "ContentScale(value=" + i + ")";
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof ContentScale && this.value == ((ContentScale) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
