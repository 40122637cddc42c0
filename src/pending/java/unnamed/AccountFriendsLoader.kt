/*
 * Resolves a PSN token for one account, fetches its PSN data and turns the outcome into a
 * FriendsLoadResult for one console. Non-empty fetch results go to PsnFetchResultHandler on the
 * main dispatcher before games are built and filtered.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountFriendsLoader(
    private val preferenceManager: PreferenceManager,
    private val accountId: Long,
    private val registered: List<RegisteredPs5>,
    private val consoleId: String,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): FriendsLoadResult {
        val tokenInfo = preferenceManager.getTokenInfoForAccountId(accountId)
        val hasPsnApiOrNpsso = tokenInfo != null &&
                (tokenInfo.hasPsnApiTokens() || tokenInfo.hasNpsso() || tokenInfo.hasExpiredPsnApiToken())

        val tokensResult = TokenCache.resolveToken(preferenceManager, accountId)
        // Without a token, a noToken result wins; otherwise any stored API token, NPSSO or expired
        // token marks the failed resolution as Error, and having none of them marks the account
        // NotLinked.
        val cache = tokensResult.token ?: return if (tokensResult.noToken) {
            FriendsLoadResult.NoToken
        } else if (hasPsnApiOrNpsso) {
            FriendsLoadResult.Error
        } else {
            FriendsLoadResult.NotLinked
        }

        val fetchResult = TypefaceListener.loadPsnData(accountId, cache, registered, true)

        if (fetchResult.items.isNotEmpty()) {
            // Runs on Dispatchers.Main, and is skipped entirely when the fetch returned no items.
            withContext(Dispatchers.Main) {
                PsnFetchResultHandler(preferenceManager, fetchResult)(this)
            }
        }

        val games = if (fetchResult.state == PsnLoadState.LOADED) {
            GameLibraryUtils.buildEntries(registered, fetchResult.items, fetchResult.metadata, fetchResult.extras)
        } else {
            emptyList()
        }

        val sessionId = consoleId

        // Branches follow the declaration order of PsnLoadState, LOADED first.
        return when (fetchResult.state.ordinal) {
            0 -> {
                // The match ignores case, so "PS5-A" matches "ps5-a"; no match gives Idle, never
                // an empty Loaded.
                val filtered = games.filter { it.consoleId.equals(sessionId, ignoreCase = true) }
                if (filtered.isEmpty()) FriendsLoadResult.Idle
                else FriendsLoadResult.Loaded(filtered)
            }
            1 -> FriendsLoadResult.Loading
            2 -> FriendsLoadResult.Error
            3 -> FriendsLoadResult.NoToken
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
