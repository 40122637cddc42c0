/*
 * Pairs a WebView with a URL string; neither can change after construction.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewEntry {
    public final String url;
    public final WebView webView;

    public WebViewEntry(WebView webView, String url) {
        this.url = url;
        this.webView = webView;
    }
}
