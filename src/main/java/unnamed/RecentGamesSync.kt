package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the recently played row shows, for the account it is bound to ([currentAccountId]). The first commit
 * names it RecentGamesSync (recentGamesSync), RecentGamesStore (RecentlyPlayedCountUpdater) and PsnReachability
 * (NavigationTask kind 17). A result for any other account leaves the row alone.
 */
object RecentGamesSync {
    @JvmField
    val state = MutableStateFlow<RecentGamesState>(LoadedState)

    @JvmField
    @Volatile
    var currentAccountId: Long? = null
}
