package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The TV sign-in page's touch listener: a touch (a pointer or the cursor's tap) first gives the page focus, so the
 * keyboard reaches the field it touched; the touch itself goes on to the page.
 */
public final class TvPsnLoginTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
