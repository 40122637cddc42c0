/*
 * Bundles the four tap callbacks and a fresh GestureState for the pointer scope into a
 * TapGestureHandler, then launches that handler through launchInScope on the pointer scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun TapGestureContinuation(
    scope: CoroutineScope,
    pointerScope: PointerInputScope,
    onPress: (Any?, Any?, Any?) -> Any?,
    onLongPress: (Any?) -> Any?,
    onDoubleTap: (Any?) -> Any?,
    onTap: (Any?) -> Any?,
) {
    val gestureState = GestureState(pointerScope)
    val handler = TapGestureHandler(scope, onPress, onLongPress, onDoubleTap, onTap, gestureState, null)
    RemotePlayUi.launchInScope(pointerScope, handler)
}
