package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs RemotePlayUi.startupDialogs with the same arguments (written from its call site). */
public final class StartupDialogsRestart implements Function2<Composer, Integer, Unit> {
    private final PreferenceManager manager;
    private final boolean visible;
    private final boolean compact;
    private final boolean checksEnabled;
    private final Function0 onLicenseAction;
    private final int changed;
    private final int defaults;

    public StartupDialogsRestart(PreferenceManager manager, boolean visible, boolean compact, boolean checksEnabled,
            Function0 onLicenseAction, int changed, int defaults) {
        this.manager = manager;
        this.visible = visible;
        this.compact = compact;
        this.checksEnabled = checksEnabled;
        this.onLicenseAction = onLicenseAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        RemotePlayUi.startupDialogs(manager, visible, compact, checksEnabled, onLicenseAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
