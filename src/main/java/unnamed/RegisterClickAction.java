package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The register button (kind 0). The first press marks the form submitted, so empty fields show their errors from then
 * on. A remote registration, and a local one by PSN login once the PIN is complete, go to the sign-in step
 * (onPsnLogin); a local one by user name or account id goes to the pairing (onSubmit) once its fields are complete.
 */
public final class RegisterClickAction implements Function0 {
    public final ConsoleSettings state;
    public final Function1 onPsnLogin;
    public final PairingMode linkMethod;
    public final boolean fieldsComplete;
    public final Function1 onSubmit;
    public final boolean pinComplete;
    public final MutableState submitted;
    public final int kind;

    public RegisterClickAction(ConsoleSettings state, Function1 onPsnLogin, PairingMode linkMethod,
            boolean fieldsComplete, Function1 onSubmit, boolean pinComplete, MutableState submitted, int kind) {
        this.state = state;
        this.onPsnLogin = onPsnLogin;
        this.linkMethod = linkMethod;
        this.fieldsComplete = fieldsComplete;
        this.onSubmit = onSubmit;
        this.pinComplete = pinComplete;
        this.submitted = submitted;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        submitted.setValue(Boolean.TRUE);
        if (state.registrationMode == RegistrationMode.REMOTE) {
            onPsnLogin.invoke(state);
        } else if (linkMethod == PairingMode.PSN_LOGIN) {
            if (pinComplete) {
                onPsnLogin.invoke(state);
            }
        } else if (fieldsComplete) {
            onSubmit.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
