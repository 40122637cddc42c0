package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun firstGameFocusCoroutine(
    lifecycle: Lifecycle,
    listState: LazyListState,
    holdFirstGame: MutableState<Boolean>,
    firstGameFocus: FocusRequester,
) {
    if (!holdFirstGame.value) return
    lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.RESUMED) }
    listState.scrollToItem(0)
    // Makes up to ten focus attempts. Success returns with the hold flag still set.
    repeat(10) {
        withFrameNanos { }
        if (firstGameFocus.requestFocus()) return
    }
    // The hold is cleared only after all ten attempts fail.
    RecentlyPlayedGamesSection.setBoolean(holdFirstGame, false)
}

/** The row scrolls to its start and the first game is focused (ten tries, one a frame) while the hold is set. */
fun firstGameFocusEffect(lifecycle: Lifecycle, listState: LazyListState, holdFirstGame: MutableState<Boolean>, firstGameFocus: FocusRequester):
    suspend CoroutineScope.() -> Unit = { firstGameFocusCoroutine(lifecycle, listState, holdFirstGame, firstGameFocus) }
