package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Shows or hides the recent games row and updates the view model's state and events.
 */
class RecentGamesVisibilityCoroutine(
    private val show: Boolean,
    private val viewModel: ViewModelOwner,
) {
    suspend fun run() {
        // The context is read once per run. Channel calls run on it, while state updates and
        // events happen back on the caller's context.
        val dispatcher: CoroutineContext = TvHomeChannelService.channelContext.value
        
        if (show) {
            when (val result = withContext(dispatcher) { CreateTvPreviewChannel(viewModel).run() }) {
                RecentGamesShown -> viewModel.state.update { it.copy(isRecentlyLaunchedAppRowVisible = true) }
                is RequestApproval -> viewModel.events.emit(ApprovalRequestEvent(result.param))
                // A cancelled request is handled like hiding: the row flag is cleared and
                // HiddenEvent is emitted.
                RecentGamesCancelled -> {
                    viewModel.state.update { it.copy(isRecentlyLaunchedAppRowVisible = false) }
                    viewModel.events.emit(HiddenEvent)
                }
            }
        } else {
            withContext(dispatcher) { HideRecentGamesChannel(viewModel).run() }
            viewModel.state.update { it.copy(isRecentlyLaunchedAppRowVisible = false) }
        }
    }
}
