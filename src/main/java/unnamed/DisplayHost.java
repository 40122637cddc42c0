package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Display;
import android.view.ViewGroup;

/**
 * A display the stream's views can be put on (the cutouts' second display, a presentation): its context and root
 * view, the margins and child index a view added to the root takes, and whether it has a touchscreen of its own.
 */
public interface DisplayHost {
    boolean isDisplayUsable();

    int getZOrder();

    Context getContext();

    Display getDisplay();

    Rect getBounds();

    ViewGroup getRoot();
}
