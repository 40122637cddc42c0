/*
 * Runs under a context built from a fresh null AtomicReference and the state definition, so
 * separate calls never share a reference.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.withContext

internal suspend fun runGlanceSuspend(stateDefinition: t34, runner: SuspendOwner, context: Context, id: WidgetId) {
    val reference = AtomicReference<Any?>(null)
    val claim = ReferenceSwapSuspender(reference, stateDefinition)
    withContext(claim) { RunGlanceContinuation(runner, context, id) }
}
