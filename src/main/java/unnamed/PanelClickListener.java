package unnamed;

import android.view.View;

import com.bellarex.psplay.component.GamepadButtonPanel;

/**
 * The gamepad panel's own button (missing from the first commit, written from GamepadPanelView.init; kind 5, the only
 * kind its caller makes): slides the panel's container out when it is open, and back in when it is closed. A click
 * while a slide runs is ignored. The slides are made from the container's laid-out size the first time.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final GamepadPanelView panel;
    public final int kind;

    public PanelClickListener(GamepadPanelView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        GamepadButtonPanel buttonPanel = (GamepadButtonPanel) panel;
        if (buttonPanel.animating) {
            return;
        }
        if (buttonPanel.hideAnimation == null) {
            GamepadPanelView.initAnimations(buttonPanel);
        }
        if (buttonPanel.panelOpen) {
            buttonPanel.container.startAnimation(buttonPanel.hideAnimation);
        } else {
            buttonPanel.container.setVisibility(View.VISIBLE);
            buttonPanel.container.startAnimation(buttonPanel.showAnimation);
        }
    }
}
