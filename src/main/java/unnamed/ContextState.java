package unnamed;

import android.content.Context;

/**
 * What ComposeSurfaceDefaults.SurfaceBackdrop remembers per Context and hands to its content (written from that call
 * site): whether the context's device is a television, which the content reads through
 * ComposeSurfaceDefaults.shapeDefaults (false when no theme provides it).
 */
public final class ContextState {
    public final boolean television;

    public ContextState(Context context) {
        this.television = AppUtils3.isTelevision(context);
    }
}
