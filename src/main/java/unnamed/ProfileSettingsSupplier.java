package unnamed;

import androidx.activity.ComponentActivity;

import com.bellarex.psplay.EditProfilesActivity;

import kotlin.jvm.functions.Function0;

/**
 * One supplier class covers three activity lookups, chosen by supplierIndex.
 */
public final class ProfileSettingsSupplier implements Function0 {

    public final EditProfilesActivity activity;

    public final int supplierIndex;

    public ProfileSettingsSupplier(EditProfilesActivity activity, int i) {
        this.supplierIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 returns the view model store and 1 the default factory. Every other value, including a
        // negative one, returns the default creation extras.
        int i = this.supplierIndex;
        ComponentActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                return baseActivity.getViewModelStore();
            case 1:
                return baseActivity.getDefaultViewModelProviderFactory();
            default:
                return baseActivity.getDefaultViewModelCreationExtras();
        }
    }
}
