package unnamed

import android.app.Application
import com.bellarex.psplay.model.RecentlyPlayedGame
import com.bellarex.psplay.preference.PreferenceManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written from its caller (ConsoleWidgetViewModel.refreshRecentGames): loads the account's recently played games
 * from PSN, as the recently played row does (RecentPlayedGames.syncRecentGames: the account's PS5 library matched to
 * its linked PS5s), keeps those of the selected console and ends the settings screen's loading; a missing or refused
 * token or an unreachable PSN leaves the list empty with the reason.
 */
class SelectGameCoroutine(
    private val viewModel: ConsoleWidgetViewModel,
    private val accountId: Long,
    private val consoleId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = viewModel.getApplication<Application>()
        val prefs = PreferenceManager.getInstance(app)
        val consoles = loadAccountPreference(app, prefs, accountId)
        val (status, games) = withContext(Dispatchers.IO) {
            val lookup = TokenCache.lookupToken(prefs, accountId)
            val token = lookup.token
            if (token == null) {
                (if (lookup.unreachable) PsnLoadState.PSN_UNREACHABLE else PsnLoadState.TOKEN_EXPIRED) to emptyList()
            } else {
                val library = buildLibraryResult(accountId, token, consoles, true)
                library.status to if (library.status == PsnLoadState.LOADED) {
                    GameLibraryUtils.INSTANCE.buildRecentGames(consoles, library.matches, library.titlesInListOrder,
                        library.firstPageTitleIds)
                } else {
                    emptyList<RecentlyPlayedGame>()
                }
            }
        }
        val consoleGames = games.filter { it.consoleId.equals(consoleId, ignoreCase = true) }
        val flow = viewModel.uiStateFlow
        while (true) {
            val state = flow.value as WidgetConfigState
            // A later selection of another console has its own load.
            if (state.selectedOnlineId != consoleId) return
            val selected = state.selectedGame?.let { ConsoleWidgetViewModel.findMatchingGame(it, consoleGames) }
            val error = if (status == PsnLoadState.LOADED) null else status
            if (flow.compareAndSet(state, WidgetConfigState.`copy$default`(state, null, null, false, null, consoleGames,
                    false, error, selected, null, false, 3615))) return
        }
    }
}
