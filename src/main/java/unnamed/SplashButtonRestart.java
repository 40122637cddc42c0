package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** u50: re-runs SplashScreenKt.SplashButton with the same arguments (written from its call site). */
public final class SplashButtonRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0 onClick;
    private final int changed;

    public SplashButtonRestart(String text, Function0 onClick, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SplashScreenKt.SplashButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
