package unnamed

import com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity

class FinishOnStateContinuation(
    private val owner: GameWidgetLaunchActivity,
    private val state: MutableStateProxy<LaunchState>
) {

    suspend fun invoke() {
        // Any other state leaves the activity running.
        if (state.value == FinishedLaunchState) {
            owner.finish()
        }
    }
}
