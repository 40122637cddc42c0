/*
 * Publishes the current wall-clock time in milliseconds to the produced state at once, then every
 * 60 seconds until the coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProduceTimeStateCoroutine(private val produceState: ProduceStateScope<Long?>) : SuspendLambda(2, null) {
    override suspend fun CoroutineScope.run(): Nothing {
        while (true) {
            produceState.value = System.currentTimeMillis()
            delay(60000L)
        }
    }
}
