package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.qrCodeImage with the same arguments (kind 5: the only use). */
public final class TwoArgRestarter implements Function2<Composer, Integer, Unit> {
    public final QrCodeMatrix qrCode;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public TwoArgRestarter(QrCodeMatrix qrCode, Modifier modifier, int changed, int kind) {
        this.qrCode = qrCode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.qrCodeImage(qrCode, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
