/*
 * Sets up a game widget: builds its payload, runs prepareWidgetStart on IO, waits up to 10 seconds
 * for the cover check, saves the config on IO, logs, then refreshes the widget. Each step waits
 * for the one before.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun ConsoleWidgetViewModel.gameWidgetStartLambda(
    accountId: Long,
    consoleId: String,
    consoleName: String,
    game: RecentlyPlayedGame,
    current: WidgetConfigState
) {
    // Create the config for the game
    val gameConfig = GameWidgetPayload(
        accountId,
        consoleId,
        consoleName,
        game.titleId,
        game.name,
        game.coverUrl,
        game.platform,
        game.conceptId,
        current.selectedProfile
    )

    withContext(Dispatchers.IO) {
        prepareWidgetStart()
    }

    // Wait for cover art to be cached
    val isCachedYet = withTimeoutOrNull(10_000) {
        // A timeout or a null result counts as false; the config is saved either way.
        checkCoverCached(game)
    } ?: false

    withContext(Dispatchers.IO) {
        saveWidgetConfig(gameConfig)
    }

    Logger2.info(
        "[GAME WIDGET]: Widget {} starts {} on account id {}, cover stored: {}",
        (appWidgetId),
        game.name,
        accountId,
        (isCachedYet)
    )

    // Only this view model's appWidgetId is refreshed, after its config is saved.
    refreshWidgetIds(application, intArrayOf(appWidgetId))

    _uiState.update { it.copy() }
}
