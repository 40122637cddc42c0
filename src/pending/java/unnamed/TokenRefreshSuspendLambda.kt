/*
 * Refreshes a stored token on the IO dispatcher when its last refresh is at least 30 minutes old.
 * The helper's refreshing flag is cleared in finally, even when the refresh throws or is
 * cancelled.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.TokenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRefreshSuspendLambda(
    private val helper: TokenRefreshHelper,
    private val tokenInfo: TokenModel.TokenInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val preferenceManager: PreferenceManager = helper.preferenceManager
            // Whole minutes, truncated toward zero. A gap of 29 min 59 s gives 29 and skips the
            // refresh. A timestamp in the future gives a negative value, which forces a refresh.
            val minutesSinceRefresh =
                (System.currentTimeMillis() - tokenInfo.lastRefreshTimestamp) / 60000L
            // Refresh unless the last refresh happened within the past 30 minutes
            if (minutesSinceRefresh >= 30L || minutesSinceRefresh < 0L) {
                withContext(Dispatchers.IO, RefreshTokenLambda(tokenInfo, preferenceManager))
            }
        } finally {
            helper.refreshing.set(false)
        }
    }
}
