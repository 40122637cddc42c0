package unnamed;

import androidx.activity.ComponentActivity;

import com.bellarex.psplay.EditProfilesActivity;
import com.bellarex.psplay.TvEditProfilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (EditProfilesContent's two activity callbacks of UiComposables.editProfilesScreen,
 * EditProfilesContent2's of ComposeComponents.DialogContent): kind 0 closes the screen (back), kind 1 starts the
 * sign-in for the selected account (the state's link / refresh action), whose result ProfileViewModel.switchAccount
 * applies (ConsoleSyncFactory 6 on the phone, 15 on a TV).
 */
public final class ActivityAction implements Function0<Unit> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityAction(EditProfilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ActivityAction(TvEditProfilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.finish();
        } else if (activity instanceof TvEditProfilesActivity) {
            ((TvEditProfilesActivity) activity).loginLauncher.launch(null);
        } else {
            ((EditProfilesActivity) activity).loginLauncher.launch(null);
        }
        return Unit.INSTANCE;
    }
}
