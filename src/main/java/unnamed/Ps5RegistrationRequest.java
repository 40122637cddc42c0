package unnamed;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

/** A remote registration of the account's PS5 the client (from the account's console list) names. */
public final class Ps5RegistrationRequest implements RegistrationRequest {
    public final TokenModel.TokenInfo tokenInfo;
    public final ClientsPayload.Client client;

    public Ps5RegistrationRequest(TokenModel.TokenInfo tokenInfo, ClientsPayload.Client client) {
        this.tokenInfo = tokenInfo;
        this.client = client;
    }
}
