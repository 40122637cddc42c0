package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import com.bellarex.psplay.model.RecentlyPlayedGame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Split (A.2 convention): the main screen's kinds on its game launch helper (constructor (ConsoleSettingsHelper,
// kind), Function1) stand here; the first commit's SettingsLambda, the TV stream settings sections (TripleArgFunction,
// constructors on StreamSettingsViewModel), stands in src/pending/java/unnamed/SettingsLambda.2.java.

/**
 * The main screen's Function1 on its ConsoleSettingsHelper (RegistrationScreenKt): kind 1 is the helper's
 * DisposableEffect (leaving the composition ends the launch under way), kind 2 starts the chosen recently played
 * game.
 */
public final class SettingsLambda implements Function1 {
    public final int classId;
    public final ConsoleSettingsHelper settingsHelper;

    public SettingsLambda(ConsoleSettingsHelper settingsHelper, int classId) {
        this.classId = classId;
        this.settingsHelper = settingsHelper;
    }

    @Override
    public final Object invoke(Object arg) {
        ConsoleSettingsHelper helper = this.settingsHelper;
        switch (this.classId) {
            case 1: {
                ((DisposableEffectScope) arg).getClass();
                DisposableEffectResult result = helper::stop;
                return result;
            }
            case 2:
                helper.launch((RecentlyPlayedGame) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsLambda kind " + this.classId);
        }
    }
}
