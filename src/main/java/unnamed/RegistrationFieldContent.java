package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The text field inside a TV registration field's frame (not in the first commit, written from AccountIds): kind 5
 * the PIN (number keyboard), 4 the user name, 3 the account id; typing hands onStateChange a copy of the form with
 * that value.
 */
public final class RegistrationFieldContent implements Function2 {
    public final ConsoleSettings state;
    public final FocusRequester fieldFocus;
    public final String error;
    public final Function1 onStateChange;
    public final int kind;

    public RegistrationFieldContent(ConsoleSettings state, FocusRequester fieldFocus, String error, Function1 onStateChange, int kind) {
        this.state = state;
        this.fieldFocus = fieldFocus;
        this.error = error;
        this.onStateChange = onStateChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String value;
            switch (kind) {
                case 5: value = state.portText; break;
                case 4: value = state.usernameInput; break;
                case 3: value = state.accountIdInput; break;
                default: throw new IllegalArgumentException("RegistrationFieldContent kind " + kind);
            }
            RegistrationFormBridges.registrationField(value, error, fieldFocus, kind == 5, this::change, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit change(String text) {
        ConsoleSettings next;
        if (kind == 5) {
            next = ConsoleSettings.copy(state, null, null, text, null, false, null, null, null, null, false, 1023 & ~4);
        } else if (kind == 4) {
            next = ConsoleSettings.copy(state, null, null, null, null, false, null, null, text, null, false, 1023 & ~128);
        } else {
            next = ConsoleSettings.copy(state, null, null, null, null, false, null, null, null, text, false, 1023 & ~256);
        }
        onStateChange.invoke(next);
        return Unit.INSTANCE;
    }
}
