package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The settings_root destination of the settings' nav graph (SwitchedFunction 20; the first commit's m35, written):
 * the settings' sections, each opening its route on navController. onSearchClick is kept as the graph passes it: the
 * settings search is not in the first commit.
 */
public final class SettingsRootScreen implements Function4 {
    public final NavHostController navController;
    public final Function0 onSearchClick;

    public SettingsRootScreen(NavHostController navController, Function0 onSearchClick) {
        this.navController = navController;
        this.onSearchClick = onSearchClick;
    }

    /** The nav destination's content: (AnimatedContentScope, NavBackStackEntry, Composer, changed). */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        SettingsScreens.settingsRoot(this.navController, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
