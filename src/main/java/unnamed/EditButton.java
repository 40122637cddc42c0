package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import psplay.grill.com.R;

/**
 * The button on the stream's display that opens the cutout editor: a round icon at the top end of the display's
 * root (inside its margins), faded in when added. A click runs the action from a posted runnable, so the press
 * shows before the editor opens.
 */
public final class EditButton {
    public final DisplayHost display;
    public final ImageButton view;
    public final EditRunnable clickRunnable;

    public EditButton(DisplayHost display, Function0<Unit> action) {
        this.display = display;
        Context context = display.getContext();
        this.clickRunnable = new EditRunnable(action);
        ImageButton button = new ImageButton(context);
        this.view = button;
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, context.getResources().getDisplayMetrics()));
        button.setImageResource(android.R.drawable.ic_menu_edit);
        button.setContentDescription(context.getString(R.string.stream_cutout_edit));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0x99000000);
        button.setBackground(background);
        button.setOnClickListener(v -> {
            v.removeCallbacks(clickRunnable);
            v.post(clickRunnable);
        });
        Rect margins = display.getBounds();
        int gap = Math.round(12f * density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        params.setMargins(margins.left + gap, margins.top + gap, margins.right + gap, margins.bottom + gap);
        button.setAlpha(0f);
        display.getRoot().addView(button, params);
        button.animate().alpha(1f).setDuration(200L).start();
    }
}
