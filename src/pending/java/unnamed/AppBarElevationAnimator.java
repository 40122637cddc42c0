/*
 * Animation update listener that passes each animated float value on to the app bar's drawables
 * and listeners. Each frame, it hands the value to n on its own MaterialShapeDrawable, and also on
 * the layout's S drawable when that is a MaterialShapeDrawable too. It then calls a on every
 * LiftOnScrollListener in the layout's M list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarElevationAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable shapeDrawable;

    public AppBarElevationAnimator(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable) {
        this.appBarLayout = appBarLayout;
        this.shapeDrawable = materialShapeDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.W;
        // getAnimatedValue must return a Float, so the driving animator has to animate floats or
        // this cast throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.shapeDrawable.n(floatValue);
        Drawable drawable = this.appBarLayout.S;
        if (drawable instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) drawable).n(floatValue);
        }
        // Listeners are visited by index in list order, up to the size read before the loop.
        ArrayList listeners = this.appBarLayout.M;
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            ((AppBarLayout.LiftOnScrollListener) listener).a();
        }
        Iterator it2 = this.appBarLayout.N.iterator();
        if (it2.hasNext()) {
            AppBarLayout.LiftOnScrollProgressListener liftOnScrollProgressListener = (AppBarLayout.LiftOnScrollProgressListener) it2.next();
            liftOnScrollProgressListener.a();
            throw null;
        }
    }
}
