/*
 * An immutable holder of two values of any type, nulls allowed in either; equality, hashing and
 * text all derive from both values.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization of a pair fails if either value is not serializable itself.
 */
public final class PairValue implements Serializable {

    private final Object first;

    private final Object second;

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object component2() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairValue)) {
            return false;
        }
        PairValue pairValue = (PairValue) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.first, pairValue.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, pairValue.second);
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Nulls hash as 0. First hash 1 and second hash 2 give 1 * 31 + 2 = 33, and swapping them
        // gives 2 * 31 + 1 = 63.
        int hash = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A pair of 1 and null prints as (1, null).
        return "(" + this.first + ", " + this.second + ")";
    }

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
