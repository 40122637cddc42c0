/*
 * Gates an upstream effect: execute suspends while the gate is closed, adding its continuation to
 * the gate's awaiters under the gate's lock, then runs upstream.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that waits until [mutex] is open before delegating to [upstream].
 */
class MutexGuardedFlow(
    val upstream: StoreEffect,
) : StoreEffect {
    val mutex = FrameGate()

    override suspend fun execute(
        onFrame: Callback
    ): Any? {
        val isOpen = synchronized(mutex.lock) { mutex.isOpen }
        // When the gate is open, no suspension occurs and upstream runs at once.
        if (!isOpen) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(mutex.lock) {
                    mutex.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation(TaggedHandler(6, mutex, continuation))
            }
        }
        return upstream.execute(onFrame)
    }

}
