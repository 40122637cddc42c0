package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row's click on the orientation screen's dialog state (written: the first commit calls it, as dy1 in
 * SettingsPanelContent2 1, but has no body for it): kind 2 opens the stream orientation choice ("streaming"), kind 3
 * the gamepad orientation choice ("orientation"), the keys AppUtils2.OrientationSection shows its dialogs for.
 */
public final class OrientationDialogOpener implements Function0 {
    public final MutableState state;
    public final int kind;

    public OrientationDialogOpener(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.state.setValue("streaming");
                return Unit.INSTANCE;
            case 3:
                this.state.setValue("orientation");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("OrientationDialogOpener " + this.kind + " is not in the build");
        }
    }
}
