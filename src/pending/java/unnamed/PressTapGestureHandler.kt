/*
 * Handles one press gesture. It starts a reset job, waits for a press and consumes it, and runs
 * the press callback through launchAfterReset. On a release it consumes the up, releases the press
 * scope and calls the tap callback with the up's offset. With no up, it cancels the press scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PressTapGestureHandler(
    private val scope: CoroutineScope,
    private val onPress: suspend PressScopeReleaseCoroutine.(Offset) -> Unit,
    private val onTap: ((Offset) -> Unit)?,
    private val pressScope: PressScopeReleaseCoroutine,
) : suspend (DensityScopeDelegate) -> Unit {
    override suspend fun invoke(receiver: DensityScopeDelegate) {
        val resetJob = scope.launch(block = PressReset(pressScope, null))
        val down = receiver.awaitPress()
        down.markConsumed()
        // The press callback is skipped only when it is the noPressGesture marker, compared by
        // identity.
        if (onPress !== noPressGesture) {
            launchAfterReset(scope, resetJob, AppUtils(onPress, pressScope, down, null))
        }
        val up = receiver.awaitFirstUp(PointerPass.Main)
        if (up == null) {
            launchAfterReset(scope, resetJob) { pressScope.cancel() }
        } else {
            up.markConsumed()
            launchAfterReset(scope, resetJob) { pressScope.release() }
            onTap?.invoke(up.currentEvent)
        }
    }
}
