/*
 * Value object for a PS5 connection action. It pairs a stored PSN token with a discovered client,
 * which may be null. Equality, hash and text all derive from these two fields.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

public final class ConnectPs5Action extends ConnectionAction {
    public final TokenModel.TokenInfo tokenInfo;
    public final ClientsPayload.Client client;

    public ConnectPs5Action(TokenModel.TokenInfo tokenInfo, ClientsPayload.Client client) {
        this.tokenInfo = tokenInfo;
        this.client = client;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectPs5Action)) {
            return false;
        }
        ConnectPs5Action connectPs5Action = (ConnectPs5Action) obj;
        if (!Intrinsics.areEqual(this.tokenInfo, connectPs5Action.tokenInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, connectPs5Action.client)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // tokenInfo is dereferenced directly, but client may be null and then adds 0; with no
        // client the hash is tokenInfo.hashCode() * 31.
        int hashCode = this.tokenInfo.hashCode() * 31;
        ClientsPayload.Client client = this.client;
        return hashCode + (client == null ? 0 : client.hashCode());
    }

    @Override
    public String toString() {
        return "ConnectPs5(tokenInfo=" + this.tokenInfo + ", client=" + this.client + ")";
    }
}
