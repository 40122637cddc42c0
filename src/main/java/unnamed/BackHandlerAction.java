package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The register screen's back (kind 5): an open keyboard is closed first; otherwise the screen's onBack runs. */
public final class BackHandlerAction implements Function0 {
    public final boolean imeVisible;
    public final SoftwareKeyboardController keyboard;
    public final Function0 onBack;
    public final int kind;

    public BackHandlerAction(boolean imeVisible, SoftwareKeyboardController keyboard, Function0 onBack, int kind) {
        this.imeVisible = imeVisible;
        this.keyboard = keyboard;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (imeVisible && keyboard != null) {
            keyboard.hide();
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
