/*
 * Zero-argument action that closes a dialog and then notifies the caller. It sets visible to
 * false, clears errorMessage and pendingItem to null, runs callback, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetAction2 implements Function0 {

    public final int phase;
    public final Function0 callback;
    public final MutableState visible;
    public final MutableState errorMessage;
    public final MutableState pendingItem;

    public ResetAction2(Function0 callback, MutableState visible, MutableState errorMessage, MutableState pendingItem, int phase) {
        this.phase = phase;
        this.callback = callback;
        this.visible = visible;
        this.errorMessage = errorMessage;
        this.pendingItem = pendingItem;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int phase = this.phase;
        Unit unit = Unit.INSTANCE;
        MutableState pendingItem = this.pendingItem;
        MutableState errorMessage = this.errorMessage;
        MutableState visible = this.visible;
        Function0 callback = this.callback;
        // Both branches have the same body, so phase has no effect on the outcome.
        switch (phase) {
            case 0:
                visible.setValue(Boolean.FALSE);
                errorMessage.setValue(null);
                pendingItem.setValue(null);
                // callback runs last, so anything it reads from the three states already sees the
                // closed, cleared values.
                callback.invoke();
                return unit;
            default:
                visible.setValue(Boolean.FALSE);
                errorMessage.setValue(null);
                pendingItem.setValue(null);
                callback.invoke();
                return unit;
        }
    }
}
