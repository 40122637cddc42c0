package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's manual IP dialog: the console ("" at first), the typed address and whether it shows.
 */
public final class RemotePlayManualIpDialogState {
    public final String consoleName;
    public final String ipAddress;
    public final boolean visible;

    public RemotePlayManualIpDialogState(String consoleName, String ipAddress, boolean visible) {
        this.consoleName = consoleName;
        this.ipAddress = ipAddress;
        this.visible = visible;
    }

    /** The typed address replaced unless mask bit 2 is set; the console and the visibility are kept. */
    public static RemotePlayManualIpDialogState copy(RemotePlayManualIpDialogState state, String ipAddress, int mask) {
        return new RemotePlayManualIpDialogState(state.consoleName, (mask & 2) != 0 ? state.ipAddress : ipAddress, state.visible);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemotePlayManualIpDialogState)) {
            return false;
        }
        RemotePlayManualIpDialogState other = (RemotePlayManualIpDialogState) obj;
        return Intrinsics.areEqual(this.consoleName, other.consoleName) && Intrinsics.areEqual(this.ipAddress, other.ipAddress)
                && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.mixString(0, 31, this.consoleName);
        hash = HashCodes.mixString(hash, 31, this.ipAddress);
        return hash + Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "RemotePlayManualIpDialogState(consoleName=" + this.consoleName + ", ipAddress=" + this.ipAddress + ", isVisible=" + this.visible + ")";
    }
}
