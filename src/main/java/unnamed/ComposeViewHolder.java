package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The stream screen's multiplayer status line (GamepadStateHolder.statusView): a text at the top of the screen,
 * shown while a status stands. Only the status line's members are written; the first commit's other uses of this
 * name (the multiplayer menu's view, the mapping snapshot) are pending.
 */
public final class ComposeViewHolder {
    public final Context context;
    public final FrameLayout container;
    public final TextView statusText;
    public boolean shown;
    public boolean detached;

    public ComposeViewHolder(Context context) {
        this.context = context;
        this.container = new FrameLayout(context);
        this.statusText = new TextView(context);
        int padding = dpToPx(16.0f);
        statusText.setPadding(padding, padding / 2, padding, padding / 2);
        statusText.setBackgroundColor(0xCC000000);
        statusText.setTextColor(0xFFFFFFFF);
        container.addView(statusText, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        container.setVisibility(View.GONE);
    }

    public int dpToPx(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public void refreshLayout() {
        statusText.requestLayout();
    }

    /** The line is visible while a status is shown. */
    public void showStatus() {
        container.setVisibility(shown && !detached ? View.VISIBLE : View.GONE);
    }
}
