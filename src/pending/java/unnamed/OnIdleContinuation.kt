/*
 * Calls g on onIdle and returns once that call returns.
 */
package unnamed

suspend fun OnIdleContinuation(onIdle: vs1) {
    onIdle.g()
}
