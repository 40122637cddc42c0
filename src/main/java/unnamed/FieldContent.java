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
 * UiHelpers builds another merged lambda of this name (state, focusRequester, text, onStateChange, kind) not written.
 */
public final class FieldContent implements Function2 {
    public final FocusRequester focusRequester;
    public final boolean isLoading;
    public final String text;
    public final Function1 onChange;
    public final int kind;

    public FieldContent(FocusRequester focusRequester, boolean isLoading, String text, Function1 onChange, int kind) {
        this.focusRequester = focusRequester;
        this.isLoading = isLoading;
        this.text = text;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LicenseActivationScreenKt.LicenseField(focusRequester, isLoading, text, onChange, kind, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
