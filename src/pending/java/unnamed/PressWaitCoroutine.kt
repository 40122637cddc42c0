/*
 * Suspends until the press in the given scope is released.
 */
package unnamed

suspend fun pressWait(pressScope: PressScope) {
    pressScope.awaitRelease()
}
