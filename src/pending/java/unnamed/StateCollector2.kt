package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

/**
 * Reports the current state of [StateHost] as an event unless it is still the initial
 * state, then forwards the state updates that follow it.
 */
internal suspend fun FlowCollector<HostState>.collectState(host: StateHost) {
    val initialState = host.state.value
    // The current value goes out as an event only; it is never emitted.
    if (initialState !is InitialHostState) {
        host.events.post(StateChanged(initialState))
    }
    // Drops the leading values equal to the one already reported; later repeats still pass.
    emitAll(host.state.dropWhile { it == initialState })
}
