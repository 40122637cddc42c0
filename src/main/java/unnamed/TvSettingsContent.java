package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bellarex.psplay.TvSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings activity's content (written: not in the first commit): kind 0 puts kind 1 in the TV theme; kind 1 is
 * the settings' nav graph (SwitchedFunction 20) from settings_root. A screen's back goes to the one before; back from
 * the root closes the activity (TaskDispatcher 27).
 */
public final class TvSettingsContent implements Function2<Composer, Integer, Unit> {
    public final TvSettingsActivity activity;
    public final int kind;

    public TvSettingsContent(TvSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(-1508355107, true,
                    new TvSettingsContent(activity, 1), composerImpl, 54), composerImpl, 48);
        } else {
            SettingsScreens.settingsHost(new TaskDispatcher(activity, 27), composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
