/*
 * Cancels and awaits any earlier job, then sets progress to 1. An inactive receiver holds there
 * until cancelled; otherwise progress toggles between 0 and 1 every 500 ms. On exit it is reset to
 * 0.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

suspend fun HasProgress.pulse(oldJob: JobInterface?) {
    if (oldJob != null) {
        oldJob.cancel(null)
        oldJob.join()
    }
    try {
        indicator.progress = 1f
        if (!active) {
            awaitCancellation()
        }
        delay(500L)
        while (true) {
            indicator.progress = 0f
            delay(500L)
            indicator.progress = 1f
            delay(500L)
        }
    } finally {
        indicator.progress = 0f
    }
}
