/*
 * Launches an observer loop for the playback listener inside the pointer scope; the coroutine does
 * no further work itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DetectDragGesturesCoroutine(
    private val pointerScope: PointerScope,
    private val observer: PlaybackListener,
) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        pointerScope.launchInScope(ObserverLoopContinuation(observer, null))
    }
}
