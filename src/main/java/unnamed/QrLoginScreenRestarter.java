package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.qrLoginScreen with the same arguments. */
public final class QrLoginScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final QrLoginState state;
    public final Function0 onCancel;
    public final Function0 onOpenInBrowser;
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;

    public QrLoginScreenRestarter(QrLoginState state, Function0 onCancel, Function0 onOpenInBrowser, Function0 onBack, Modifier modifier, int changed) {
        this.state = state;
        this.onCancel = onCancel;
        this.onOpenInBrowser = onOpenInBrowser;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.qrLoginScreen(state, onCancel, onOpenInBrowser, onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
