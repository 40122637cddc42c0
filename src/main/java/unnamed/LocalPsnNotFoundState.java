package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's "PSN account not found" dialog: its mode (Hidden when not showing), the console and the account.
 */
public final class LocalPsnNotFoundState {
    public final PsnNotFoundMode mode;
    public final String consoleName;
    public final String onlineId;
    public final Long accountId;

    public LocalPsnNotFoundState(PsnNotFoundMode mode, String consoleName, String onlineId, Long accountId) {
        this.mode = mode;
        this.consoleName = consoleName;
        this.onlineId = onlineId;
        this.accountId = accountId;
    }

    /** Mask bits 1, 2, 4 and 8 keep the state's mode, console name, online id and account id. */
    public static LocalPsnNotFoundState copy(LocalPsnNotFoundState state, PsnNotFoundMode mode, String consoleName, String onlineId,
                                             Long accountId, int mask) {
        return new LocalPsnNotFoundState((mask & 1) != 0 ? state.mode : mode, (mask & 2) != 0 ? state.consoleName : consoleName,
                (mask & 4) != 0 ? state.onlineId : onlineId, (mask & 8) != 0 ? state.accountId : accountId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalPsnNotFoundState)) {
            return false;
        }
        LocalPsnNotFoundState other = (LocalPsnNotFoundState) obj;
        return this.mode == other.mode && Intrinsics.areEqual(this.consoleName, other.consoleName)
                && Intrinsics.areEqual(this.onlineId, other.onlineId) && Intrinsics.areEqual(this.accountId, other.accountId);
    }

    @Override
    public final int hashCode() {
        int hash = this.mode.hashCode() * 31;
        hash = HashCodes.mixString(hash, 31, this.consoleName);
        hash = HashCodes.mixString(hash, 31, this.onlineId);
        return hash + (this.accountId == null ? 0 : this.accountId.hashCode());
    }

    @Override
    public final String toString() {
        return "LocalPsnNotFoundState(mode=" + this.mode + ", consoleName=" + this.consoleName + ", onlineId=" + this.onlineId + ", accountId=" + this.accountId + ")";
    }
}
