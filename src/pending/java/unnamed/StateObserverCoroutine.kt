/*
 * Reads main-pass pointer events in an endless loop and resets the observed state when the first
 * pointer has phase 2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * State observer
 */
class StateObserverCoroutine(
    private val scope: CoroutineScope,
    private val state: ObservedState,
) : RestrictedLambda(null) {

    override suspend fun DensityScopeDelegate.run(): Nothing {
        while (true) {
            val event = awaitTerminationLoop(EventPass.Main)
            if (event.pointers[0].phase == 2) {
                // Action type 4 resets through a job launched on scope, and type 5 calls reset
                // directly; other types are ignored.
                when (event.actionType) {
                    4 -> {
                        Navigator.start(scope, null, ResetStateAction(state, null), 3)
                    }
                    5 -> {
                        state.reset()
                    }
                }
            }
        }
    }
}
