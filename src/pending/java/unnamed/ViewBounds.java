/*
 * Records the left and top of a ChildEntry's view, both relative to that view's parent.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {

    public int left;
    public int top;

    /**
     * Overwrites both fields on every call with the view's current layout position.
     */
    public void captureBounds(ChildEntry transitionSource) {
        View view = transitionSource.view;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
