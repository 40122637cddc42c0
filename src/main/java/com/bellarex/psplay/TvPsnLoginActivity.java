/*
 * Hosts a web login page on TV. onCreate inflates the layout, sets up inset padding and the
 * toolbar, then loads into a script-enabled WebView a login URL built from the stored getFakeDuid
 * value, with TvPsnLoginWebViewClient as its client. handleRedirectUrl reads a code query
 * parameter, remembers it in authCode so repeats are skipped, shows the loading panel and starts
 * TvPsnLoginFlow in the lifecycle scope; an access_denied redirect opens an error dialog instead.
 * If the layout cannot be inflated, isUiAvailable becomes false and the activity opens
 * TvPsnQrLoginActivity through loginLauncher, which the toolbar's problems item also opens. Two
 * static helpers walk a view tree recursively.
 */
package com.bellarex.psplay;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bellarex.psplay.component.CursorLayout;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.tinylog.Logger;

import psplay.grill.com.R;

import unnamed.LoginRequest;
import unnamed.TvPsnLoginWebViewClient;
import unnamed.ConsoleSyncFactory;
import unnamed.TaskRunnable2;
import unnamed.PaddingInsetsListener;
import unnamed.TvPsnLoginClickListener;
import unnamed.TvPsnLoginTouchListener;
import unnamed.TvPsnLoginFlow;

/**
 * TV version of the PSN login activity. Displays PlayStation login page in WebView with cursor navigation.
 */
public final class TvPsnLoginActivity extends AppCompatActivity {
    /** Read by the result callback (ConsoleSyncFactory) to make sure the class is set up. */
    public static final int INITIAL_VALUE = 0;

    /**
     * Assigned only when the layout inflates; it stays null after the early return in onCreate.
     */
    public WebView webView;
    /**
     * Shown with a dark overlay while a code exchange runs and hidden on access denied; callers
     * null-check it because onCreate can return before it is set.
     */
    public View loadingPanel;
    public CursorLayout cursorLayout;
    /**
     * Last code handed to TvPsnLoginFlow; if two page events both deliver ...?code=abc, only the
     * first starts a flow.
     */
    public String authCode;
    /**
     * Cleared when inflation fails; then no menu is built, and redirects that would otherwise do
     * nothing finish the activity instead of leaving a blank window.
     */
    public boolean isUiAvailable = true;
    public boolean loginInProgress;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the activity result API requires; results are handled by ConsoleSyncFactory.
     */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ConsoleSyncFactory(this, 16));

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // Configuration overrides are skipped on API 25 and lower
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If inflation throws, the catch block logs the error, clears isUiAvailable and falls
            // back to the other login screen.
            setContentView(R.layout.activity_tv_psn_login);
        } catch (Exception e) {
            String INITIAL_VALUE =
                    "The PSN login page cannot be shown";
            Logger.error(e, INITIAL_VALUE);
            isUiAvailable = false;
            // With a non-null savedInstanceState the screen was already launched before
            // recreation, so launching it again would open a second copy.
            if (savedInstanceState == null) {
                Intent intent = new Intent(this, TvPsnQrLoginActivity.class);
                loginLauncher.launch(intent);
            }
            // Returning here leaves webView, loadingPanel and cursorLayout null.
            return;
        }

        // Content now draws behind the system bars, so the inset listener below must add the bar
        // sizes as padding itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        View root = findViewById(R.id.root);

        View toolbar = findViewById(R.id.appBar);
        View webContainer = findViewById(R.id.webContainer);
        // The paddings from the layout are captured before any insets apply and are passed to
        // PaddingInsetsListener along with each view.
        int[] toolbarContentPadding = new int[]{
                toolbar.getPaddingLeft(),
                toolbar.getPaddingTop(),
                toolbar.getPaddingRight(),
                toolbar.getPaddingBottom()
        };
        int[] webContainerPadding = new int[]{
                webContainer.getPaddingLeft(),
                webContainer.getPaddingTop(),
                webContainer.getPaddingRight(),
                webContainer.getPaddingBottom()
        };

        ViewCompat.setOnApplyWindowInsetsListener(root, new PaddingInsetsListener(
                toolbar, toolbarContentPadding,
                webContainer, webContainerPadding, 1)
        );
        // Asks for an inset pass right away so the listener runs for the current window, not only
        // on the next inset change.
        root.requestApplyInsets();

        MaterialToolbar toolbar1 = (MaterialToolbar) findViewById(R.id.toolbar);
        toolbar1.setTitle("");
        setSupportActionBar(toolbar1);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon goes to TvPsnLoginClickListener with argument 0, while
        // onOptionsItemSelected maps the home item to a back press.
        toolbar1.setNavigationOnClickListener(new TvPsnLoginClickListener(this, 0));

        View loadingPanel = findViewById(R.id.loadingPanel);
        this.loadingPanel = loadingPanel;
        cursorLayout = (CursorLayout) findViewById(R.id.tvPsnLoginCursorLayout);
        // Web initialization
        String loginUrl = LoginRequest.loginUrl(
                PreferenceManager.getInstance(
                        this.getApplicationContext()).getFakeDuid());
        webView = (WebView) findViewById(R.id.loginWebView);

        // Script and DOM storage are enabled, and wide viewport with overview mode makes the page
        // lay out at its full width and zoom out to fit the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // setAcceptCookie is process-wide on the shared CookieManager, and third-party cookies are
        // allowed for this WebView only.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebViewClient(new TvPsnLoginWebViewClient(2, this, webContainer));
        // Gives focus to the WebView so remote D-pad input reaches the page first.
        webView.requestFocus(View.FOCUS_DOWN);

        webView.setOnTouchListener(new TvPsnLoginTouchListener());
        // Loading starts only after the client and listeners are attached, so
        // TvPsnLoginWebViewClient sees the first page events.
        webView.loadUrl(loginUrl);
    }

    /**
     * Branches on the URL text: a code starts the exchange, access_denied shows an error, and
     * anything else is ignored unless the UI is unavailable, in which case the activity finishes.
     * Exceptions, such as a null url failing on contains, are handled the same way.
     */
    public final void handleRedirectUrl(String url) {
        try {
            // Extract authorization code from predefined URL:
            // scheme://host...*?code=authorization_code
            if (url.contains("?code=")) {
                String code = Uri.parse(url).getQueryParameter("code");

                // A missing or blank value such as ...?code= or ...?code=%20 (which decodes to a
                // space) is handled like a URL that does not match.
                if (code != null && !StringsKt.isBlank(code)) {
                    // Prevent multiple code exchange operations for the same session
                    if (Intrinsics.areEqual(authCode, code)) {
                        return;
                    }
                    authCode = code;

                    if (loadingPanel != null) {
                        loadingPanel.setVisibility(View.VISIBLE);
                        // The alpha byte 0xd1 is 209 of 255, about 82 percent, so the page stays
                        // faintly visible under the black overlay.
                        loadingPanel.setBackgroundColor(0xd1000000);
                    }

                    // Because it runs in the lifecycle scope, the flow is cancelled if the
                    // activity is destroyed before the exchange finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TvPsnLoginFlow(this, code, null));
                } else {
                    if (!isUiAvailable) {
                        finish();
                    }
                }
            } else if (url.contains("error=access_denied")) {
                if (loadingPanel != null) {
                    loadingPanel.setVisibility(View.GONE);
                }

                String title = getString(R.string.accessDeniedTitle);

                String message = getString(R.string.accessDenied);
                // The dialog cannot be cancelled, and its OK button finishes the activity.
                showErrorDialog(title, message);
            } else {
                if (!isUiAvailable) {
                    finish();
                }
            }
        } catch (Exception e) {
            if (!isUiAvailable) {
                finish();
            }
        }
    }

    /**
     * Does nothing while the activity is finishing; if building or showing the dialog throws, the
     * activity finishes instead of staying open with no dialog.
     */
    public final void showErrorDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> finish())
                    .show();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu over the window that failed to inflate.
        if (!isUiAvailable) {
            return false;
        }

        getMenuInflater().inflate(R.menu.psn_login_menu, menu);

        MenuItem problemsItem = menu.findItem(R.id.login_problems);
        // Because the item shows a custom action view, taps land on the inner button, which gets
        // its own listener below; the menu-item listener covers activation that goes through the
        // menu itself.
        problemsItem.setActionView(R.layout.view_toolbar_problems_button);
        View actionView = problemsItem.getActionView();
        MaterialButton problemsBtn = null;
        if (actionView != null) {
            problemsBtn = (MaterialButton) actionView.findViewById(R.id.problemsButton);
        }
        problemsItem.setOnMenuItemClickListener((item) -> {
            int itemId = item.getItemId();
            if (itemId == R.id.login_problems) {
                Intent intent = new Intent(this, TvPsnQrLoginActivity.class);
                loginLauncher.launch(intent);
                return true;
            }
            return false;
        });

        if (problemsBtn != null) {
            problemsBtn.setOnClickListener(new TvPsnLoginClickListener(this, 1));
        }

        // Only the button inside the action view takes focus
        View problemsBtnInnerView = problemsItem.getActionView();
        if (problemsBtnInnerView != null) {
            problemsBtnInnerView.setFocusable(false);
        }
        if (problemsBtnInnerView != null) {
            problemsBtnInnerView.setFocusableInTouchMode(false);
        }
        if (problemsBtn != null) {
            problemsBtn.setFocusable(true);
        }
        if (problemsBtn != null) {
            problemsBtn.setFocusableInTouchMode(true);
        }

        MaterialToolbar toolbar1 = (MaterialToolbar) findViewById(R.id.toolbar);
        // The toolbar itself is not focusable; TaskRunnable2 is posted with the toolbar and
        // button, so it runs only after this callback returns.
        toolbar1.setFocusable(false);
        MaterialButton finalProblemsBtn = problemsBtn;
        toolbar1.post(new TaskRunnable2(this, toolbar1, finalProblemsBtn, 19));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Sending the up arrow through the back dispatcher lets any registered back callbacks
            // run, just as they do for the hardware back key.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (id == R.id.login_problems) {
            Intent intent = new Intent(this, TvPsnQrLoginActivity.class);
            loginLauncher.launch(intent);
            return true;
        }

        // Items not handled here go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Depth-first and pre-order: adds a visible focusable view, then recurses into its children in
     * order. A view that is INVISIBLE or GONE skips its whole subtree. Example: a visible,
     * focusable layout holding a button and a GONE panel yields layout then button.
     */
    public static void collectFocusableViews(View view, ArrayList<View> outViews) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        } else {
            if (view.isFocusable()) {
                outViews.add(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i);
                    collectFocusableViews(child, outViews);
                }
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Depth-first search that returns the first view, in pre-order, whose content description as a
     * string equals the target, and ignores visibility. A view with no description matches only a
     * null target, and null is returned when nothing matches.
     */
    public static View findViewByContentDescription(View root, String targetDescription) {
        CharSequence contentDesc = root.getContentDescription();
        if (Intrinsics.areEqual((contentDesc != null ? contentDesc.toString() : null), targetDescription)) {
            return root;
        }

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                View result = findViewByContentDescription(child, targetDescription);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

}
