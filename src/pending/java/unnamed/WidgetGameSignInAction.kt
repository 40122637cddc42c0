package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetGameSignInAction(
    private val sw: GameLaunchState,
    private val appWidgetId: Int,
    private val game: RecentlyPlayedGame,
    private val accountId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: SignInResult = withContext(Dispatchers.IO, AccountSignInAction(sw, accountId))
        // Cleared before the state check, so a finished request never stays pending.
        sw.pendingSignIn = null
        if (sw.state.value !is StartingState) {
            return
        }
        val hasState = result.hasState
        val success = result.success
        // Only a refusal with no state stops the launch and asks for sign-in.
        if (hasState == null && !success) {
            AppLogger.log("[GAME WIDGET]: Widget {} does not start its game, PSN turned the sign-in down", appWidgetId)

            sw.state.value = GameLaunchState.toUiState(SignInRequired(true))

            return
        }
        sw.gameStarter.start(game)
    }
}
