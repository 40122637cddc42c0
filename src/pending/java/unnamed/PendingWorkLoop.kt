/*
 * Waits for one frame from the context's monotonic frame clock per loop, as long as the state's
 * coroutine stays active.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun PendingWorkLoop(scope: HasState) {
    while (scope.getState().isCoroutineActive()) {
        AndroidUiDispatcher.getMonotonicFrameClock(coroutineContext)
            .withFrame(FrameCallback(18))
    }
}
