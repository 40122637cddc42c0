package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of AboutScreenKt.SplashScreen (kind 0, the only one the tree makes): runs it again with the caller's flags.
 */
public final class ScreenRestartLambda implements Function2 {
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind != 0) {
            throw new IllegalArgumentException("ScreenRestartLambda kind " + kind);
        }
        AboutScreenKt.SplashScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
