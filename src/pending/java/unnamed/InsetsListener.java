/*
 * Feeds window insets into a shared InsetsState from two entry points: plain dispatches through
 * onApplyWindowInsets and per-frame animation updates through onProgress. isAnimating and
 * hasInsetsAnimation track how far an animation has got. A plain dispatch writes the full insets
 * only when neither flag is set, and the stored lastInsets is applied when the animation ends or,
 * on API 30, from run(). When consumeInsets is set, both entry points return CONSUMED.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsListener extends InsetsAnimationCallback implements Runnable, OnApplyInsetsListener, View.OnAttachStateChangeListener {
    public final InsetsState insetsState;
    public boolean isAnimating;
    public boolean hasInsetsAnimation;

    public WindowInsetsCompat lastInsets;

    public InsetsListener(InsetsState insetsState) {
        // Dispatch mode depends on whether the insets are consumed.
        super(!insetsState.consumeInsets ? 1 : 0);
        this.insetsState = insetsState;
    }

    @Override
    public final void onEnd(InterpolatorCompat animation) {
        // Clears both flags. The last stored insets are applied only for an animation with a
        // positive duration, and lastInsets is cleared either way.
        isAnimating = false;
        hasInsetsAnimation = false;
        WindowInsetsCompat lastInsets = this.lastInsets;
        if (animation.compat.getDuration() > 0L && lastInsets != null) {
            CompatInsets insets = lastInsets.insets;
            InsetsState insetsState = this.insetsState;
            insetsState.imeTranslation.setValue(InsetsConverter.toFloatInsets(insets.getInsets(8)));
            insetsState.imeOffset.setValue(InsetsConverter.toFloatInsets(insets.getInsets(8)));
            InsetsState.updateInsets(insetsState, lastInsets);
        }

        this.lastInsets = null;
    }

    @Override
    public final void onStart(InterpolatorCompat animation) {
        isAnimating = true;
        hasInsetsAnimation = true;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat platformInsets, List runningInsetsAnimations) {
        InsetsState insetsState = this.insetsState;
        // Each frame's insets go straight into the state, whatever the flags say.
        InsetsState.updateInsets(insetsState, platformInsets);
        if (insetsState.consumeInsets) return WindowInsetsCompat.CONSUMED;
        return platformInsets;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh dispatch so onApplyWindowInsets runs once the view is in a window.
        view.requestApplyInsets();
    }

    @Override
    public final SsdpDiscovery onStartBounds(InterpolatorCompat animation, SsdpDiscovery bounds) {
        // Clears isAnimating but not hasInsetsAnimation, so later dispatches neither post run()
        // nor write the full insets until onEnd.
        isAnimating = false;
        return bounds;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        lastInsets = insets;
        InsetsState insetsState = this.insetsState;

        AnimatedValue imeOffset = insetsState.imeOffset;
        CompatInsets compatInsets = insets.insets;
        // The type-8 offset is written on every dispatch, even mid-animation; the translation and
        // full insets wait for the branches below.
        imeOffset.setValue(InsetsConverter.toFloatInsets(compatInsets.getInsets(8)));

        if (isAnimating) {
            // On API 30 only, run() is posted to settle the animation if onStartBounds has not
            // cleared isAnimating by then.
            if (Build.VERSION.SDK_INT == 30) v.post(this);
        } else if (!hasInsetsAnimation) {
            insetsState.imeTranslation.setValue(InsetsConverter.toFloatInsets(compatInsets.getInsets(8)));
            InsetsState.updateInsets(insetsState, insets);
        }

        if (insetsState.consumeInsets) return WindowInsetsCompat.CONSUMED;
        return insets;
    }

    @Override
    public final void run() {
        // Settles an animation that never reached onStartBounds: it clears both flags and applies
        // the stored translation and insets once.
        if (isAnimating) {
            isAnimating = false;
            hasInsetsAnimation = false;
            WindowInsetsCompat lastInsets = this.lastInsets;
            if (lastInsets != null) {
                InsetsState insetsState = this.insetsState;
                insetsState.imeTranslation.setValue(InsetsConverter.toFloatInsets(lastInsets.insets.getInsets(8)));
                InsetsState.updateInsets(insetsState, lastInsets);
                this.lastInsets = null;
            }
        }
    }
}
