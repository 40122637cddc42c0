package unnamed

import kotlinx.coroutines.delay

suspend fun OpenBrowserContinuation(openBrowserFr: ho1) {
    // a runs only after the delay; cancelling during it skips the call.
    delay(48L)
    ho1.a(openBrowserFr)
}
