package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The register form's choice lists' restarter: kind 25 runs UiHelpers.OptionRadioGroup again (the PS4 firmware), kind 26
 * UiHelpers.LinkMethodSelector, with the arguments they were called with. */
public final class IndexedLambda implements Function2 {
    public final Object selected;
    public final Function1 onSelect;
    public final int changed;
    public final int kind;

    public IndexedLambda(Object selected, Function1 onSelect, int changed, int kind) {
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 25) {
            UiHelpers.OptionRadioGroup((FirmwareRange) selected, onSelect, (Composer) composer, flags);
        } else {
            UiHelpers.LinkMethodSelector((PairingMode) selected, onSelect, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
