/*
 * Animator listener with two modes set by the constructor used. Mode 0, built from a transition
 * and an animator map, adds each started animator to the transition's running list and on end
 * removes it from both the map and that list. Mode 1, built from an insets controller and a view,
 * sets the controller's fraction to 1 at end and then dispatches the end event for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter
{
    /**
     * 0 for the transition constructor and 1 for the controller constructor; target and dest are
     * cast differently in each mode.
     */
    public final int mode;
    public final Object target;
    public final Object dest;

    public AnimatorCleanupListener(InterpolatorCompat dispatcher, View host)
    {
        super();
        this.mode = 1;
        this.target = dispatcher;
        this.dest = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation)
    {
        int variant = mode;
        Object item0 = dest;
        Object item = target;

        switch (variant)
        {
            case 0:
                // In mode 0, target is the animator map and dest is the transition.
                AnimatorMap set = (AnimatorMap) item;
                set.remove(animation);
                ((AnimatedTransition) item0).runningAnimators.remove(animation);
                break;
            default:
                InterpolatorCompat controller = (InterpolatorCompat) item;
                // Forces the fraction to 1 before dispatching the end, so the end event follows a
                // completed fraction.
                controller.compat.setFraction(1F);
                InsetsAnimationDispatcher.dispatchEnd(controller, (View) item0);
        }
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        int variant = mode;
        Object item = dest;

        switch (variant)
        {
            case 0:
                AnimatedTransition transition = (AnimatedTransition) item;
                transition.runningAnimators.add(animation);
                break;
            // Mode 1 does nothing extra at start.
            default:
                super.onAnimationStart(animation);
        }
    }

    public AnimatorCleanupListener(AnimatedTransition transition, AnimatorMap set)
    {
        super();
        this.mode = 0;
        this.dest = transition;
        this.target = set;
    }
}
