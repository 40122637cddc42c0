package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 2: the home's info button (ConnectionContentHost hands it to tv_home beside the focus-restore flag that
 * PreviousRouteTracker sets on the way back from tv_info): opens the info sheet.
 */
public final class NavControllerLambda implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavControllerLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.navController.navigate("tv_info");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavControllerLambda kind " + this.kind);
        }
    }
}
