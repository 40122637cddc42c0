/*
 * Receives the result of reading a login token from the WebView and finishes the suspended capture
 * through NpssoWebViewCaptureLambda.completeCaptureOnce, passing the shared BooleanRef and
 * continuation. A non-null value completes the capture with that value. A null value either ends
 * the capture with null, when reportErrors is set, or marks the shared step PRIMER_LOADING and
 * loads the account page so a later attempt can read the token.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

import org.tinylog.Logger;

public final class WebViewNpssoCapture implements Function1<String, Unit> {
    /**
     * When true, a null result ends the capture with null instead of starting the page load.
     */
    public final boolean reportErrors;

    public final Ref.ObjectRef<CaptureStep> state;

    public final WebView webView;

    public final Ref.BooleanRef callback;

    public final CancellableContinuation<? super String> request;

    public WebViewNpssoCapture(CancellableContinuation<? super String> captureCallback, Ref.BooleanRef elementRef, Ref.ObjectRef<CaptureStep> objectRef, WebView webView, boolean z) {
        this.reportErrors = z;
        this.state = objectRef;
        this.webView = webView;
        this.callback = elementRef;
        this.request = captureCallback;
    }

    @Override
    public final Unit invoke(String str) {
        CancellableContinuation<? super String> captureCallback = this.request;
        Ref.BooleanRef elementRef = this.callback;
        // A token is handed over as-is.
        if (str != null) {
            NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, str);
        } else if (this.reportErrors) {
            Logger.info("{}", "PSN API NPSSO WebView capture: ssocookie returned no npsso after priming");
            NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, null);
        } else {
            // The step is recorded in the shared ref before the page load starts.
            this.state.element = CaptureStep.PRIMER_LOADING;
            WebView webView = this.webView;
            // Without a WebView there is nothing to load, so the capture completes with null.
            if (webView == null) {
                NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, null);
            } else {
                try {
                    webView.loadUrl("https://ca.account.sony.com/");
                } catch (Throwable th2) {
                    Logger.error(th2, "PSN API NPSSO WebView capture failed to load page");
                    NpssoWebViewCaptureLambda.completeCaptureOnce(elementRef, captureCallback, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
