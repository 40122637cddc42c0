package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowToast;
import psplay.grill.com.R;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.LoginRequest;

/** The troubleshoot screen: an address copied from the browser's sign-in is pasted and signs in. */
@RunWith(RobolectricTestRunner.class)
public class PsnTroubleshootActivityTest {
    private SignInService service;
    private PsnTroubleshootActivity activity;

    @Before
    public void start() throws Exception {
        service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
        activity = Robolectric.buildActivity(PsnTroubleshootActivity.class).setup().get();
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        service.close();
    }

    private void paste(String text) throws InterruptedException {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        activity.findViewById(R.id.pasteButton).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pastedSignInAddressSignsIn() throws Exception {
        // What the browser shows after the user signed in on the page: the redirect with the code.
        HttpUrl page = HttpClients.route(HttpUrl.get(LoginRequest.loginUrl("duid-1")));
        Request form = new Request.Builder().url(page).post(new FormBody.Builder().add("username", "player@example.test")
                .add("password", "secret").add("redirect_uri", LoginRequest.REDIRECT_URI).build()).build();
        String address;
        try (Response answer = new OkHttpClient.Builder().followRedirects(false).build().newCall(form).execute()) {
            address = answer.header("Location");
        }
        paste("  " + address + "\nsecond line");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7399122841500123456L,
                shadowOf(activity).getResultIntent().getLongExtra(IntentMsg.ACCOUNT_ID.toString(), 0));
    }

    @Test
    public void emptyOrMalformedPasteGetsTheMessage() throws Exception {
        String message = activity.getString(R.string.tv_psn_troubleshoot_paste_invalid);
        paste("");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        paste("code=abc not a link");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void addressWithoutAUsableCodeGoesBackWholeToTheLoginScreen() throws Exception {
        String address = LoginRequest.REDIRECT_URI + "?code=%20&state=1";
        paste(address);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(address, shadowOf(activity).getResultIntent().getStringExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString()));
        assertFalse(shadowOf(activity).getResultIntent().hasExtra(IntentMsg.ACCOUNT_ID.toString()));
    }
}
