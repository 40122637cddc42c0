package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Waits for [job] to finish, then emits a press at [offset] followed by its release.
 */
class PressInteractionCoroutine2(
    private val job: Job,
    private val offset: Offset,
    private val interactionSource: MutableInteractionSource,
) {
    suspend fun run(scope: CoroutineScope) {
        // Wait for job completion
        job.join()
        
        // Emit the press, then release it
        val press = PressInteraction.Press(offset)
        val release = PressInteraction.Release(press)
        // Release wraps this same Press instance, so collectors can pair them; the press goes out
        // first so no release arrives unmatched.
        interactionSource.emit(press)
        interactionSource.emit(release)
    }
}
