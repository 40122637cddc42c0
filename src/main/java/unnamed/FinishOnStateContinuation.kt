/*
 * Finishes the owner activity if the shared launch state currently equals FinishedLaunchState;
 * null or any other state leaves it running.
 */
package unnamed

import com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity
import kotlinx.coroutines.flow.MutableStateFlow

class FinishOnStateContinuation(
    private val owner: GameWidgetLaunchActivity,
    private val state: MutableStateFlow<GameLaunchState?>
) {

    suspend fun invoke() {
        if (state.value == FinishedLaunchState) {
            owner.finish()
        }
    }
}
