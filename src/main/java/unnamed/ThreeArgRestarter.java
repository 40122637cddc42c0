package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.errorState with the same arguments (kind 8: the only use). */
public final class ThreeArgRestarter implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final LinkFailure errorKind;
    public final Function0 onRetry;
    public final FocusRequester focusHandler;

    public ThreeArgRestarter(int changed, int kind, LinkFailure errorKind, Function0 onRetry, FocusRequester focusHandler) {
        this.changed = changed;
        this.kind = kind;
        this.errorKind = errorKind;
        this.onRetry = onRetry;
        this.focusHandler = focusHandler;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.errorState(errorKind, onRetry, focusHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
