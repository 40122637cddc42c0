/*
 * Listens to MediaRouter route events. When the presentation display changes, or a route is
 * selected or unselected, it asks a SecondaryDisplayController to refresh its presentation.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteChangeCallback extends MediaRouter.SimpleCallback {
    public final SecondaryDisplayController listener;

    public RouteChangeCallback(SecondaryDisplayController secondaryDisplayController) {
        this.listener = secondaryDisplayController;
    }

    /**
     * Every callback drops its router and route arguments, so the controller gets no route details
     * from here.
     */
    @Override // android.media.MediaRouter.SimpleCallback
    public final void onRoutePresentationDisplayChanged(MediaRouter mediaRouter, MediaRouter.RouteInfo routeInfo) {
        this.listener.refreshPresentation();
    }

    @Override // android.media.MediaRouter.SimpleCallback
    public final void onRouteSelected(MediaRouter mediaRouter, int i, MediaRouter.RouteInfo routeInfo) {
        this.listener.refreshPresentation();
    }

    @Override // android.media.MediaRouter.SimpleCallback
    public final void onRouteUnselected(MediaRouter mediaRouter, int i, MediaRouter.RouteInfo routeInfo) {
        this.listener.refreshPresentation();
    }
}
