/*
 * Immutable value for a retry dialog: whether it is visible, plus a console name, online id and
 * account id, any of which may be null. equals, hashCode and toString cover all four fields and
 * treat null as an ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRetryDialogState {
    public final boolean visible;
    public final String consoleName;
    public final String onlineId;
    public final Long accountId;

    /**
     * Default state: hidden, with all three details null.
     */
    public RemoteRetryDialogState() {
        this(false, null, null, null);
    }

    public RemoteRetryDialogState(boolean visible, String consoleName, String onlineId, Long accountId) {
        this.visible = visible;
        this.consoleName = consoleName;
        this.onlineId = onlineId;
        this.accountId = accountId;
    }

    public final Long getAccountId() {
        return this.accountId;
    }

    public final String getConsoleName() {
        return this.consoleName;
    }

    public final String getOnlineId() {
        return this.onlineId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteRetryDialogState) {
                RemoteRetryDialogState remoteRetryDialogState = (RemoteRetryDialogState) obj;
                // Intrinsics.areEqual counts two nulls as equal, so two default states are equal.
                if (this.visible == remoteRetryDialogState.visible && Intrinsics.areEqual(this.consoleName, remoteRetryDialogState.consoleName) && Intrinsics.areEqual(this.onlineId, remoteRetryDialogState.onlineId) && Intrinsics.areEqual(this.accountId, remoteRetryDialogState.accountId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null adds 0. The default state
        // gives Boolean.hashCode(false) = 1237, then 1237 × 31 = 38347, then 1188757, then a final
        // 36851467.
        int m = Boolean.hashCode(this.visible) * 31;
        String str = this.consoleName;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.onlineId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.accountId;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The visible field is printed under the label isVisible.
        return "RemoteRetryDialogState(isVisible=" + this.visible + ", consoleName=" + this.consoleName + ", onlineId=" + this.onlineId + ", accountId=" + this.accountId + ")";
    }
}
