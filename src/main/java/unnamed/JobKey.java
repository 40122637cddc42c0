package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

/** The cutout editor's view helpers: dp to pixels, and the rounded ripple background of its buttons. */
public final class JobKey {
    private JobKey() {
    }

    public static float toPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * A ripple in a 10dp rounded shape; a primary button is also filled with the accent colour. The mask's bit 2
     * set means primary was left out (a plain button).
     */
    public static RippleDrawable rippleBackground(int mask, Context context, boolean primary) {
        float radius = toPx(context, 10.0f);
        GradientDrawable content = null;
        if ((mask & 2) == 0 && primary) {
            content = new GradientDrawable();
            content.setCornerRadius(radius);
            content.setColor(0xff4fa3ff);
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(-1);
        return new RippleDrawable(ColorStateList.valueOf(0x33ffffff), content, shape);
    }
}
