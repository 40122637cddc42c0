package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ConsoleSettingsScreenKt.StatusBadge's restart (written: the first commit names it): the badge again. */
public final class StatusBadgeUpdate implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final Function0 onClick;
    private final Modifier modifier;
    private final int changed;

    public StatusBadgeUpdate(String label, boolean selected, Function0 onClick, Modifier modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ConsoleSettingsScreenKt.StatusBadge(label, selected, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
