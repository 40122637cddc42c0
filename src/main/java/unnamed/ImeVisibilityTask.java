package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The register screen's effect on a change of the keyboard's visibility: once the keyboard has gone, no field counts as
 * the one being typed into; the visibility seen last is kept.
 */
public final class ImeVisibilityTask implements Function2 {
    public final boolean imeVisible;
    public final MutableState imeState;
    public final MutableState focusedField;

    public ImeVisibilityTask(boolean imeVisible, MutableState imeState, MutableState focusedField,
            Continuation continuation) {
        this.imeVisible = imeVisible;
        this.imeState = imeState;
        this.focusedField = focusedField;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if ((Boolean) imeState.getValue() && !imeVisible) {
            focusedField.setValue(null);
        }
        imeState.setValue(imeVisible);
        return Unit.INSTANCE;
    }
}
