/*
 * Updates the shared recent-games state only while the given account is still the current one. A
 * RecentGamesList already loaded for that account is kept; otherwise the state is replaced by a
 * RecentGamesGrid sized from the saved recently-played count.
 */
package unnamed

import android.content.Context
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope

internal class RecentlyPlayedCountUpdater(
    private val appContext: Context,
    private val accountId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val n = RecentGamesSync.state
        val context = appContext
        val id = accountId
        val current = RecentGamesSync.currentAccountId
        if (current != null && id == current) {
            val value = n.value
            val requestedCount =
                PreferenceManager.getInstance(context.applicationContext)
                    .recentlyPlayedGamesLastCount
                    .takeIf { it > 0 }
                    ?: 6
            // A saved count of zero or less falls back to 6, and the result is clamped, so a saved
            // 80 gives 50.
            val count = requestedCount.coerceIn(1, 50)
            val state: RecentGamesState =
                if (value !is RecentGamesList || value.accountId != id) RecentGamesGrid(count) else value
            n.value = state
        }
    }
}
