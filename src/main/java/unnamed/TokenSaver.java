/*
 * Starts a refresh of recently played game artwork for an account, but only when the account id is
 * valid and the token info holds credentials.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import com.bellarex.psplay.preference.TokenModel;

public final class TokenSaver {
    public final Context context;

    public TokenSaver(Context context, CoroutineScope state) {

        this.context = context;
    }

    public final void refreshRecentPlayedGameArtworkAsync(long accountId, TokenModel.TokenInfo tokenInfo, ConsoleType callback) {

        // Returns early for an invalid id, or when neither API tokens nor an NPSSO value is
        // present; either one alone is enough to go on.
        if (!Dimens.isValidAccountId(accountId) || !tokenInfo.hasPsnApiTokens() && !tokenInfo.hasNpsso()) {
            return;
        }
        RecentPlayedGames recentPlayedGames = RecentPlayedGames.INSTANCE;
        recentPlayedGames.refreshNow(this.context, accountId, callback, true);
    }
}
