/*
 * Value object that carries a discovery failure's type and extra detail as a ConnectEvent.
 * Equality, hashing and text all use both strings, so two errors with equal strings compare equal.
 * Either field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PsDiscoveryError implements ConnectEvent {
    public final String type;
    public final String additionalInfo;

    public PsDiscoveryError(final String type, final String additionalInfo) {
        this.type = type;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PsDiscoveryError)) {
            return false;
        }
        final PsDiscoveryError other = (PsDiscoveryError) o;
        // Intrinsics.areEqual treats two nulls as equal, so two errors whose types are both null
        // still match here.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalInfo, other.additionalInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String type = this.type;
        // A null field hashes as 0; with both fields null the result is 0 * 31 + 0 = 0.
        final int result = (type == null ? 0 : type.hashCode()) * 31;
        final String additionalInfo = this.additionalInfo;
        return result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PsDiscoveryError(type=" + this.type + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
