/*
 * Value holder describing a size-change setup: alignment, size mapper and animation spec, with
 * clipping fixed to true. Equality compares the three fields, while hashing and the string form
 * also include the constant clip flag.
 */
package unnamed;

public final class ChangeSizeModifier {
    public final ContentAlignment alignment;
    public final ValueMapper size;
    public final SizeAnimationSpec animationSpec;

    public ChangeSizeModifier(ContentAlignment contentAlignment, ValueMapper valueMapper, SizeAnimationSpec sizeAnimationSpec) {
        this.alignment = contentAlignment;
        this.size = valueMapper;
        this.animationSpec = sizeAnimationSpec;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ChangeSizeModifier) {
            object = (ChangeSizeModifier)object;
            // The object parameter is reassigned to its cast, and each field pair is compared
            // through the null-tolerant helper.
            if (UiComposables.equalsNullSafe(this.alignment, ((ChangeSizeModifier)object).alignment) && UiComposables.equalsNullSafe(this.size, ((ChangeSizeModifier)object).size) && UiComposables.equalsNullSafe(this.animationSpec, ((ChangeSizeModifier)object).animationSpec)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // hashCode calls each field directly, so all three must be non-null here, even though
        // equals accepts nulls.
        int n2 = this.alignment.hashCode();
        int n3 = n2 * 31 + this.size.hashCode();
        n3 = n3 * 31 + this.animationSpec.hashCode();
        return n3 * 31 + Boolean.hashCode(true);
    }

    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + true + ")";
    }
}
