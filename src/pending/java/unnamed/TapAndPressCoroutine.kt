/*
 * Starts tap and press detection by passing pointerInputScope and a PressTapGestureHandler to
 * launchInScope. The handler is built from this scope, both callbacks and pressScope.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.detectTapAndPress(
    pointerInputScope: PointerInputScope,
    onPress: suspend (Any?, Any?) -> Any?,
    onTap: (Any?) -> Unit,
    pressScope: PressScope,
) {
    launchInScope(pointerInputScope, PressTapGestureHandler(this, onPress, onTap, pressScope, null))
}
