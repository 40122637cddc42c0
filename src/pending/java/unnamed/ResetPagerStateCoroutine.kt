/*
 * Clears the pager controller's applied state by passing null to applyState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetPagerStateCoroutine(private val controller: PagerController) : SuspendLambda(2, null) {

    override suspend fun CoroutineScope.run() {
        controller.applyState(null)
    }
}
