package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.qrLoginView with the same state (kind 4: the only use). */
public final class OneArgRestarter implements Function2<Composer, Integer, Unit> {
    public final QrLoginState state;
    public final int changed;
    public final int kind;

    public OneArgRestarter(QrLoginState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.qrLoginView(state, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
