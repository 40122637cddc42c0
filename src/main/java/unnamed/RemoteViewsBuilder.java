/*
 * Wraps Android's RemoteViews constructor that takes a map from widget size to layout, so the host
 * can pick a layout for each size.
 */
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class RemoteViewsBuilder {
    public static final RemoteViewsBuilder INSTANCE = new RemoteViewsBuilder();

    public final RemoteViews createRemoteViews(Map<SizeF, ? extends RemoteViews> map) {
        return new RemoteViews((Map) map);
    }
}
