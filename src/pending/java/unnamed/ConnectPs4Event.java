/*
 * Event carrying one TokenInfo. Equality compares only that field through a null-tolerant check,
 * and hashCode hashes the same field, so equal events hash alike.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

public final class ConnectPs4Event extends BaseEvent {
    public final TokenModel.TokenInfo tokenInfo;

    public ConnectPs4Event(TokenModel.TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectPs4Event)) {
            return false;
        }
        ConnectPs4Event connectPs4Event = (ConnectPs4Event) obj;
        return UiComposables.equalsNullSafe(this.tokenInfo, connectPs4Event.tokenInfo);
    }

    @Override
    public final int hashCode() {
        return this.tokenInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectPs4(tokenInfo=" + this.tokenInfo + ")";
    }
}
