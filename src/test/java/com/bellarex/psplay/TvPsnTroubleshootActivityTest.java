package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.psplay.enumeration.IntentMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import psplay.grill.com.R;
import unnamed.DispatchTask3;
import unnamed.MultiCallback;

/**
 * The TV troubleshoot paste (the paste button's task with the TV callback, MultiCallback 29): a malformed paste gets
 * the paste message, a sign-in address goes back whole. The screen itself is not composed here (a composed TV screen
 * left the later Compose tests of the run without frames); `AppStart` shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TvPsnTroubleshootActivityTest {
    @Test
    public void malformedPasteGetsTheMessageAndASignInAddressGoesBack() {
        TvPsnTroubleshootActivity activity = Robolectric.buildActivity(TvPsnTroubleshootActivity.class).create().get();
        MutableState<String> pastedUrl = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        String message = activity.getString(R.string.tv_psn_troubleshoot_paste_invalid);

        paste(activity, "not an address", pastedUrl, message);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals("", pastedUrl.getValue());
        assertFalse(activity.isFinishing());

        String address = "https://callback.example.test/?code=v3.AbCdEf";
        paste(activity, "  " + address + "\nsecond line", pastedUrl, message);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(address, shadowOf(activity).getResultIntent().getStringExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString()));
    }

    private static void paste(TvPsnTroubleshootActivity activity, String text, MutableState<String> pastedUrl, String message) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        new DispatchTask3(activity, new MultiCallback(29, pastedUrl, activity), message, 18).invoke();
    }
}
