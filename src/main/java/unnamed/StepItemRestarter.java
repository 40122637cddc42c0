package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TvQrLoginScreen.stepItem with the same arguments. */
public final class StepItemRestarter implements Function2<Composer, Integer, Unit> {
    public final int number;
    public final String body;
    public final int changed;

    public StepItemRestarter(int number, String body, int changed) {
        this.number = number;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        TvQrLoginScreen.stepItem(number, body, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
