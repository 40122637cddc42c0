/*
 * Calls g on cancellableShow and returns once that call returns.
 */
package unnamed

suspend fun CancellableShowContinuation(cancellableShow: vs1) {
    cancellableShow.g()
}
