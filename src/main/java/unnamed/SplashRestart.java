package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs UiComposables.splashScreen with the same arguments (kind 2; written from its call site). */
public final class SplashRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onFinished;
    private final Modifier modifier;
    private final boolean forceDark;
    private final int changed;
    private final int defaults;
    private final int kind;

    public SplashRestart(Function0 onFinished, Modifier modifier, boolean forceDark, int changed, int defaults, int kind) {
        this.onFinished = onFinished;
        this.modifier = modifier;
        this.forceDark = forceDark;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind != 2) {
            throw new IllegalStateException("SplashRestart kind " + kind);
        }
        UiComposables.splashScreen(onFinished, modifier, forceDark, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
