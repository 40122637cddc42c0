/*
 * Suspends until onClick returns or throws, with nothing done around it.
 */
package unnamed

private suspend fun clickHandlerInvokeLambda(onClick: suspend () -> Unit) {
    onClick()
}
