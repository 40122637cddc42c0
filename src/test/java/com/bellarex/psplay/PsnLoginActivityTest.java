package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.LoginRequest;

/** The phone web sign-in: the page's redirect is exchanged and the account's tokens come back as the result. */
@RunWith(RobolectricTestRunner.class)
public class PsnLoginActivityTest {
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

    /** What the WebView does with the page it loaded: the user fills in the form; the answer is a redirect. */
    private String signInOnPage(String loadedUrl, String password) throws Exception {
        HttpUrl page = HttpClients.route(HttpUrl.get(loadedUrl));
        Request submit = new Request.Builder().url(page).post(new FormBody.Builder()
                .add("username", "player@example.test").add("password", password)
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
    public void webSignInReturnsTheAccountsTokens() throws Exception {
        PsnLoginActivity activity = Robolectric.buildActivity(PsnLoginActivity.class).setup().get();
        WebView webView = activity.webView;
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded.startsWith(LoginRequest.AUTHORIZE_URL));

        String redirect = signInOnPage(loaded, "secret");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
        waitUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("StandInPlayer", result.getStringExtra(IntentMsg.ONLINE_ID.toString()));
        assertEquals(7399122841500123456L, result.getLongExtra(IntentMsg.ACCOUNT_ID.toString(), 0));
        assertNotNull(result.getStringExtra(IntentMsg.REFRESH_TOKEN.toString()));
    }

    @Test
    public void deniedSignInShowsTheDialogAndStaysOpen() throws Exception {
        PsnLoginActivity activity = Robolectric.buildActivity(PsnLoginActivity.class).setup().get();
        String redirect = signInOnPage(shadowOf(activity.webView).getLastLoadedUrl(), "wrong");
        shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, redirect);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(!activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void troubleshootScreenOpensFromTheMenuAndItsAccountIsTheResult() {
        PsnLoginActivity activity = Robolectric.buildActivity(PsnLoginActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(psplay.grill.com.R.id.login_problems));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PsnTroubleshootActivity.class.getName(), opened.getComponent().getClassName());

        Intent account = new Intent().putExtra(IntentMsg.ACCOUNT_ID.toString(), 42L);
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, account);
        assertTrue(activity.isFinishing());
        assertEquals(42L, shadowOf(activity).getResultIntent().getLongExtra(IntentMsg.ACCOUNT_ID.toString(), 0));
    }
}
