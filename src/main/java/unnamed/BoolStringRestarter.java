package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.waitingIndicator with the same arguments (kind 1: the only use). */
public final class BoolStringRestarter implements Function2<Composer, Integer, Unit> {
    public final boolean flag;
    public final String text;
    public final int changed;
    public final int kind;

    public BoolStringRestarter(boolean flag, String text, int changed, int kind) {
        this.flag = flag;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.waitingIndicator(text, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
