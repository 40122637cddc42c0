/*
 * Calls release on the given press scope from a suspending context.
 */
package unnamed

internal suspend fun PressScopeReleaseCoroutine(pressScope: PressScope) {
    pressScope.release()
}
