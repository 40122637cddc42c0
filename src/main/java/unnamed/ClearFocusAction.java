package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the register screen outside its fields (kind 2): while the keyboard is open the field loses focus (the
 * keyboard closes with it) and the screen notes that the focus was cleared.
 */
public final class ClearFocusAction implements Function1 {
    public final FocusRequester focusRequester;
    public final boolean imeVisible;
    public final FocusManager focusManager;
    public final MutableState focusCleared;
    public final int kind;

    public ClearFocusAction(FocusRequester focusRequester, boolean imeVisible, FocusManager focusManager,
            MutableState focusCleared, int kind) {
        this.focusRequester = focusRequester;
        this.imeVisible = imeVisible;
        this.focusManager = focusManager;
        this.focusCleared = focusCleared;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object offset) {
        if (imeVisible) {
            focusManager.clearFocus(true);
            focusCleared.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
