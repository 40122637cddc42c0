/*
 * Supplies one of three view-model inputs from a ButtonMappingActivity, chosen by the kind fixed
 * at construction: kind 0 gives the default view-model provider factory, kind 1 the view-model
 * store, and any other kind the default creation extras.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

import kotlin.jvm.functions.Function0;

public final class ButtonMappingTitleSupplier implements Function0 {
    public final int kind;
    public final ButtonMappingActivity activity;

    public ButtonMappingTitleSupplier(ButtonMappingActivity buttonMappingActivity, int kind) {
        this.kind = kind;
        this.activity = buttonMappingActivity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity baseActivity;
        // Any kind other than 0 or 1, negatives included, falls to the creation extras branch.
        switch (this.kind) {
            case 0: {
                baseActivity = this.activity;
                return baseActivity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                baseActivity = this.activity;
                return baseActivity.getViewModelStore();
            }
            default: {
                baseActivity = this.activity;
                return baseActivity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
