/*
 * Calls e() on the listener when a RecyclerView becomes idle after a callback reported movement,
 * then clears the flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends yf4 {

    public final da5 listener;

    public boolean scrolled;

    public ScrollIdleListener(da5 listener) {
        this.listener = listener;
        scrolled = false;
    }

    // Notifies the listener once scrolling has settled after actual movement.
    @Override
    public final void a(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolled) {
            // The flag is cleared before e(), so one stretch of movement gives one call.
            scrolled = false;
            listener.e();
        }
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        // A callback with zero dx and dy leaves the flag as it is.
        if (dx == 0 && dy == 0) {
            return;
        }
        scrolled = true;
    }
}
