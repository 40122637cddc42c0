package com.bellarex.psplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.bellarex.psplay.enumeration.IntentMsg;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import psplay.grill.com.R;

/** The TV troubleshoot screen: its paste button takes only a web address, and a sign-in address goes back whole. */
@RunWith(RobolectricTestRunner.class)
public class TvPsnTroubleshootActivityTest {
    @Test
    public void malformedPasteGetsTheMessageAndASignInAddressGoesBack() {
        TvPsnTroubleshootActivity activity = Robolectric.buildActivity(TvPsnTroubleshootActivity.class).setup().get();
        frames(300);

        paste(activity, "not an address");
        assertEquals(activity.getString(R.string.tv_psn_troubleshoot_paste_invalid), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        String address = "https://callback.example.test/?code=v3.AbCdEf";
        paste(activity, address);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(address, shadowOf(activity).getResultIntent().getStringExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString()));
    }

    private static void paste(Activity activity, String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        String label = activity.getString(R.string.psn_troubleshoot_paste);
        View root = activity.getWindow().getDecorView();
        SemanticsNode button = find(root, label);
        if (button == null) {
            throw new AssertionError("no \"" + label + "\" button");
        }
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        frames(100);
    }

    /** The clickable node holding the text label. */
    private static SemanticsNode find(View view, String label) {
        if (view instanceof ViewRootForTest) {
            return find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    return n;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void frames(int millis) {
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }
}
