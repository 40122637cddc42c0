/*
 * Suspends on this receiver's e() and does nothing else before or after it.
 */
package unnamed

internal suspend fun k24.pressGestureCoroutine() {
    e()
}
