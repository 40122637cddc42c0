package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** c95: re-runs SplashScreenKt.SplashScreen with the same arguments (written from its call site). */
public final class SplashScreenRestart implements Function2<Composer, Integer, Unit> {
    private final PreferenceManager prefs;
    private final Function0 onAccepted;
    private final Modifier modifier;
    private final int changed;

    public SplashScreenRestart(PreferenceManager prefs, Function0 onAccepted, Modifier modifier, int changed) {
        this.prefs = prefs;
        this.onAccepted = onAccepted;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SplashScreenKt.SplashScreen(prefs, onAccepted, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
