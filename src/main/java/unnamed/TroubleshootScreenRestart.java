package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes TroubleshootScreenKt.PsnTroubleshootScreen with the same arguments. */
public final class TroubleshootScreenRestart implements Function2<Composer, Integer, Unit> {
    public final String heading;
    public final Function1 sideContent;
    public final Function0 onTryAgain;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;

    public TroubleshootScreenRestart(String heading, Function1 sideContent, Function0 onTryAgain, Function0 onClose, Modifier modifier, int changed) {
        this.heading = heading;
        this.sideContent = sideContent;
        this.onTryAgain = onTryAgain;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TroubleshootScreenKt.PsnTroubleshootScreen(heading, sideContent, onTryAgain, onClose, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
