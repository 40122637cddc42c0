/*
 * Sets the shared boolean flag whenever it is invoked, ignoring both the collector and any failure
 * cause.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class MarkCompletedContinuation(private val completed: Ref.BooleanRef) {

    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
        completed.element = true
    }
}
