package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

// The rest of PlatformApi (A.2 convention), waiting for NodeKey.
public abstract class PlatformApi {
    public static ScrollCaptureTarget createScrollCaptureTarget(
            NodeKey host, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(host, localVisibleRect, positionInWindow, callback);
    }
}
