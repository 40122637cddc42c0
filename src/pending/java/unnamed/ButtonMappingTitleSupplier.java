package unnamed;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

/**
 * Kind 0 returns the activity's view model factory, kind 1 its store, and any other kind its
 * creation extras. The activity is asked again on every call.
 */
public final class ButtonMappingTitleSupplier implements Function0 {
    public final int kind;
    public final ButtonMappingActivity activity;

    public ButtonMappingTitleSupplier(ButtonMappingActivity buttonMappingActivity, int kind) {
        this.kind = kind;
        this.activity = buttonMappingActivity;
    }

    @Override
    public final Object invoke() {
        BaseActivity baseActivity;
        switch (this.kind) {
            case 0: {
                baseActivity = this.activity;
                return baseActivity.viewModelFactory();
            }
            case 1: {
                baseActivity = this.activity;
                return baseActivity.viewModelStore();
            }
            default: {
                baseActivity = this.activity;
                return baseActivity.creationExtras();
            }
        }
    }
}
