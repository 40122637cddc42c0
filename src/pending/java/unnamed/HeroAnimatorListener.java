/*
 * Animator update listener that acts by kind. Kind 0 stores the animated float as animationValue
 * and redraws, and kind 1 stores it as secondaryValue and redraws. Any other kind redraws the
 * parent of the view held by a RemotePlayHelper target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.bellarex.psplay.component.ConnectingHeroView;

public final class HeroAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public HeroAnimatorListener(ConnectingHeroView view, int i) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object view = this.target;
        switch (kind) {
            case 0:
                int i = ConnectingHeroView.STATE;
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                float f = ((ConnectingHeroView) view).animationValue;
                // Direction records movement since the last frame, e.g. 0.3 to 0.5 gives 1 and 0.5
                // to 0.3 gives −1; an unchanged value keeps the previous direction.
                if (floatValue != f) {
                    ((ConnectingHeroView) view).animationDirection = floatValue > f ? 1 : -1;
                }
                ((ConnectingHeroView) view).animationValue = floatValue;
                ((ConnectingHeroView) view).invalidate();
                return;
            case 1:
                int i2 = ConnectingHeroView.STATE;
                ((ConnectingHeroView) view).getClass();
                ((ConnectingHeroView) view).secondaryValue = (Float) valueAnimator.getAnimatedValue();
                ((ConnectingHeroView) view).invalidate();
                return;
            default:
                ((View) ((HostedView) ((RemotePlayHelper) view).target).view.getParent()).invalidate();
        }
    }

    /**
     * This constructor always selects kind 2, the parent-invalidation branch.
     */
    public HeroAnimatorListener(RemotePlayHelper remotePlayHelper, View view) {
        this.kind = 2;
        this.target = remotePlayHelper;
    }
}
