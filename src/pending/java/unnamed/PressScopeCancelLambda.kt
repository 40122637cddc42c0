/*
 * Suspending wrapper that calls c() on pressScope and returns its result.
 */
package unnamed

private suspend fun pressScopeCancelLambda(pressScope: k24) = pressScope.c()
