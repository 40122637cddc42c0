/*
 * Signs the account in on the IO dispatcher. If the widget is still starting, it then launches the
 * game, or it switches to a sign-in-required state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.tinylog.Logger
import com.bellarex.psplay.model.RecentlyPlayedGame

class WidgetGameSignInAction(
    private val sw: GameWidgetLaunchViewModel,
    private val appWidgetId: Int,
    private val game: RecentlyPlayedGame,
    private val accountId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: TokenCache.TokenLookup = withContext(Dispatchers.IO, AccountSignInAction(sw, accountId))
        sw.pendingSignIn = null
        // Any state other than StartingState means the sign-in result no longer applies.
        if (sw.state.value !is StartingState) {
            return
        }
        val hasState = result.token
        val success = result.unreachable
        // Only a missing token from a reachable service counts as refused; an unreachable result
        // with no token still launches the game.
        if (hasState == null && !success) {
            Logger.info("[GAME WIDGET]: Widget {} does not start its game, PSN turned the sign-in down", appWidgetId)

            sw.state.value = GameLaunchState.toUiState(SignInRequired(true))

            return
        }
        sw.gameStarter.launch(game)
    }
}
