package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.TokenModel;

public final class TokenSaver {
    public final Context context;

    public TokenSaver(Context context, HasState state) {

        this.context = context;
    }

    public final void saveTokens(long accountId, TokenModel.TokenInfo tokenInfo, RefreshCallback callback) {

        // Refreshes only for a valid account id and when the token info has PSN API tokens or an
        // NPSSO; otherwise it returns without calling back.
        if (!Dimens.isValid(accountId) || !tokenInfo.hasPsnApiTokens() && !tokenInfo.hasNpsso()) {
            return;
        }
        RecentPlayedGames recentPlayedGames = RecentPlayedGames.INSTANCE;
        RecentPlayedGames.refreshNow(this.context, accountId, callback, true);
    }
}
