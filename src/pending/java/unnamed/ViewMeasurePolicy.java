/*
 * Measure policy that sizes a wrapped Android view inside Compose layout. It turns Compose
 * constraints into View.MeasureSpec values and calls measure on the view. The intrinsic methods
 * measure with one dimension unspecified and the other derived from the given size and the view's
 * layout params. measure applies the full constraints, pushes the minimum sizes onto the first
 * child, and reports the view's measured size together with a placement record.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
    public final AndroidView view;
    public final AutofillNode measurer;

    public ViewMeasurePolicy(AndroidView view, AutofillNode measurer) {
        this.view = view;
        this.measurer = measurer;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        // makeMeasureSpec(0, 0) means size 0 in UNSPECIFIED mode, so the view chooses its width
        // freely.
        int mode = View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidView view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // getClass() acts as a null check: missing layout params throw a NullPointerException
        // before any measuring.
        layoutParams.getClass();
        view.measure(mode, ViewMeasureUtils.childMeasureSpec(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int mode = View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidView view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(mode, ViewMeasureUtils.childMeasureSpec(view, 0, height, layoutParams.height));
        return view.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        AndroidView view = this.view;
        int childCount = view.getChildCount();
        EmptyMap emptyLines = EmptyMap.INSTANCE;
        // With no children, the layout takes the minimum constraints and places nothing.
        if (childCount == 0) {
            return scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), emptyLines, Placements.EMPTY);
        }
        // Minimum sizes go to the first child only, and only when they are non-zero, so a zero
        // minimum leaves the child's own minimum unchanged.
        if (Constraints.minWidth(constraints) != 0) {
            view.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
        }
        if (Constraints.minHeight(constraints) != 0) {
            view.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
        }
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = ViewMeasureUtils.childMeasureSpec(view, minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        layoutParams1.getClass();
        view.measure(widthSpec, ViewMeasureUtils.childMeasureSpec(view, minHeight, maxHeight, layoutParams1.height));
        // Placement is delegated to an AccessibilityNodeRecord built from the view and the
        // measurer.
        return scope.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), emptyLines, new AccessibilityNodeRecord(view, measurer));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        AndroidView view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(ViewMeasureUtils.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        AndroidView view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.getClass();
        view.measure(ViewMeasureUtils.childMeasureSpec(view, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }
}
