package unnamed;

import com.bellarex.psplay.EditProfilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its callers (EditProfilesContent's two activity callbacks of UiComposables.editProfilesScreen):
 * kind 0 closes the screen (back), kind 1 starts the sign-in for the selected account (the state's link / refresh
 * action), whose result ProfileViewModel.switchAccount applies (ConsoleSyncFactory 6).
 */
public final class ActivityAction implements Function0<Unit> {
    public final EditProfilesActivity activity;
    public final int kind;

    public ActivityAction(EditProfilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.loginLauncher.launch(null);
        }
        return Unit.INSTANCE;
    }
}
