/*
 * Feeds upstream into a shared flow by SharingStarted policy: Eagerly collects at once, Lazily
 * waits for a subscriber, others follow their commands.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

private suspend inline fun <T> startedUpstreamCollector(
    started: SharingStarted,
    upstream: Flow<T>,
    flow: MutableSharedFlow<T>,
    initialValue: T
) {
    when {
        started === SharingStarted.Eagerly -> upstream.collect(flow)
        started === SharingStarted.Lazily -> {
            // Suspends until the first subscriber appears, then collects regardless of later
            // counts.
            flow.subscriptionCount.first { it > 0 }
            upstream.collect(flow)
        }
        else -> {
            // A new distinct command cancels handling of the previous one.
            started.command(flow.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    collectUpstreamWithValue(command, upstream, flow, initialValue)
                }
        }
    }
}
