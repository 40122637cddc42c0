package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellarex.psplay.TvPsnLoginActivity;

/**
 * The TV sign-in page's WebView client (kind 2, the page of TvPsnLoginActivity): a redirect that carries the
 * sign-in's outcome (a code or access_denied) is not loaded but handed to the activity's handleRedirectUrl; a code
 * marks the login as in progress. A loaded page shows the page container and drops the spinner unless a code
 * is being exchanged.
 */
public final class TvPsnLoginWebViewClient extends WebViewClient {
    public final int kind;
    public final TvPsnLoginActivity activity;
    public final View pageContainer;

    public TvPsnLoginWebViewClient(int kind, TvPsnLoginActivity activity, View pageContainer) {
        this.kind = kind;
        this.activity = activity;
        this.pageContainer = pageContainer;
    }

    private boolean takeRedirect(String url) {
        if (url == null) {
            return false;
        }
        if (url.contains("?code=")) {
            activity.loginInProgress = true;
            activity.handleRedirectUrl(url);
            return true;
        }
        if (url.contains("error=access_denied")) {
            activity.handleRedirectUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return takeRedirect(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return takeRedirect(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (takeRedirect(url)) {
            view.stopLoading();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        pageContainer.setVisibility(View.VISIBLE);
        if (!activity.loginInProgress && activity.loadingPanel != null) {
            activity.loadingPanel.setVisibility(View.GONE);
        }
    }
}
