/*
 * Stateless UI helpers: rounding dp to pixels, building Rects from a view or a bounds provider,
 * showing a short centred Snackbar in a given colour, and picking a scale factor by screen width.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import android.widget.FrameLayout;
import com.google.android.material.snackbar.Snackbar;

import psplay.grill.com.R;

public abstract class UiUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; 10 dp at density 2.625 is 26.25 +
     * 0.5 = 26.75, which gives 26 px.
     */
    public static int dpToPx(final Context context, final int dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static Rect toRect(final ComponentBoundsProvider self) {
        return new Rect(self.getLeftOfView(), self.getTopOfView(), self.getRightOfView(), self.getBottomOfView());
    }

    public static Rect viewRect(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static void showSnackbar(Activity activity, String text, int color) {
        // The Snackbar is anchored to the activity's content root. Both the tint list and the
        // background colour are set so the given colour shows; the text is white and centred.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        FrameLayout snackbarLayout = (FrameLayout) sbView;
        snackbarLayout.setBackgroundTintList(ColorStateList.valueOf(color));
        snackbarLayout.setBackgroundColor(color);
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * A width of 600 dp or more returns 2.25, and anything smaller returns 1.65; 599 gives 1.65
     * and 600 gives 2.25.
     */
    public static double densityScale(int widthDp) {
        if (widthDp >= 600.0f) {
            return 2.25;
        } else {
            return 1.65f;
        }
    }
}
