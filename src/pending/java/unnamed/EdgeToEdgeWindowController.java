/*
 * Window controller whose setDrawsEdgeToEdge(true) clears one window flag, adds another and sets
 * system-UI flag 16 through the base class. With false it only unsets flag 16 and leaves the
 * window flags as they are.
 */
package unnamed;

import android.view.Window;

public final class EdgeToEdgeWindowController extends WindowControllerBase {
    public EdgeToEdgeWindowController(Window window, RemotePlayHelper remotePlayHelper) {
        super(window, remotePlayHelper);
    }

    @Override
    public final void setDrawsEdgeToEdge(boolean edgeToEdge) {
        if (edgeToEdge) {
            Window window = this.window;
            // clear translucent navigation, draw system bar backgrounds
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
            return;
        }
        unsetSystemUiFlag(16);
    }
}
