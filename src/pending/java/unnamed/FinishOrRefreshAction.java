/*
 * Zero-argument action bound to an EditProfilesActivity: mode 0 finishes the activity, and every
 * other mode posts the unit value to its refreshEvents.
 */
package unnamed;

import com.bellarex.psplay.EditProfilesActivity;

public final class FinishOrRefreshAction implements NoArgFunction {
    public final int mode;
    public final EditProfilesActivity activity;

    public FinishOrRefreshAction(final EditProfilesActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final EditProfilesActivity activity = this.activity;
        switch (mode) {
            case 0: {
                final int stabilityFlags = EditProfilesActivity.stabilityFlags;
                activity.finish();
                return unit;
            }
            // Any nonzero mode, not just 1, takes this branch, and it leaves the activity open.
            default:
                activity.refreshEvents.post(unit);
                return unit;
        }
    }
}
