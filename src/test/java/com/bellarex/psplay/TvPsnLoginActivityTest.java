package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.bellarex.psplay.enumeration.IntentMsg;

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
import stub.psn.SignInService;
import unnamed.HttpClients;

/** The TV web sign-in: the page's code is exchanged with the stand-in and the account's tokens are the result. */
@RunWith(RobolectricTestRunner.class)
public class TvPsnLoginActivityTest {
    private SignInService service;

    @Before
    public void start() throws Exception {
        service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        service.close();
    }

    /** What the user does on the page the WebView loaded: fills in the form; the answer is a redirect. */
    private static String signInOnPage(String loadedUrl) throws Exception {
        Request submit = new Request.Builder().url(HttpClients.route(HttpUrl.get(loadedUrl))).post(new FormBody.Builder()
                .add("username", "player@example.test").add("password", "secret")
                .add("redirect_uri", HttpUrl.get(loadedUrl).queryParameter("redirect_uri")).build()).build();
        try (Response answer = new OkHttpClient.Builder().followRedirects(false).build().newCall(submit).execute()) {
            return answer.header("Location");
        }
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tvWebSignInReturnsTheAccountsTokens() throws Exception {
        TvPsnLoginActivity activity = Robolectric.buildActivity(TvPsnLoginActivity.class).setup().get();
        WebView webView = activity.webView;
        String redirect = signInOnPage(shadowOf(webView).getLastLoadedUrl());

        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
        assertEquals(View.INVISIBLE, webView.getVisibility());
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("StandInPlayer", result.getStringExtra(IntentMsg.ONLINE_ID.toString()));
        assertEquals(7399122841500123456L, result.getLongExtra(IntentMsg.ACCOUNT_ID.toString(), 0));
        assertTrue(result.hasExtra(IntentMsg.REFRESH_TOKEN.toString()));
    }

    @Test
    public void problemsButtonOpensTheQrSignInAndItsAddressSignsIn() throws Exception {
        TvPsnLoginActivity activity = Robolectric.buildActivity(TvPsnLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(psplay.grill.com.R.id.problemsButton).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TvPsnQrLoginActivity.class.getName(), opened.getComponent().getClassName());

        // The QR screen hands back the address the browser's sign-in stopped at; the TV screen exchanges its code.
        String redirect = signInOnPage(shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK,
                new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), redirect));
        waitUntil(activity::isFinishing);
        assertEquals("StandInPlayer", shadowOf(activity).getResultIntent().getStringExtra(IntentMsg.ONLINE_ID.toString()));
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
