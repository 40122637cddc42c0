/*
 * Ignores the Float it receives and calls the state's handler.
 */
package unnamed

class StateCleanupContinuation(private val state: ComponentState) {

    suspend operator fun invoke(value: Float) {
        state.handler.handle()
    }
}
