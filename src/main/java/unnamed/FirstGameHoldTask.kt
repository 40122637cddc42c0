package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// FirstGameHoldTask: the hold on the first game lasts while the screen is shown and ends when it is left.
private suspend fun firstGameHoldTask(lifecycle: Lifecycle, holdFirstGame: MutableState<Boolean>) {
    // With the flag set, both states are awaited in order; only then is the flag cleared.
    if (holdFirstGame.value) {

        lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }

        lifecycle.currentStateFlow.first { !it.isAtLeast(Lifecycle.State.RESUMED) }

        RecentlyPlayedGamesSection.setBoolean(holdFirstGame, false)
    }
}

fun firstGameHoldEffect(lifecycle: Lifecycle, holdFirstGame: MutableState<Boolean>): suspend CoroutineScope.() -> Unit =
    { firstGameHoldTask(lifecycle, holdFirstGame) }
