package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TroubleshootScreenKt.StepButton with the same arguments (kind 19; StepToggle's kind 9 is ScreenContent's). */
public final class StepButtonRestarter implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final MutableInteractionSource source;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public StepButtonRestarter(Function0 onClick, MutableInteractionSource source, Modifier modifier, int changed, int kind) {
        this.onClick = onClick;
        this.source = source;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TroubleshootScreenKt.StepButton(onClick, source, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
