package unnamed;

import com.bellarex.psplay.EditProfilesActivity;

/**
 * One supplier class covers three activity lookups, chosen by supplierIndex.
 */
public final class ProfileSettingsSupplier implements ts1 {

    public final EditProfilesActivity activity;

    public final int supplierIndex;

    public ProfileSettingsSupplier(EditProfilesActivity activity, int i) {
        this.supplierIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        // 0 returns t() and 1 returns K(). Every other value, including a negative one, returns
        // u().
        int i = this.supplierIndex;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                return baseActivity.t();
            case 1:
                return baseActivity.K();
            default:
                return baseActivity.u();
        }
    }
}
