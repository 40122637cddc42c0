package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Written (missing from the first commit; its one caller is AppUtils3.styleTvAlertDialog, which posts kind 1 to the TV
 * dialog's content once the dialog shows): kind 1 gives every text under the view the colour, as the dialog's title and
 * message already have it; the content's rows exist only once the dialog is laid out, hence the post.
 */
public final class ViewColorRunnable implements Runnable {
    public final View view;
    public final int color;
    public final int kind;

    public ViewColorRunnable(View view, int color, int kind) {
        this.view = view;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                applyTextColor(view, color);
                return;
        }
    }

    private static void applyTextColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                applyTextColor(group.getChildAt(index), color);
            }
        }
    }
}
