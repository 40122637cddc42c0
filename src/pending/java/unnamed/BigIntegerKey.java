/*
 * Value key made of three BigIntegers, the third optional; equals and hashCode use all three.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerKey implements Marker {
    public BigInteger first;
    public BigInteger second;
    public BigInteger third;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BigIntegerKey key)) {
            return false;
        }
        // The third value is compared null-safely, but first and second must be non-null or
        // NullPointerException follows.
        if (this.third != null
                ? !third.equals(key.third)
                : key.third != null) {
            return false;
        }
        return (key.second.equals(second)) && key.first.equals(first);
    }

    @Override
    public final int hashCode() {
        // A null third contributes 0 to the XOR, keeping equal keys at equal hashes.
        return first.hashCode() ^ second.hashCode() ^ ((third != null ? third.hashCode() : 0));
    }
}
