package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's local-play discovery error dialog: the console, the message and whether it shows.
 */
public final class LocalPlayDiscoveryErrorState {
    public final String consoleName;
    public final String message;
    public final boolean visible;

    public LocalPlayDiscoveryErrorState(String consoleName, String message, boolean visible) {
        this.consoleName = consoleName;
        this.message = message;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalPlayDiscoveryErrorState)) {
            return false;
        }
        LocalPlayDiscoveryErrorState other = (LocalPlayDiscoveryErrorState) obj;
        return Intrinsics.areEqual(this.consoleName, other.consoleName) && Intrinsics.areEqual(this.message, other.message)
                && this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.mixString(0, 31, this.consoleName);
        hash = HashCodes.mixString(hash, 31, this.message);
        return hash + Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "LocalPlayDiscoveryErrorState(consoleName=" + this.consoleName + ", message=" + this.message + ", isVisible=" + this.visible + ")";
    }
}
