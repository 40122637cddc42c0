/*
 * Reports its outcome only through result.element. While any pointer has not ended, a
 * classification of 2 stores NoOpSingleton. Otherwise, a consumed or out-of-bounds pointer, or one
 * consumed in the following Final pass, stores EmptyCallback. If neither happens, it waits for the
 * next pass event.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Waits until every pointer is up, or stores why the wait ended early.
internal suspend fun xh5.passCollect(
    pass: fx3,
    result: Ref.ObjectRef<Any?>,
) {
    var event = setModeAndSuspend(pass)
    while (true) {
        val changes = event.changes
        if (changes.any { !PsnAuthUtils.isTapEnded(it) }) {
            if (event.classification == 2) {
                result.element = NoOpSingleton
                return
            } else {
                for (ptr in changes) {
                    if (ptr.isConsumed || PsnAuthUtils.isOutOfBounds(ptr, owner.S, computeCenterOffset())) {
                        result.element = EmptyCallback
                        return
                    }
                }
                val next = setModeAndSuspend(fx3.Final)
                for (ptr in next.changes) {
                    if (ptr.isConsumed) {
                        result.element = EmptyCallback
                        return
                    }
                }
                event = setModeAndSuspend(pass)
            }
        } else {
            // Assumes changes is non-empty, because the first change is the one that gets stored.
            result.element = PointerResult(changes[0])
            return
        }
    }
}
