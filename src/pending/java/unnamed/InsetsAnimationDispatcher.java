/*
 * Delivers window-insets animation events down a view tree. Each dispatch method looks up a
 * callback stored in a view's tag, lets that callback handle the event, and then recurses into a
 * ViewGroup's children. For start, progress and end, a callback whose pending field is 0 stops the
 * walk below its view, while prepare always walks the whole tree. The instance itself only passes
 * its type mask, interpolator and duration to BaseDispatcher.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import psplay.grill.com.R;

public final class InsetsAnimationDispatcher extends BaseDispatcher {
    /**
     * Cubic path with control points (0, 1.1) and (0, 1.0). Because the first control point sits
     * above 1, the output briefly passes 1: near input 0.512 it reaches about 1.0016.
     */
    public static final PathInterpolator OVERSHOOT_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final DefaultCallback DEFAULT_CALLBACK = new DefaultCallback(0);
    /**
     * Factor 1.5 makes the deceleration, and the acceleration below, steeper than factor 1.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public static void dispatchEnd(InterpolatorCompat animation, View view) {
        // The end event goes to this view's callback first; the children are visited only if there
        // is no callback or its pending field isn't 0.
        DispatchCallback callback = findCallback(view);
        if (callback != null) {
            callback.onEnd(animation);
            if (callback.pending == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(animation, viewGroup.getChildAt(i));
            }
        }
    }

    public static void dispatchPrepare(View view, InterpolatorCompat animationCompat, InsetsSnapshot oldState, boolean z) {
        DispatchCallback callback = findCallback(view);
        if (callback != null) {
            // The insets are recorded even when z is already true, so every callback in the tree
            // keeps oldState.
            callback.insets = oldState;
            if (!z) {
                callback.onPrepare(animationCompat);
                // Below a callback whose pending field is 0, z turns true and descendants get only
                // the insets, with onPrepare skipped. z is a local copy, so sibling subtrees start
                // again from the caller's value.
                z = callback.pending == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animationCompat, oldState, z);
            }
        }
    }

    public static void dispatchProgress(View view, InsetsSnapshot insets, List list) {
        DispatchCallback callback = findCallback(view);
        if (callback != null) {
            // The callback's return value replaces the insets for its children, so each subtree
            // sees the insets as adjusted by its nearest ancestor callback.
            insets = callback.onProgress(insets, list);
            if (callback.pending == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), insets, list);
            }
        }
    }

    public static void dispatchStart(View view, InterpolatorCompat animation, SsdpDiscovery bounds) {
        DispatchCallback callback = findCallback(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.pending == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * Returns null when the tag is missing or isn't a CallbackHolder; the dispatchers then just
     * pass the event on to the children.
     */
    public static DispatchCallback findCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
