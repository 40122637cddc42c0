package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 27: a "link a console" entry of the main screen was used (its AnalyticsEvent: top bar, details button,
 * carousel card): the entry is kept as the pending source and the console registration screen opens; returning
 * home (TaskAction 25) hands the source on to the screen. The two-argument form is a recently played card's layer
 * (RecentGamesComponents): the focus/hover scale, and the entrance fading and growing the card in.
 */
public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final NavHostController navController;
    public final MutableState pendingSource;
    public final Animatable entrance;
    public final State scale;

    public MultiActionLambda(NavHostController navController, MutableState pendingSource, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.pendingSource = pendingSource;
        this.entrance = null;
        this.scale = null;
    }

    public MultiActionLambda(Animatable entrance, State scale) {
        this.kind = -1;
        this.navController = null;
        this.pendingSource = null;
        this.entrance = entrance;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object event) {
        switch (this.kind) {
            case -1: {
                GraphicsLayerScope layer = (GraphicsLayerScope) event;
                float shown = ((Number) this.entrance.getValue()).floatValue();
                layer.setAlpha(shown);
                layer.setScaleX(((Number) this.scale.getValue()).floatValue() * (0.9F + 0.1F * shown));
                layer.setScaleY(layer.getScaleX());
                return Unit.INSTANCE;
            }
            case 27:
                this.pendingSource.setValue((AnalyticsEvent) event);
                this.navController.navigate("tv_register_console");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MultiActionLambda kind " + this.kind);
        }
    }
}
