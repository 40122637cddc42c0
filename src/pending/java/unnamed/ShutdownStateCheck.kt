/*
 * Reports true only when the given service state is ShutDown.
 */
package unnamed

class ShutdownStateCheck {
    suspend fun invoke(state: ServiceState): Boolean = state == ServiceState.ShutDown
}
