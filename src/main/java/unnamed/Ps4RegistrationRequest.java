package unnamed;

import com.bellarex.psplay.preference.TokenModel;

/** A remote registration of the account's PS4. */
public final class Ps4RegistrationRequest implements RegistrationRequest {
    public final TokenModel.TokenInfo tokenInfo;

    public Ps4RegistrationRequest(TokenModel.TokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
