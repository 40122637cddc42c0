package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from LoginFormContent (the first commit has no body for it): the content of one licence form field,
 * kind 0 the e-mail, kind 1 the licence key (LicenseActivationScreenKt.LicenseField), read-only while loading.
 * UiHelpers' register form builds it too (state, focusRequester, error, onStateChange, kind): the field of the form's
 * ConsoleSettings that kind names (0 account id, 1 PSN user name, 2 PIN) with its error (RegisterFormBridges.formField).
 */
public final class FieldContent implements Function2 {
    public final FocusRequester focusRequester;
    public final boolean isLoading;
    public final String text;
    public final Function1 onChange;
    public final int kind;
    public final ConsoleSettings form;

    public FieldContent(ConsoleSettings form, FocusRequester focusRequester, String error, Function1 onStateChange,
            int kind) {
        this.form = form;
        this.focusRequester = focusRequester;
        this.isLoading = false;
        this.text = error;
        this.onChange = onStateChange;
        this.kind = kind;
    }

    public FieldContent(FocusRequester focusRequester, boolean isLoading, String text, Function1 onChange, int kind) {
        this.focusRequester = focusRequester;
        this.isLoading = isLoading;
        this.text = text;
        this.onChange = onChange;
        this.kind = kind;
        this.form = null;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (form != null) {
                RegisterFormBridges.formField(form, focusRequester, text, onChange, kind, composer, 0);
                return Unit.INSTANCE;
            }
            LicenseActivationScreenKt.LicenseField(focusRequester, isLoading, text, onChange, kind, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
