package unnamed;

import android.view.animation.Animation;

import com.bellarex.psplay.component.GamepadButtonPanel;

/**
 * The gamepad panel's slide (missing from the first commit, written from GamepadPanelView.initAnimations): while it
 * runs the panel is animating; at its end the container takes the given visibility and the panel is open unless
 * the animation hid it. kind 1 is the panel's container (the only kind its caller makes).
 */
public final class PanelAnimationListener implements Animation.AnimationListener {
    public final GamepadButtonPanel panel;
    public final boolean hiding;
    public final int visibility;
    public final int kind;

    public PanelAnimationListener(GamepadButtonPanel panel, boolean hiding, int visibility, int kind) {
        this.panel = panel;
        this.hiding = hiding;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        panel.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.container.setVisibility(visibility);
        panel.panelOpen = !hiding;
        panel.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
