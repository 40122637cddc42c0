package unnamed;

import android.app.Presentation;
import android.view.MotionEvent;

import org.tinylog.Logger;

// The rest of PresentationController (A.2 convention): moves into it once MultiTypeHolder.handleTouchEvent compiles.
public final class PresentationController extends Presentation {

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        MultiTypeHolder holder = multiHold;
        if (ev != null && holder != null) {
            try {
                // Touches are only observed here. The event always continues to super, whatever
                // the holder does.
                holder.handleTouchEvent(ev);
            } catch (Throwable throwable) {
                Logger.error(throwable, "Secondary presentation: observeTouch failed");
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
