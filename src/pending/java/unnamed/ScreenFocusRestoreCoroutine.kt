/*
 * Only while screenFocusLost is set: after the mn2 and u43 calls, the flag is cleared and, without
 * screen focus, restoreCardFocus runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun screenFocusRestoreCoroutine(
    lifecycle: ps2,
    screenFocusLost: yb3<Boolean>,
    screenHasFocus: yb3<Boolean>,
    cardFocusRequesters: List<ho1>,
    settingsInitialFocus: ho1,
    coroutineScope: vr0,
    selectedIndex: va3,
) {
    if (!screenFocusLost.value) return
    mn2.v(coroutineContext).u { }
    u43.q(lifecycle.c(), HostLifecycleReturnBlock(2, null))
    screenFocusLost.value = false
    if (!screenHasFocus.value) {
        restoreCardFocus(cardFocusRequesters, settingsInitialFocus, coroutineScope, selectedIndex)
    }
}
