/*
 * Wraps the pointer scope and observer in an ObserverPointerBlock and runs it through
 * CoroutineScopes.runInScope.
 */
package unnamed

internal suspend fun PointerInputObserverCoroutine(outerOwner: PointerScope, observer: PlaybackListener) {
    CoroutineScopes.runInScope(ObserverPointerBlock(outerOwner, observer, null))
}
