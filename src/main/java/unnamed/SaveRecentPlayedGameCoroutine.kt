package unnamed

import com.bellarex.psplay.preference.PreferenceManager
import com.bellarex.psplay.preference.RecentPlayedGameModel
import kotlinx.coroutines.CoroutineScope

// saveRecentPlayedGameCoroutine
internal suspend fun CoroutineScope.saveRecentPlayedGameCoroutine(preferenceManager: PreferenceManager, info: RecentPlayedGameModel.RecentPlayedGameInfo) = preferenceManager.saveOrUpdateRecentPlayedGameInfo(info)
