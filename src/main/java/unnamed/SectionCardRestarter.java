package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** UiHelpers.SectionCard's restarter: runs it again with the arguments it was called with. */
public final class SectionCardRestarter implements Function2 {
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public SectionCardRestarter(Modifier modifier, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiHelpers.SectionCard(modifier, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
