package unnamed;

import com.bellarex.psplay.preference.TokenModel;

/** A stored account's PSN API token warning: expired, or else missing. */
public final class TokenWarning {
    public final TokenModel.TokenInfo token;
    public final boolean expired;

    public TokenWarning(TokenModel.TokenInfo token, boolean expired) {
        this.token = token;
        this.expired = expired;
    }
}
