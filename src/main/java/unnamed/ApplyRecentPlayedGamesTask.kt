/*
 * Holds an account id and an ordered map of updates with nullable values, and passes both
 * unchanged to the preference manager's PS5 recent-played-games apply call.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.RecentPlayedGameModel

import java.util.LinkedHashMap

class ApplyRecentPlayedGamesTask(
    private val preferenceManager: PreferenceManager,
    private val accountId: Long,
    private val updates: LinkedHashMap<String, RecentPlayedGameModel.RecentPlayedGameInfo?>
) {
    suspend fun run() =
        preferenceManager.applyPs5RecentPlayedGames(accountId, updates)
}
