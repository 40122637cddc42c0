package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.TokenModel;
import com.google.gson.JsonPrimitive;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.MultiActivityContract;
import unnamed.PsnLoginResult;
import unnamed.PsnTokenMapper;

/**
 * The TV web sign-in: the page's code is exchanged with the stand-in and the account's tokens are the result; the
 * NPSSO capture (CaptureWebViewClient mode 1) reads the session's npsso from the ssocookie page for the PSN API tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class TvPsnLoginActivityTest {
    private SignInService service;

    @Before
    public void start() throws Exception {
        service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        CookieManager.getInstance().removeAllCookies(null);
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        service.close();
    }

    /**
     * What the user does on the page the WebView loaded: fills in the form; the answer is a redirect. In this
     * WebView, its cookie (the session's npsso) is kept as the WebView keeps it; elsewhere (a phone) it is not.
     */
    private static String signInOnPage(String loadedUrl, boolean inThisWebView) throws Exception {
        Request submit = new Request.Builder().url(HttpClients.route(HttpUrl.get(loadedUrl))).post(new FormBody.Builder()
                .add("username", "player@example.test").add("password", "secret")
                .add("redirect_uri", HttpUrl.get(loadedUrl).queryParameter("redirect_uri")).build()).build();
        try (Response answer = new OkHttpClient.Builder().followRedirects(false).build().newCall(submit).execute()) {
            if (inThisWebView) {
                CookieManager.getInstance().setCookie(loadedUrl, answer.header("Set-Cookie"));
            }
            return answer.header("Location");
        }
    }

    private ValueCallback<String> answered;
    private int pagesRead;

    /** Waits, playing the WebView's part in the capture: a page's script reads the body text of the page loaded. */
    private void waitUntil(WebView webView, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            ValueCallback<String> script = shadowOf(webView).getLastEvaluatedJavascriptCallback();
            if (script != null && script != answered) {
                answered = script;
                pagesRead++;
                String url = shadowOf(webView).getLastLoadedUrl();
                Request.Builder page = new Request.Builder().url(HttpClients.route(HttpUrl.get(url)));
                String cookies = CookieManager.getInstance().getCookie(url);
                try (Response answer = new OkHttpClient().newCall((cookies == null ? page : page.header("Cookie", cookies)).build()).execute()) {
                    script.onReceiveValue(new JsonPrimitive(answer.body().string()).toString());
                }
            }
        }
    }

    @Test
    public void tvWebSignInStoresTheAccountsTokensWithThePsnApiPair() throws Exception {
        TvPsnLoginActivity activity = Robolectric.buildActivity(TvPsnLoginActivity.class).setup().get();
        WebView webView = activity.webView;
        String redirect = signInOnPage(shadowOf(webView).getLastLoadedUrl(), true);
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks(); // each page loaded from now on finishes

        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
        assertEquals(View.INVISIBLE, webView.getVisibility());
        waitUntil(webView, activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("StandInPlayer", result.getStringExtra(IntentMsg.ONLINE_ID.toString()));
        assertEquals(7399122841500123456L, result.getLongExtra(IntentMsg.ACCOUNT_ID.toString(), 0));
        assertTrue(result.hasExtra(IntentMsg.REFRESH_TOKEN.toString()));
        // The capture read the npsso the sign-in page set; the account is kept with it and its PSN API pair.
        assertEquals("https://ca.account.sony.com/api/v1/ssocookie", shadowOf(webView).getLastLoadedUrl());
        PsnLoginResult signedIn = (PsnLoginResult) new MultiActivityContract(4).parseResult(Activity.RESULT_OK, result);
        PreferenceManager store = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        store.saveOrUpdateTokenInfo(PsnTokenMapper.toTokenInfo(signedIn));
        TokenModel.TokenInfo kept = store.getTokenInfoForAccountId(7399122841500123456L);
        assertTrue(kept.hasPsnApiTokens());
        assertTrue(CookieManager.getInstance().getCookie(redirect).contains("npsso=" + kept.getNpsso()));
    }

    @Test
    public void problemsButtonOpensTheQrSignInAndItsAddressSignsIn() throws Exception {
        TvPsnLoginActivity activity = Robolectric.buildActivity(TvPsnLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(psplay.grill.com.R.id.problemsButton).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TvPsnQrLoginActivity.class.getName(), opened.getComponent().getClassName());

        // The QR screen hands back the address the browser's sign-in stopped at; the TV screen exchanges its code.
        String redirect = signInOnPage(shadowOf(activity.webView).getLastLoadedUrl(), false);
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK,
                new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), redirect));
        waitUntil(activity.webView, activity::isFinishing);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("StandInPlayer", result.getStringExtra(IntentMsg.ONLINE_ID.toString()));
        // That sign-in's session is not this WebView's: the ssocookie page names no npsso, before and after the
        // account page primes the session, so the capture ends with none and the account has no PSN API pair.
        assertFalse(result.hasExtra(IntentMsg.PSN_NPSSO.toString()));
        assertFalse(result.hasExtra(IntentMsg.PSN_API_ACCESS_TOKEN.toString()));
        assertEquals(2, pagesRead);
    }

    @Test
    public void qrSignInClosedWithoutAnAddressClosesTheScreen() {
        TvPsnLoginActivity activity = Robolectric.buildActivity(TvPsnLoginActivity.class).setup().get();
        activity.loginLauncher.launch(new Intent(activity, TvPsnQrLoginActivity.class));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
