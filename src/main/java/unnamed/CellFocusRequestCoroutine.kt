package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus on the pending cell after the next frame.
 */
class CellFocusRequestCoroutine(
    private val uiState: ContentHost,
    private val cellFocusRequesters: List<FocusRequester>,
    private val viewModel: GamepadMappingViewModel,
) {
    suspend fun run() {
        // With nothing pending, the method returns early and the pending state is left as it is.
        val cellIndex = uiState.selectedIndex ?: return
        
        // Wait for next frame
        withFrameNanos { }
        
        // An out-of-range index yields null, so focus is skipped but pending is still reset.
        val requester = cellFocusRequesters.getOrNull(cellIndex)
        if (requester != null) {
            requester.requestFocus()
        }
        
        viewModel.resetPending()
    }

    // The screen launches it as an effect (LaunchedEffect's block).
    fun block(): suspend CoroutineScope.() -> Unit = { run() }
}
