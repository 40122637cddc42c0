package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 27: a "link a console" entry of the main screen was used (its AnalyticsEvent: top bar, details button,
 * carousel card): the entry is kept as the pending source and the console registration screen opens; returning
 * home (TaskAction 25) hands the source on to the screen.
 */
public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final NavHostController navController;
    public final MutableState pendingSource;

    public MultiActionLambda(NavHostController navController, MutableState pendingSource, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.pendingSource = pendingSource;
    }

    @Override
    public Object invoke(Object event) {
        switch (this.kind) {
            case 27:
                this.pendingSource.setValue((AnalyticsEvent) event);
                this.navController.navigate("tv_register_console");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MultiActionLambda kind " + this.kind);
        }
    }
}
