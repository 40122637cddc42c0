/*
 * Resizable gamepad component view that handles axis ordinals 6 and 7 itself and leaves every
 * other axis to ResizableComponentView. For those ordinals createLayoutParams builds a 50dp square
 * centred horizontally on the parent's top or bottom, and applyLayoutParams clamps the new height
 * with clampHeight, then keeps it within the view's rect before setResizeLayoutParams applies it.
 * adjustHeight computes the new height from resizeStart for raw axis values 7 and 8 and passes it
 * to applyLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bellarex.customgamepad.model.GamepadComponentModel;

public final class GamepadResizableView extends ResizableComponentView
{
    public GamepadResizableView(Context context, GamepadComponentModel mapping, int scaleX, int scaleY)
    {
        super(context, mapping, scaleX, scaleY);
    }

    @Override
    public final RelativeLayout.LayoutParams createLayoutParams(int axis)
    {
        var params = new RelativeLayout.LayoutParams
                (
                        UiUtils.dpToPx(this.getContext(), 50),
                        UiUtils.dpToPx(this.getContext(), 50)
                );

        // BitFlags.ordinalOf maps the axis to the case value; ordinal 6 pins the box to the parent
        // top and ordinal 7 to the bottom, while other ordinals replace the params with the
        // superclass's own.
        switch (BitFlags.ordinalOf(axis)) {
            case 6 -> {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            case 7 -> {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            default -> params = super.createLayoutParams(axis);
        }
        return params;
    }

    @Override
    public final void applyLayoutParams(int axis, RelativeLayout.LayoutParams params)
    {
        var rect = UiUtils.viewRect(this);
        switch (BitFlags.ordinalOf(axis))
        {
            case 6: {
                params.height = clampHeight(params.height);
                // Growing upward must not take the top past 0: height is capped at rect.bottom and
                // the margins become left only. Example: bottom 120 with clamped height 150 gives
                // height 120 and top margin 0.
                if (rect.bottom - params.height < 0) {
                    params.height = rect.bottom;
                    params.setMargins(rect.left, 0, 0, 0);
                } else {
                    // Otherwise computeTopMargin derives the new top margin from the clamped
                    // height and the current margin.
                    params.topMargin = computeTopMargin(params.height, params.topMargin);
                }
                setResizeLayoutParams(params);
                return;
            }
            case 7: {
                params.height = clampHeight(params.height);
                // The bottom may not pass maxBottom: top 40, height 300 and maxBottom 280 give
                // height 240.
                if ((rect.top + params.height) > maxBottom) {
                    params.height = maxBottom - rect.top;
                }
                setResizeLayoutParams(params);
                return;
            }
            default: {
                super.applyLayoutParams(axis, params);
                return;
            }
        }
    }

    @Override
    public final void adjustHeight(int axis, int delta, int adjustment)
    {
        // For raw axis 7 the adjustment is negated and added to the starting height, and offsetBy
        // moves the view by the opposite amount. Example: start height 100 and adjustment -20 give
        // height 120 and a y offset of -20.
        if (axis == 7)
        {
            var by = -adjustment;
            var params = (RelativeLayout.LayoutParams) this.getLayoutParams();
            params.height = resizeStart.height + by;
            offsetBy(0, -by, params);
            applyLayoutParams(7, params);
        }
        else if (axis == 8)
        {
            // For raw axis 8 the adjustment is added directly to the height recorded at resize
            // start; delta is not used on this path.
            var params = (RelativeLayout.LayoutParams) this.getLayoutParams();
            params.height = resizeStart.height + adjustment;
            applyLayoutParams(8, params);
        }
        else
            super.adjustHeight(axis, delta, adjustment);
    }
}
