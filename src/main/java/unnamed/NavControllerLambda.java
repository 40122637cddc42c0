package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The main screen's back action (kind 2): the navigation goes one screen back. */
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
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NavControllerLambda kind " + this.kind);
        }
    }
}
