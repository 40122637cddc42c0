/*
 * Spaces frames at least minPeriod apart by waiting out any shortfall, then posts
 * dispatchFrameTime to the frame clock callbacks and records the time under owner.lock.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun FrameTimeCoroutine(
    period: Ref.LongRef,
    minPeriod: Ref.LongRef,
    owner: FrameTimer,
    now: Long,
) {
    val periodNanos = period.element
    val minPeriodNanos = minPeriod.element
    if (periodNanos < minPeriodNanos) {
        // Integer division turns nanoseconds into milliseconds, e.g. a 16,600,000 ns gap waits 16
        // ms, and gaps under 1 ms do not wait.
        delay((minPeriodNanos - periodNanos) / 1_000_000L)
        // After waiting, the frame is stamped with the actual finish time instead of now.
        val finishTimeNs = System.nanoTime()
        owner.frameClock.callbacks.post { owner.dispatchFrameTime(finishTimeNs) }
        synchronized(owner.lock) {
            owner.lastFrameTimeNanos = finishTimeNs
        }
    } else {
        // The period already meets the minimum, so the coroutine yields once and uses now.
        yield()
        owner.frameClock.callbacks.post { owner.dispatchFrameTime(now) }
        synchronized(owner.lock) {
            owner.lastFrameTimeNanos = now
        }
    }
}
