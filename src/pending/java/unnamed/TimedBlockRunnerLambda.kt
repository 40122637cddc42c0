/*
 * Runs block in a new coroutineScope and passes it a JobWithTimeout built from that scope,
 * timeSource, timerScope, block and timerJob. The result comes back only after every child of the
 * scope finishes.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

internal suspend fun <T> timedBlockRunnerLambda(
    block: suspend (JobWithTimeout) -> T,
    timeSource: uu5,
    timerScope: CoroutineScope,
    timerJob: AtomicReference<Job>
): T =
    coroutineScope {
        val runningJob = JobWithTimeout(
            this,
            timeSource,
            timerScope,
            block,
            timerJob
        )

        block(runningJob)
    }
