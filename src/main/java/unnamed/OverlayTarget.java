package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bellarex.psplay.component.GamepadButtonPanel;

/**
 * The views an on-screen gamepad overlay is shown in (missing from the first commit, written from
 * PresentationController.onCreate and ActivityController.attachGamepad): the gamepad's landscape root and its portrait
 * root (may be null), the gamepad's button panel, the view whose size says the overlay is laid out, the overlay's
 * own root, and the display's physical size in pixels (0 by 0 when unknown).
 */
public final class OverlayTarget {
    public final OverlayRole role;
    public final Context context;
    public final RelativeLayout gamepadRoot;
    public final RelativeLayout portraitGamepadRoot;
    public final GamepadButtonPanel buttonPanel;
    public final View sizingRootView;
    public final RelativeLayout root;
    public final int displayWidth;
    public final int displayHeight;

    public OverlayTarget(OverlayRole role, Context context, RelativeLayout gamepadRoot, RelativeLayout portraitGamepadRoot,
                         GamepadButtonPanel buttonPanel, View sizingRootView, RelativeLayout root, int displayWidth,
                         int displayHeight) {
        this.role = role;
        this.context = context;
        this.gamepadRoot = gamepadRoot;
        this.portraitGamepadRoot = portraitGamepadRoot;
        this.buttonPanel = buttonPanel;
        this.sizingRootView = sizingRootView;
        this.root = root;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
    }
}
