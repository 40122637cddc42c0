package unnamed;

import android.webkit.WebView;

/**
 * Handles the npsso lookup result. A value completes the capture. Null either ends it with null,
 * when reportErrors is set, or starts priming by loading the account page.
 */
public final class WebViewNpssoCapture implements ValueMapper {
    public final boolean reportErrors;

    public final ObjectRef state;

    public final WebView webView;

    public final ElementRef callback;

    public final CaptureCallback request;

    public WebViewNpssoCapture(CaptureCallback captureCallback, ElementRef elementRef, ObjectRef objectRef, WebView webView, boolean z) {
        this.reportErrors = z;
        this.state = objectRef;
        this.webView = webView;
        this.callback = elementRef;
        this.request = captureCallback;
    }

    @Override // unnamed.ValueMapper
    public final Object g(Object obj) {
        String str = (String) obj;
        CaptureCallback captureCallback = this.request;
        ElementRef elementRef = this.callback;
        if (str != null) {
            NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, str);
        } else if (this.reportErrors) {
            Logger2.log("{}", "PSN API NPSSO WebView capture: ssocookie returned no npsso after priming");
            NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, null);
        } else {
            this.state.element = CaptureStep.PRIMER_LOADING;
            WebView webView = this.webView;
            // With no WebView, or when loadUrl throws, the capture completes with null rather than
            // being left in PRIMER_LOADING.
            if (webView == null) {
                NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, null);
            } else {
                try {
                    webView.loadUrl("https://ca.account.sony.com/");
                } catch (Throwable th2) {
                    Logger2.logError("PSN API NPSSO WebView capture failed to load page", th2);
                    NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
