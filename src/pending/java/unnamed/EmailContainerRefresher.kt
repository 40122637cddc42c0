/*
 * Waits two frames plus 32 ms before calling FocusRequester.a on emailContainerFr.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun emailContainerRefresher(emailContainerFr: FocusRequester) {
    repeat(2) { PlatformUtils.awaitFrame() }
    delay(32L)
    FocusRequester.a(emailContainerFr)
}
