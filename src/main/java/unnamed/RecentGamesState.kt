package unnamed

import com.bellarex.psplay.model.RecentlyPlayedGame

/**
 * What the recently played row shows for the current account: nothing below its title
 * ([LoadedState]), placeholder cards while loading ([RecentGamesGrid]), the games
 * ([RecentGamesList]), or a message (empty, PSN not reachable, sign-in expired).
 */
sealed interface RecentGamesState

data object LoadedState : RecentGamesState

data object EmptyState : RecentGamesState

data object OfflineState : RecentGamesState

data object SessionExpiredState : RecentGamesState

/** The row loading, with [count] placeholder cards. */
data class RecentGamesGrid(@JvmField val count: Int) : RecentGamesState

data class RecentGamesList(@JvmField val accountId: Long, @JvmField val games: List<RecentlyPlayedGame>) : RecentGamesState
