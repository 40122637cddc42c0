package com.bellarex.psplay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.tinylog.Logger;

import psplay.grill.com.R;

import unnamed.ConsoleSyncFactory;
import unnamed.LoginRequest;
import unnamed.LoginResultIntents;
import unnamed.PsnLoginResult;

/**
 * Phone version of the PSN login: the sign-in page in a WebView. When the page redirects with an authorization
 * code, the code is exchanged for the account's tokens and the activity returns them (LoginResultIntents) with
 * RESULT_OK; an access_denied redirect or a failed exchange shows a dialog whose OK closes the activity.
 */
public final class PsnLoginActivity extends AppCompatActivity {
    /** Read by the result callback (ConsoleSyncFactory) to make sure the class is set up. */
    public static final int INITIAL_VALUE = 0;

    public WebView webView;
    public View loadingPanel;
    public String authCode;
    /** True from the moment a code is being exchanged; the activity then stays open until it is done. */
    public boolean redirectInProgress;

    private final ExecutorService exchangeExecutor = Executors.newSingleThreadExecutor();
    /** Opens the troubleshoot screen; its result comes back through ConsoleSyncFactory kind 11. */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ConsoleSyncFactory(this, 11));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psn_login);
        loadingPanel = findViewById(R.id.loadingPanel);
        webView = findViewById(R.id.loginWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(new WebViewClient() {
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
                takeRedirect(url);
            }
        });
        String duid = PreferenceManager.getInstance(getApplicationContext()).getFakeDuid();
        webView.loadUrl(LoginRequest.loginUrl(duid));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.psn_login_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.login_problems) {
            loginLauncher.launch(new Intent(this, PsnTroubleshootActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A redirect carrying the sign-in's outcome goes to handleRedirectUrl and is not loaded. */
    private boolean takeRedirect(String url) {
        if (url != null && (url.contains("?code=") || url.contains("error=access_denied"))) {
            handleRedirectUrl(url);
            return true;
        }
        return false;
    }

    /**
     * A code starts the exchange (once per code), access_denied shows a dialog, anything else is ignored.
     */
    public final void handleRedirectUrl(String url) {
        if (url.contains("?code=")) {
            String code = Uri.parse(url).getQueryParameter("code");
            if (code == null || code.trim().isEmpty() || code.equals(authCode)) {
                return;
            }
            authCode = code;
            redirectInProgress = true;
            loadingPanel.setVisibility(View.VISIBLE);
            String npsso = readNpsso();
            exchangeExecutor.execute(() -> {
                PsnLoginResult result = new LoginRequest(code, npsso).send();
                runOnUiThread(() -> finishLogin(result));
            });
        } else if (url.contains("error=access_denied")) {
            loadingPanel.setVisibility(View.GONE);
            showErrorDialog(getString(R.string.accessDeniedTitle), getString(R.string.accessDenied));
        }
    }

    private void finishLogin(PsnLoginResult result) {
        redirectInProgress = false;
        if (result == null) {
            loadingPanel.setVisibility(View.GONE);
            showErrorDialog(getString(R.string.couldNotGetProfileTitle), getString(R.string.couldNotGetProfile));
            return;
        }
        setResult(Activity.RESULT_OK, LoginResultIntents.from(result));
        finish();
    }

    /** The sign-in page's session cookie, kept for the PSN API tokens; null when the page set none. */
    private String readNpsso() {
        String cookies = CookieManager.getInstance().getCookie(LoginRequest.AUTHORIZE_URL);
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("npsso=")) {
                    return cookie.substring("npsso=".length());
                }
            }
        }
        return null;
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out and it finishes the activity.
     */
    public final void showErrorDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }
        try {
            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                    .show();
        } catch (Exception e) {
            Logger.warn(e, "The sign-in error dialog could not be shown");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        exchangeExecutor.shutdown();
        super.onDestroy();
    }
}
