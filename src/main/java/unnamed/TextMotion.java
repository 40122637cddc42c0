/*
 * Value type with two predefined instances, Static and Animated; equality and hashing both use the
 * mask and the animated flag.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion Static = new TextMotion(2, false);
    public static final TextMotion Animated = new TextMotion(1, true);
    public final int mask;
    public final boolean animated;

    public TextMotion(int mask, boolean animated) {
        this.mask = mask;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion motion = (TextMotion) other;
        if (this.mask == motion.mask) {
            return this.animated == motion.animated;
        }
        return false;
    }

    @Override
    public final String toString() {
        // An instance equal to neither constant, such as one with mask 3, prints as Invalid
        // instead of throwing.
        if (equals(Static)) {
            return "TextMotion.Static";
        }
        if (equals(Animated)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold. Example: mask 2 with animated false gives 2 * 31 + 1237 =
        // 1299.
        int n = Integer.hashCode(this.mask);
        return n * 31 + Boolean.hashCode(this.animated);
    }
}
