/*
 * An abstract ViewGroup that presents itself as empty and sizeless. It measures to 0 by 0, reports
 * zero children, ignores layout requests, and returns null from invalidateChildInParent, which
 * ends upward invalidation at this view. Children are drawn through drawChildWithCanvas, which
 * converts a j80 with xa.a and passes it to ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {
    public final void drawChildWithCanvas(j80 drawingCanvas, View view, long j) {
        super.drawChild(xa.a(drawingCanvas), view, j);
    }

    @Override
    public final void forceLayout() {
    }

    /**
     * Unlike the other overrides this one is not final, so subclasses can report a different
     * count.
     */
    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
