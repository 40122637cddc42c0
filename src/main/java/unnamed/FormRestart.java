package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts of the TV registration form's pieces in AccountIds (not in the first commit; written from their callers):
 * the account-id field (0) and user-name field (1), the advanced card (2) and the settings card (3), each run again
 * with the arguments it was built with.
 */
public final class FormRestart implements Function2 {
    public final int target;
    public final ConsoleSettings state;
    public final Function1 onStateChange;
    public final String firstError;
    public final String secondError;
    public final Function1 onSubmit;
    public final FocusRequester focusRequester;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    /** The account-id field (kind 0) or the user-name field (kind 1). */
    public FormRestart(ConsoleSettings state, Function1 onStateChange, String error, Function1 onSubmit, FocusRequester focusRequester,
            int changed, int kind) {
        this(kind, state, onStateChange, error, null, onSubmit, focusRequester, null, null, changed);
    }

    /** The advanced card. */
    public FormRestart(ConsoleSettings state, Function1 onStateChange, String usernameError, String accountIdError, Function1 onSubmit,
            FocusRequester focusRequester, int changed) {
        this(2, state, onStateChange, usernameError, accountIdError, onSubmit, focusRequester, null, null, changed);
    }

    /** The settings card. */
    public FormRestart(Modifier modifier, Function2 content, int changed) {
        this(3, null, null, null, null, null, null, modifier, content, changed);
    }

    private FormRestart(int target, ConsoleSettings state, Function1 onStateChange, String firstError, String secondError,
            Function1 onSubmit, FocusRequester focusRequester, Modifier modifier, Function2 content, int changed) {
        this.target = target;
        this.state = state;
        this.onStateChange = onStateChange;
        this.firstError = firstError;
        this.secondError = secondError;
        this.onSubmit = onSubmit;
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (target) {
            case 0:
                AccountIds.accountIdField(state, onStateChange, firstError, onSubmit, focusRequester, composer, flags);
                break;
            case 1:
                AccountIds.psnUsernameField(state, onStateChange, firstError, onSubmit, focusRequester, composer, flags);
                break;
            case 2:
                AccountIds.advancedCredentialFields(state, onStateChange, firstError, secondError, onSubmit, focusRequester, composer, flags);
                break;
            default:
                AccountIds.settingsCard(modifier, content, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
