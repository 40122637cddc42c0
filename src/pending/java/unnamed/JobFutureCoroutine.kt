package unnamed

import androidx.work.CoroutineWorker

/**
 * Settles the job future through its underlying value, not the wrapper itself.
 */
internal suspend fun JobFutureCoroutine(jobFuture: JobFuture, worker: CoroutineWorker) {
    // The worker supplies no foreground info, so this always fails.
    val foregroundInfo: Any? = Errors.fail("Not implemented")
    jobFuture.delegate.set(foregroundInfo)
}
