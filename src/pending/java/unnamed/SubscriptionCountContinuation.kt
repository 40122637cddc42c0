/*
 * Collects the subscription count with a StartOnCollectFlow that wraps a fresh started flag and
 * the collector. It returns Nothing because StateFlow collection never completes normally.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SubscriptionCountContinuation(private val subscriptionCount: StateFlow<Int>) {

    suspend operator fun invoke(collector: FlowCollector<*>): Nothing {
        val started = Ref.BooleanRef()
        subscriptionCount.collect(StartOnCollectFlow(started, collector))
    }
}
