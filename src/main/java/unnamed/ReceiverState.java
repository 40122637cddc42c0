/*
 * A value holder for two maps, one keyed by receiver and one keyed by provider name. Equality,
 * hashing and the text form are built from both maps in that order.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverState {
    public final Map receiverToProviderName;
    public final Map providerNameToReceivers;

    @Override
    public final boolean equals(Object certStatus) {
        if (this == certStatus) {
            return true;
        }
        if (!(certStatus instanceof ReceiverState)) {
            return false;
        }
        ReceiverState other = (ReceiverState) certStatus;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Map.equals, so two maps
        // holding the same entries compare equal whatever their implementation.
        if (!Intrinsics.areEqual(this.receiverToProviderName, other.receiverToProviderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerNameToReceivers, other.providerNameToReceivers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both maps must be non-null for hashCode, since it calls hashCode on each one directly.
        // The result is 31 times the first map's hash plus the second map's hash.
        int hash = this.receiverToProviderName.hashCode();
        hash = hash * 31 + this.providerNameToReceivers.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The text form begins with "State(" rather than with the class name.
        return new StringBuilder("State(receiverToProviderName=").append(this.receiverToProviderName).append(", providerNameToReceivers=").append(this.providerNameToReceivers).append(")").toString();
    }

    /**
     * The constructor stores the given maps by reference, so later changes to them show through
     * equals, hashCode and toString.
     */
    public ReceiverState(Map map1, Map map2) {
        this.receiverToProviderName = map1;
        this.providerNameToReceivers = map2;
    }
}
