/*
 * Wraps one target object and a kind code so that a single instance can serve as an
 * activity-result callback, an index predicate or a window-insets listener. Both fields are fixed
 * at construction, and each callback casts target according to kind. Sign-in results do one of
 * three things: pass an account ID back to the caller and close the screen, forward a redirect URL
 * to the screen's handleRedirectUrl, or close the screen unless a login or redirect is still
 * running. Insets for kind 7 become horizontal padding, test() defers to a FrameReorderer, and
 * setWakeUiBusy stores a per-widget flag in shared preferences before asking the widgets to
 * refresh.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.widget.Toast;

import com.bellarex.psplay.EditProfilesActivity;
import com.bellarex.psplay.PsnLoginActivity;
import com.bellarex.psplay.TvEditProfilesActivity;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.psplay.TvPsnQrLoginActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

/**
 * One object serving several callback interfaces. Where a method switches on kind, kind picks the
 * role, and target must be of the type that branch casts it to; a mismatch fails with
 * ClassCastException at call time. Kinds 6 and 15 (the account profiles screen's sign-in, phone and TV) take a PsnLoginResult.
 * Kind 3 (target the Application) is the console widget's wake-ups' factory: setWakeUiBusy. The other kinds stand in
 * ConsoleSyncFactory.2.java until their code builds.
 */
public final class ConsoleSyncFactory implements ActivityResultCallback, IndexPredicate,
        androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * Each callback casts this object to the type its kind expects; it is never reassigned after
     * the constructor.
     */
    public final Object target;
    /**
     * Selects the branch in onApplyWindowInsets and onActivityResult; test() and setWakeUiBusy
     * ignore it.
     */
    public final int kind;

    public ConsoleSyncFactory(
            final Object o, int kind
    ) {
        this.kind = kind;
        this.target = o;
    }

    /**
     * The insets object is returned as received, so it still reaches child views. Kind 7 (the gamepad screen's
     * content) is here; kind 12 and the default (the second display's presentations) wait in ConsoleSyncFactory.2.java.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(android.view.View v, androidx.core.view.WindowInsetsCompat insets) {
        int psnLogin1BottomBarViewStart;
        int psnLogin1BottomBarViewStart2;
        // Any kind other than 7 falls through and leaves the padding unchanged.
        switch (kind) {
            case 7:
                com.bellarex.psplay.GamepadActivity gamepadActivity = (com.bellarex.psplay.GamepadActivity) target;
                byte[] sharedBytes = com.bellarex.psplay.GamepadActivity.sharedBuffer;
                androidx.core.view.DisplayCutoutCompat cutout = insets.getDisplayCutout();
                // A null cutout yields zero padding on both sides, which also clears any padding
                // set by an earlier pass.
                psnLogin1BottomBarViewStart = cutout != null ? cutout.getSafeInsetLeft() : 0;
                psnLogin1BottomBarViewStart2 = cutout != null ? cutout.getSafeInsetRight() : 0;
                // Only left and right are padded; top and bottom are forced to 0 on every pass.
                gamepadActivity.contentLayout.setPadding(psnLogin1BottomBarViewStart, 0, psnLogin1BottomBarViewStart2, 0);
                break;
        }
        return insets;
    }

    /**
     * Dispatches a result by kind. obj must match what each branch casts to: an ActivityResult
     * for 11.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult;
        Intent intent;
        String string;
        BaseBundle extras;
        // Kinds 6, 15, 11, 16 and 17 are handled, and any other kind throws
        // UnsupportedOperationException. Kinds 16 and 17 also expect an ActivityResult.
        switch (kind) {
            case 6:
                EditProfilesActivity editProfilesActivity = (EditProfilesActivity) this.target;
                int profilesInitialValue = EditProfilesActivity.INITIAL_VALUE;
                // Only the enum ordinal of the switchAccount outcome is used, and it picks which
                // toast to show.
                int ordinal = editProfilesActivity.viewModelLazy.getValue().switchAccount((PsnLoginResult) obj).ordinal();
                // Ordinals 0 and 1 each show a short toast (duration 0). 2 is accepted silently,
                // and any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        Toast.makeText(editProfilesActivity, editProfilesActivity.getString(R.string.edit_profiles_wrong_account), 0).show();
                    }
                } else {
                    Toast.makeText(editProfilesActivity, editProfilesActivity.getString(R.string.edit_profiles_tokens_refreshed), 0).show();
                }
                break;
            case 15:
                TvEditProfilesActivity tvEditProfilesActivity = (TvEditProfilesActivity) this.target;
                int tvProfilesInitialValue = TvEditProfilesActivity.INITIAL_VALUE;
                // Handles the three outcomes the same way as kind 6, but reaches the view model
                // through profileViewModel and a cast to ProfileViewModel.
                int tvOrdinal = ((ProfileViewModel) tvEditProfilesActivity.profileViewModel.getValue()).switchAccount((PsnLoginResult) obj).ordinal();
                if (tvOrdinal != 0) {
                    if (tvOrdinal != 1) {
                        if (tvOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        Toast.makeText(tvEditProfilesActivity, tvEditProfilesActivity.getString(R.string.edit_profiles_wrong_account), 0).show();
                    }
                } else {
                    Toast.makeText(tvEditProfilesActivity, tvEditProfilesActivity.getString(R.string.edit_profiles_tokens_refreshed), 0).show();
                }
                break;
            case 11:
                final PsnLoginActivity psnLoginActivity = (PsnLoginActivity) this.target;
                int loginInitialValue = PsnLoginActivity.INITIAL_VALUE;
                activityResult = (ActivityResult) obj;
                intent = activityResult.getData();
                // -1 is Activity.RESULT_OK; cancelled or failed results skip straight to the
                // finish check below.
                if (activityResult.getResultCode() == -1) {
                    // An account ID in the extras means sign-in is complete, so the whole returned
                    // intent goes back to the caller.
                    if (intent != null && (extras = intent.getExtras()) != null && extras.containsKey(IntentMsg.ACCOUNT_ID.toString())) {
                        psnLoginActivity.setResult(-1, intent);
                        psnLoginActivity.finish();
                        break;
                    }
                    string = null;
                    if (intent != null && (extras = intent.getExtras()) != null) {
                        string = extras.getString(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString());
                    }
                    // Mapping null to an empty string lets one isBlank check cover a missing,
                    // empty or whitespace-only URL.
                    if (string == null) {
                        string = "";
                    }
                    if (!StringsKt.isBlank(string)) {
                        // The screen stays open while the redirect URL is handled.
                        psnLoginActivity.handleRedirectUrl(string);
                        break;
                    }
                }
                // Reached on a non-OK result, or on an OK result with neither an account ID nor a
                // usable URL; the screen stays open while redirectInProgress is true.
                if (!psnLoginActivity.redirectInProgress) {
                    psnLoginActivity.finish();
                }
                break;
            case 16:
                TvPsnLoginActivity tvPsnLoginActivity = (TvPsnLoginActivity) this.target;
                int tvLoginInitialValue = TvPsnLoginActivity.INITIAL_VALUE;
                activityResult = (ActivityResult) obj;
                intent = activityResult.getData();
                // Unlike kind 11, extras are read only on RESULT_OK, so a cancelled result that
                // carries data still ends at the loginInProgress check.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                if (extras != null && extras.containsKey(IntentMsg.ACCOUNT_ID.toString())) {
                    tvPsnLoginActivity.setResult(-1, intent);
                    tvPsnLoginActivity.finish();
                } else {
                    if (extras != null) {
                        string = extras.getString(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString());
                    } else {
                        string = null;
                    }
                    if (string == null) {
                        string = "";
                    }
                    if (!StringsKt.isBlank(string)) {
                        tvPsnLoginActivity.handleRedirectUrl(string);
                    } else if (!tvPsnLoginActivity.loginInProgress) {
                        tvPsnLoginActivity.finish();
                    }
                }
                break;
            case 17:
                TvPsnQrLoginActivity tvPsnQrLoginActivity = (TvPsnQrLoginActivity) this.target;
                int qrLoginInitialValue = TvPsnQrLoginActivity.INITIAL_VALUE;
                activityResult = (ActivityResult) obj;
                intent = activityResult.getData();
                final String stringExtra = intent != null ? intent.getStringExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString()) : null;
                // Only RESULT_OK with a non-blank redirect URL acts; any other result leaves the
                // QR screen open and sets no result.
                if (activityResult.getResultCode() == -1 && stringExtra != null && !StringsKt.isBlank(stringExtra)) {
                    // The reply is a new intent that carries only the redirect URL, not the
                    // received intent with its other extras.
                    Intent intentPutExtra = new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), stringExtra);
                    tvPsnQrLoginActivity.setResult(-1, intentPutExtra);
                    tvPsnQrLoginActivity.finish();
                }
                break;
            default:
                throw new UnsupportedOperationException("ConsoleSyncFactory kind " + kind + " is not in the build");
        }
    }

    @Override
    public boolean test(int index) {
        // Returns whatever isOutsideWindow reports for the index; target must be a FrameReorderer
        // whatever kind is.
        return ((FrameReorderer) target).isOutsideWindow(index);
    }

    public void setWakeUiBusy(String appWidgetId, boolean busy) {
        Application context = (Application) this.target;
        // Colons become underscores in the key; for example, an ID of "a:b" gives the key
        // "wake_ui_busy_a_b".
        String safeId = appWidgetId.replace(':', '_');
        String busyKey = "wake_ui_busy_".concat(safeId);
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("pxplay_console_widget_config", Context.MODE_PRIVATE).edit();
        // Clearing busy removes the key instead of storing false, so an absent key is the not-busy
        // state.
        if (busy) {
            editor.putBoolean(busyKey, true);
        } else {
            editor.remove(busyKey);
        }
        // commit() writes synchronously, so the change is stored before bumpWidgets is called.
        editor.commit();
        ConsoleWidgetBumpKt.bumpWidgets(context);
    }
}
