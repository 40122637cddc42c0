/*
 * Serializable, immutable triple of two Integers and an Extra, exposed only as Objects. Equality
 * compares all three parts through UiComposables.equalsNullSafe, the hash combines them with
 * factor 31 and counts null as 0, and toString renders them in parentheses.
 */
package unnamed;

import java.io.Serializable;

public final class ValueTriple implements Serializable {

    private final Object first;
    private final Object second;
    private final Object third;


    public ValueTriple(Integer num, Integer num2, Extra extra) {
        this.first = num;
        this.second = num2;
        this.third = extra;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object getThird() {
        return this.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) obj;
        // All three parts must match; the class is final, so a subclass can never be on either
        // side of the comparison.
        return UiComposables.equalsNullSafe(this.first, triple.first) && UiComposables.equalsNullSafe(this.second, triple.second) && UiComposables.equalsNullSafe(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        int hashCode2 = obj2 == null ? 0 : obj2.hashCode();
        Object obj3 = this.third;
        // Example: first 1, second 2 and third null give (1 * 31 + 2) * 31 + 0 = 1023.
        return ((hashCode * 31) + hashCode2) * 31 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null parts print as "null", for example "(1, 2, null)".
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
