/*
 * Singleton that forwards to RemoteViews.addStableView, adding nestedView as a child of the view
 * with viewId under the given stableId.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {

    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();


    public final void addStableViewTo(
            RemoteViews remoteViews,
            int viewId,
            RemoteViews nestedView,
            int stableId) {

        remoteViews.addStableView(viewId, nestedView, stableId);
    }
}
