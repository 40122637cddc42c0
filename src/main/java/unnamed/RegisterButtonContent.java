package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The register button's label (kind 0: "Register PS5" / "Register PS4"), in the button's content colour; kind 2, a
 * registration mode button's label (AccountIds.registrationModeSelector, g96). */
public final class RegisterButtonContent implements Function3 {
    public final ConsoleSettings state;
    public final String label;
    public final PairingMode linkMethod;
    public final int kind;

    public RegisterButtonContent(ConsoleSettings state, String label, PairingMode linkMethod, int kind) {
        this.state = state;
        this.label = label;
        this.linkMethod = linkMethod;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(((Integer) changed & 0x11) != 16, (Integer) changed & 1)) {
            ComposeBridges.Text(label, composerImpl.consume(TypographyKt.getLocalTypography()).getLabelLarge(),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
