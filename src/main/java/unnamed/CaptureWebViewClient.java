/*
 * Drives a WebView through one of two sign-in flows, chosen by mode, and reports the outcome
 * through the objects passed to the constructor. In mode 0 the three Object fields are Compose
 * MutableStates: the captured WebViewEntry, a page-loaded flag and the view model that receives
 * failures. In that mode, onPageFinished watches each finished page for a code query parameter. In
 * every other mode the fields are a BooleanRef done flag, an ObjectRef<CaptureStep> stage and a
 * continuation, and onPageFinished walks a stage machine: load the ssocookie endpoint, prime the
 * account site if it redirects, then retry once. A lost renderer ends either flow through its
 * failure path.
 */
package unnamed;

import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

import org.tinylog.Logger;

public final class CaptureWebViewClient extends WebViewClient {
    public final Object signInState;
    public final Object capture;
    public final Object listener;
    /**
     * 0 selects the sign-in page flow; any other value selects the stage-driven capture, and every
     * callback casts the three Object fields to match, so a field of the wrong type fails with
     * ClassCastException.
     */
    public final int mode;

    public CaptureWebViewClient(Object state, Object capture, Object listener, int mode) {
        super();
        this.mode = mode;
        this.signInState = state;
        this.capture = capture;
        this.listener = listener;
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        int flags = this.mode;
        Object params = this.signInState;
        Object stub = this.capture;
        Object browser = this.listener;
        switch (flags) {
            case 0: {
                MutableState msa = (MutableState) browser;
                MutableState requested = (MutableState) stub;
                MutableState callback = (MutableState) params;
                super.onPageFinished(view, url);
                // Once an entry is stored nothing below runs, so later pages cannot overwrite the
                // code or report a failure after a success.
                if (view != null && url != null && !StringsKt.isBlank(url) && ((WebViewEntry) callback.getValue()) == null) {
                    // The requested flag limits the background change and the log line to the
                    // first finished page.
                    if (!((Boolean) requested.getValue())) {
                        requested.setValue(Boolean.TRUE);
                        view.setBackgroundColor(-16777216);
                        Logger.info("Multiplayer: the PSN sign-in page on the card loaded from {}", Uri.parse(url).getHost());
                    }

                    // This is a plain substring test for a literal '?code='; an
                    // error=access_denied page instead reports failure, and any other page is left
                    // alone.
                    if (StringsKt.contains(url, "?code=", false)) {
                        view.setVisibility(4);
                        Object result;
                        // A parse exception becomes a Result failure, which the next line turns
                        // into null, so a malformed URL fails the sign-in just like a missing
                        // code.
                        try {
                            result = Uri.parse(url).getQueryParameter("code");
                        } catch (Throwable e) {
                            result = ResultKt.createFailure(e);
                        }
                        String parameter = (String) (result instanceof Result.Failure ? null : result);
                        String code = null;
                        // A blank code counts as missing: for example a URL ending in '?code='
                        // gives an empty parameter and fails the sign-in instead of storing an
                        // empty code.
                        if (parameter != null && !StringsKt.isBlank(parameter)) {
                            code = parameter;
                        }

                        if (code == null) {
                            ((MultiplayerViewModel) msa.getValue()).onSignInFailed();
                        } else {
                            // Storing the entry, together with the WebView, is what the guard
                            // above checks, so this ends mode 0 handling.
                            callback.setValue(new WebViewEntry(view, code));
                        }
                    } else if (StringsKt.contains(url, "error=access_denied", false)) {
                        ((MultiplayerViewModel) msa.getValue()).onSignInFailed();
                    }
                }

                return;
            }

            default: {
                CancellableContinuation<? super String> captureCallback = (CancellableContinuation<? super String>) browser;
                Ref.ObjectRef<CaptureStep> stage = (Ref.ObjectRef<CaptureStep>) stub;
                super.onPageFinished(view, url);
                Ref.BooleanRef done = (Ref.BooleanRef) params;
                // A finished capture (done set) or the blank placeholder page is ignored, so stray
                // loads cannot advance the stage.
                if (!done.element && url != null && !url.equals("about:blank")) {
                    // A case-sensitive prefix match, so the endpoint still counts with any query
                    // string after it.
                    boolean isSsoCookieUrl = StringsKt.startsWith(url, "https://ca.account.sony.com/api/v1/ssocookie", false);
                    // The stage ordinal picks the step: 0 is the direct attempt, 1 the primer page
                    // finishing, 2 the retry; any other ordinal throws.
                    int ordinal = stage.element.ordinal();
                    String host = "<none>";
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                if (isSsoCookieUrl) {
                                    // On the retry the endpoint page itself loaded, so the cookie
                                    // is read with the retry flag true.
                                    NpssoWebViewCaptureLambda.readSsoCookie(captureCallback, done, stage, view, true);
                                } else {
                                    if (!StringsKt.isBlank(url)) {
                                        try {
                                            host = Uri.parse(url).getHost();
                                            if (host == null) {
                                                host = "<unknown>";
                                            }
                                        } catch (Throwable e) {
                                            host = "<unknown>";
                                        }
                                    }
                                    Logger.warn("PSN API NPSSO WebView capture: ssocookie still redirected to {} after priming", host);
                                    // A redirect after priming gives up with a null result instead
                                    // of priming again.
                                    NpssoWebViewCaptureLambda.completeCaptureOnce(done, captureCallback, null);
                                }
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            // The stage advances before the load, so the endpoint's next
                            // onPageFinished is handled by the retry branch.
                            stage.element = CaptureStep.RETRY_AFTER_PRIMER;
                            if (view == null) {
                                // Without a view nothing can be loaded, so the capture ends with
                                // null; a loadUrl exception ends it the same way after logging.
                                NpssoWebViewCaptureLambda.completeCaptureOnce(done, captureCallback, null);
                            } else {
                                try {
                                    view.loadUrl("https://ca.account.sony.com/api/v1/ssocookie");
                                } catch (Throwable e) {
                                    Logger.error(e, "PSN API NPSSO WebView capture failed to load page");
                                    NpssoWebViewCaptureLambda.completeCaptureOnce(done, captureCallback, null);
                                }
                            }
                        }
                    } else if (isSsoCookieUrl) {
                        // The first attempt reached the endpoint directly, so the cookie is read
                        // with the retry flag false.
                        NpssoWebViewCaptureLambda.readSsoCookie(captureCallback, done, stage, view, false);
                    } else {
                        if (!StringsKt.isBlank(url)) {
                            try {
                                host = Uri.parse(url).getHost();
                                if (host == null) {
                                    host = "<unknown>";
                                }
                            } catch (Throwable e) {
                                host = "<unknown>";
                            }
                        }
                        Logger.warn("PSN API NPSSO WebView capture: ssocookie redirected to {} on direct attempt, priming ca.account session", host);
                        // The stage is set before loadUrl so the primer page's finish is handled
                        // under the new stage.
                        stage.element = CaptureStep.PRIMER_LOADING;
                        if (view == null) {
                            NpssoWebViewCaptureLambda.completeCaptureOnce(done, captureCallback, null);
                        } else {
                            try {
                                view.loadUrl("https://ca.account.sony.com/");
                            } catch (Throwable e) {
                                Logger.error(e, "PSN API NPSSO WebView capture failed to load page");
                                NpssoWebViewCaptureLambda.completeCaptureOnce(done, captureCallback, null);
                            }
                        }
                    }
                }

                return;
            }
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int flag = this.mode;
        switch (flag) {
            case 0: {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only main-frame failures are logged; failed subresources are ignored, and
                // neither case ends the sign-in.
                if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                    Uri url = webResourceRequest.getUrl();
                    // Host, error code and description are each null-guarded, since any argument
                    // may be null.
                    Logger.warn("Multiplayer: the PSN sign-in page on the card did not load from {}: {} {}", url != null ? url.getHost() : null, webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null, webResourceError != null ? webResourceError.getDescription() : null);
                }

                break;
            }
            default:
                // The capture mode takes no action on load errors beyond the default.
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int mode = this.mode;
        Object stub = this.listener;
        // Both branches turn a lost renderer into a failure for the active flow.
        switch (mode) {
            case 0:
                Logger.warn("{}", "Multiplayer: the PSN sign-in page on the card lost its renderer");
                MutableState holder = (MutableState) stub;
                Object value = holder.getValue();
                ((MultiplayerViewModel) value).onSignInFailed();
                break;
            default:
                Logger.warn("{}", "PSN API NPSSO WebView capture: the WebView renderer went away");
                // The capture resumes with null, the same result as the other give-up paths.
                NpssoWebViewCaptureLambda.completeCaptureOnce((Ref.BooleanRef) this.signInState, (CancellableContinuation<? super String>) stub, null);
        }
        // Returning true tells WebView the app handled the renderer loss, so the app process is
        // not killed; this WebView instance is no longer usable afterwards.
        return true;
    }
}
