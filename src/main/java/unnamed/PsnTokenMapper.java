package unnamed;

import com.bellarex.psplay.preference.TokenModel;

/**
 * Turns a finished sign-in into the token entry kept for its account.
 */
public final class PsnTokenMapper {
    private PsnTokenMapper() {
    }

    /**
     * Every field of the sign-in is taken over; the refresh time is now.
     */
    public static TokenModel.TokenInfo toTokenInfo(PsnLoginResult result) {
        return new TokenModel.TokenInfo(result.getAccountId(), result.getOnlineId(), result.getAccessToken(),
                result.getRefreshToken(), result.getProfileUrl(), result.getAvatarUrl(), result.getPsnApiAccessToken(),
                result.getPsnApiRefreshToken(), result.getNpsso(), System.currentTimeMillis());
    }
}
