/*
 * A transition and animator listener that saves a view's alpha in a tag on reset and clears the
 * tag on dispose. During an animation it puts views with overlapping rendering on a hardware
 * layer. It restores alpha to 1 when the animation is cancelled or ends forward.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import psplay.grill.com.R;

public final class PauseAlphaListener extends AnimatorListenerAdapter implements SnapshotListener {

    public final View view;
    public boolean layerChanged = false;

    public PauseAlphaListener(View view) {
        this.view = view;
    }

    @Override
    public final void onApply(SnapshotEvent snapshotEvent) {
    }

    @Override
    public final void onReset() {
        View object = this.view;
        // A view that is not VISIBLE (0) records 0.0f rather than its current alpha.
        object.setTag(R.id.transition_pause_alpha, Float.valueOf(object.getVisibility() == 0 ? Transitions.impl.getAlpha(object) : 0.0f));
    }

    @Override
    public final void notifyChanged(SnapshotEvent snapshotEvent) {
    }

    @Override
    public final void notifyUpdated(SnapshotEvent snapshotEvent) {
    }

    @Override
    public final void onDispose() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onRemoved(SnapshotEvent snapshotEvent) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Transitions.impl.setAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (this.layerChanged) {
            // Only a layer that this listener switched on is turned back to none.
            this.view.setLayerType(0, null);
        }
        // A reversed end leaves alpha as the animation left it.
        if (!z) {
            Transitions.impl.setAlpha(this.view, 1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Only a view that renders overlapping content and has no layer yet gets a hardware layer
        // (2). The flag records that the end must undo it.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }
}
