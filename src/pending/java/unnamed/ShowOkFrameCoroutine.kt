/*
 * Requests focus for okFr through ActionHandler.requestFocus when the coroutine runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ShowOkFrameCoroutine(private val okFr: ActionHandler) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        ActionHandler.requestFocus(okFr)
    }
}
