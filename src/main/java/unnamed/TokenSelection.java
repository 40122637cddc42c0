/*
 * Immutable holder that pairs a TokenModel.TokenInfo with a selected flag; both fields are final.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

public final class TokenSelection {
    public final TokenModel.TokenInfo tokenInfo;
    public final boolean selected;

    public TokenSelection(TokenModel.TokenInfo tokenInfo, boolean selected) {
        this.tokenInfo = tokenInfo;
        this.selected = selected;
    }
}
