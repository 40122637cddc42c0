/*
 * Holds one float whose equals and hashCode mix it with fixed 0.0F terms, so value is the only
 * field that can tell two instances apart. Comparison goes through a61.b, and hashing through
 * sq0.a with multiplier 31.
 */
package unnamed;

public final class PressStateHolder {
    public final float value;

    public PressStateHolder(float value) {

        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null argument or one of another type returns false.
            if (obj != null && obj instanceof PressStateHolder) {
                PressStateHolder other = (PressStateHolder) obj;
                if (a61.b(0.0F, 0.0F) &&
                        a61.b(0.0F, 0.0F) &&
                        a61.b(0.0F, 0.0F) &&
                        a61.b(this.value, other.value) &&
                        a61.b(0.0F, 0.0F)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int left1 = Float.hashCode(0.0F) * 31;
        left1 = sq0.a(0.0F, left1, 31);
        left1 = sq0.a(0.0F, left1, 31);
        left1 = sq0.a(this.value, left1, 31);
        return Float.hashCode(0.0F) + left1;
    }
}
