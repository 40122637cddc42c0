package unnamed;

import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity;

public final class GameWidgetConfigSupplier implements ts1 {

    public final int kind;

    public final PxPlayGameWidgetConfigActivity activity;

    public GameWidgetConfigSupplier(PxPlayGameWidgetConfigActivity pxPlayGameWidgetConfigActivity, int i) {
        this.kind = i;
        this.activity = pxPlayGameWidgetConfigActivity;
    }

    @Override
    public final Object a() {
        // Kind 0 supplies t(), kind 1 K(), and every other kind u(). The activity is asked on each
        // call, so nothing is cached.
        switch (this.kind) {
            case 0:
                return this.activity.t();
            case 1:
                return this.activity.K();
            default:
                return this.activity.u();
        }
    }
}
