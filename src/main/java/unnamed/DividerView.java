package unnamed;

import android.content.Context;
import android.view.View;

/** A thin line between rows of a cutout editor menu (kind 1); its colour is its background. */
public final class DividerView extends View {
    public final int kind;

    public DividerView(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
