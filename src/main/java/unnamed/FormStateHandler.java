package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from LoginFormContent (the first commit has no body for it): kind 0, the licence form's tap handler
 * (ComposeBridges.tapGestures gives it the tap's Offset): a tap beside the fields closes the keyboard when
 * hideKeyboardOnTap is set.
 */
public final class FormStateHandler implements Function1 {
    public final int kind;
    public final SoftwareKeyboardController keyboard;
    public final boolean hideKeyboardOnTap;

    public FormStateHandler(int kind, SoftwareKeyboardController keyboard, boolean hideKeyboardOnTap) {
        this.kind = kind;
        this.keyboard = keyboard;
        this.hideKeyboardOnTap = hideKeyboardOnTap;
    }

    @Override
    public final Object invoke(Object offset) {
        switch (kind) {
            case 0:
                if (hideKeyboardOnTap && keyboard != null) {
                    keyboard.hide();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FormStateHandler kind " + kind + " is not written");
        }
    }
}
