/*
 * Passes each value straight to the downstream collector unchanged.
 */
package unnamed

class DownstreamForwardContinuation<T>(private val downstream: FlowCollector2<T>) {
    suspend fun invoke(value: T) {
        downstream.emit(value)
    }
}
