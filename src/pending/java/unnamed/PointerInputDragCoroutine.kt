/*
 * Calls to5.d with this receiver, a null second argument, an rq0 built from the manager, and 7.
 */
package unnamed

internal suspend fun px3.pointerInputDragCoroutine(
    manager: yr5,
) {
    to5.d(this, null, rq0(manager, 1), 7)
}
