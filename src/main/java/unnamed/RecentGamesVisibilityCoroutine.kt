/*
 * Creates or removes a TV preview channel on the context read from
 * TvHomeChannelService.channelContext, then records the outcome in the view model's state flow,
 * emitting an event when approval is needed or the channel is unavailable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import unnamed.TvHomeChannelKt.removeChannel

/**
 * Shows or hides the recent games row and updates the view model's state and events.
 */
class RecentGamesVisibilityCoroutine(
    private val show: Boolean,
    private val viewModel: TvHomeChannelHost,
) {
    suspend fun run() {
        val dispatcher: CoroutineContext = TvHomeChannelService.channelContext.value
        
        if (show) {
            // Only the result leaves the channel context, so state and events are updated back in
            // the caller's context.
            when (val result = withContext(dispatcher) { createTvPreviewChannel(viewModel) }) {
                ChannelReady -> viewModel.state.update { it.copy(enabled = true) }
                is ChannelApprovalNeeded -> viewModel.events.emit(RequestApproval(result.channelId))
                ChannelUnavailable -> {
                    viewModel.state.update { it.copy(enabled = false) }
                    viewModel.events.emit(HiddenEvent)
                }
            }
        } else {
            // The row is disabled only after removal returns.
            withContext(dispatcher) { removeChannel(viewModel.context) }
            viewModel.state.update { it.copy(enabled = false) }
        }
    }
}
