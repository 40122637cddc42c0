package unnamed;

import android.view.ViewTreeObserver;

import com.bellarex.psplay.component.GamepadButtonPanel;
import com.bellarex.psplay.enumeration.PanelPosition;

/**
 * Waits for the gamepad panel's container to take its new thickness (missing from the first commit, written from
 * GamepadPanelView.setPanelSize): the slide animations are made from the container's size, so they are made again
 * once it has the size expected (px), and the listener goes.
 */
public final class PanelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GamepadButtonPanel panel;
    public final int expectedSize;

    public PanelLayoutListener(GamepadButtonPanel panel, int expectedSize) {
        this.panel = panel;
        this.expectedSize = expectedSize;
    }

    @Override
    public void onGlobalLayout() {
        boolean side = panel.position == PanelPosition.LEFT || panel.position == PanelPosition.RIGHT;
        int size = side ? panel.container.getWidth() : panel.container.getHeight();
        if (size != expectedSize) {
            return;
        }
        panel.container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        GamepadPanelView.initAnimations(panel);
    }
}
