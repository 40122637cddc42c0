package unnamed;

import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity;

public final class GameWidgetConfigSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final PxPlayGameWidgetConfigActivity activity;

    public GameWidgetConfigSupplier(PxPlayGameWidgetConfigActivity pxPlayGameWidgetConfigActivity, int i) {
        this.kind = i;
        this.activity = pxPlayGameWidgetConfigActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 supplies the view model store, kind 1 the factory, every other kind the creation extras. The activity is asked on each
        // call, so nothing is cached.
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
