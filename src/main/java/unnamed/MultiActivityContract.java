/*
 * An ActivityResultContract whose three overrides each switch on contractType but contain only a
 * default branch, so every instance behaves the same way whatever type it was built with.
 * createIntent picks a login activity to launch, the launched activity returns a result code and
 * an intent, and parseResult turns that intent's extras into a PsnLoginResult or null.
 * getSynchronousResult adds nothing, so the activity is always launched. No state is shared
 * between calls beyond the final contractType.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContract;

import com.bellarex.psplay.PsnLoginActivity;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.text.StringsKt;

/**
 * Which launch intent and result this contract produces depends on contractType: 0 opens a
 * document, 1 requests permissions, 2 launches a given intent, 3 launches an IntentSender request,
 * and any other value opens the PSN login screen. Kinds 0-3 stand in MultiActivityContract.2.java until their
 * code builds.
 */
public final class MultiActivityContract extends ActivityResultContract {
    /**
     * Read by each switch, but every value, 0 through 3 included, reaches the default branch.
     */
    public final int contractType;
    public MultiActivityContract(int i) {
        this.contractType = i;
    }

    /**
     * The boolean argument is ignored; only the int is kept.
     */
    public MultiActivityContract(boolean z, int i) {
        this.contractType = i;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        switch (this.contractType) {
            default:
                // Only RESULT_OK (-1) with a non-null extras bundle can produce a result; any
                // other case ends at the final return null, so a cancelled login (code 0) yields
                // null.
                if (i == -1 && (intent != null ? intent.getExtras() : null) != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        // The online ID, account ID, access token and refresh token are required:
                        // if any one is absent, the nested checks fall through and null is
                        // returned.
                        String string = extras.getString(IntentMsg.ONLINE_ID.toString());
                        if (string != null) {
                            IntentMsg intentMsg = IntentMsg.ACCOUNT_ID;
                            // containsKey is checked first because Bundle.getLong returns 0 for a
                            // missing key, which could not be told apart from a stored account ID
                            // of 0.
                            if (extras.containsKey(intentMsg.toString())) {
                                long j = extras.getLong(intentMsg.toString());
                                String string2 = extras.getString(IntentMsg.ACCESS_TOKEN.toString());
                                if (string2 != null) {
                                    String string3 = extras.getString(IntentMsg.REFRESH_TOKEN.toString());
                                    if (string3 != null) {
                                        // Both API tokens, the avatar URL and the NPSSO value are
                                        // optional and may stay null.
                                        String string4 = extras.getString(IntentMsg.PSN_API_ACCESS_TOKEN.toString());
                                        String string5 = extras.getString(IntentMsg.PSN_API_REFRESH_TOKEN.toString());
                                        String string6 = extras.getString(IntentMsg.PSN_PROFILE_URL.toString());
                                        // The profile URL is never null in the result: a missing
                                        // one becomes an empty string. Unlike the other optional
                                        // values, a blank one is kept as it is.
                                        if (string6 == null) {
                                            string6 = "";
                                        }
                                        String string7 = extras.getString(IntentMsg.PSN_AVATAR_URL.toString());
                                        String string8 = extras.getString(IntentMsg.PSN_NPSSO.toString());
                                        // blank optional values are treated as missing
                                        if (string7 != null && StringsKt.isBlank(string7)) {
                                            string7 = null;
                                        }
                                        if (string4 != null && StringsKt.isBlank(string4)) {
                                            string4 = null;
                                        }
                                        if (string5 != null && StringsKt.isBlank(string5)) {
                                            string5 = null;
                                        }
                                        if (string8 != null && StringsKt.isBlank(string8)) {
                                            string8 = null;
                                        }
                                        // The argument order differs from the read order, because
                                        // the API tokens (string4, string5) come after the avatar
                                        // URL. It must match the parameter order of
                                        // PsnLoginResult's constructor.
                                        return new PsnLoginResult(string, j, string2, string3, string6, string7, string4, string5, string8);
                                    }
                                }
                            }
                        }
                    }
                }
                return null;
        }
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.contractType) {
            default:
                // Television devices get TvPsnLoginActivity and all others get PsnLoginActivity;
                // the input object is not used.
                boolean isTelevision = AppUtils3.isTelevision(context);
                return new Intent(context, isTelevision ? TvPsnLoginActivity.class : PsnLoginActivity.class);
        }
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        switch (this.contractType) {
            default:
                // ActivityResultContract's default returns null, so no result is ever given
                // without launching.
                return super.getSynchronousResult(context, obj);
        }
    }
}
