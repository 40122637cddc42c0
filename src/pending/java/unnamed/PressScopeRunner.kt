/*
 * Runs press() with pressScope as its receiver and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.runPressScope(pressScope: PressScope) = with(pressScope) {
    press()
}
