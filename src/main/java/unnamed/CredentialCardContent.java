package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The advanced card's content (AccountIds.advancedCredentialFields; not in the first commit, written from its
 * captures): RegistrationFormBridges.credentialCard.
 */
public final class CredentialCardContent implements Function2 {
    public final Function1 onSubmit;
    public final FocusRequester focusRequester;
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String usernameError;
    public final String accountIdError;

    public CredentialCardContent(Function1 onSubmit, FocusRequester focusRequester, ConsoleSettings state, Function1 onStateChange,
            String usernameError, String accountIdError) {
        this.onSubmit = onSubmit;
        this.focusRequester = focusRequester;
        this.state = state;
        this.onStateChange = onStateChange;
        this.usernameError = usernameError;
        this.accountIdError = accountIdError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RegistrationFormBridges.credentialCard(onSubmit, focusRequester, state, onStateChange, usernameError, accountIdError, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
