/*
 * Runs NpssoWebViewCaptureLambda on the web view for at most 12 seconds and returns null on
 * timeout.
 */
package unnamed

import android.webkit.WebView
import kotlinx.coroutines.withTimeoutOrNull

class WebViewLoadTimeout(private val webView: WebView) {
    suspend operator fun invoke(): Any? {
        return withTimeoutOrNull(
            12_000L,
            NpssoWebViewCaptureLambda(webView)
        )
    }

}
