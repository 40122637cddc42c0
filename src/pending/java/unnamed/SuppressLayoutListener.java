/*
 * Transition listener that toggles layout suppression on one ViewGroup. Resume suppresses layout,
 * while start and pause lift the suppression. On end, it lifts suppression only if
 * onTransitionStart never ran, then removes itself from that transition.
 */
package unnamed;

import android.view.ViewGroup;

public final class SuppressLayoutListener extends TransitionListenerAdapter {
    /**
     * Becomes true in onTransitionStart and is never reset here, so a later end skips the
     * unsuppress call that start already made.
     */
    public boolean root = false;
    public final ViewGroup view;

    public SuppressLayoutListener(ViewGroup viewGroup) {
        this.view = viewGroup;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.root) {
            TuneIcons.suppressLayout(this.view, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        TuneIcons.suppressLayout(this.view, false);
    }

    @Override
    public final void onTransitionResume() {
        TuneIcons.suppressLayout(this.view, true);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        TuneIcons.suppressLayout(this.view, false);
        this.root = true;
    }
}
