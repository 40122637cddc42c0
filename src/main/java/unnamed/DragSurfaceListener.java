package unnamed;

import com.bellarex.customgamepad.customization.DragSurfaceLayout;

/** A component's link to the editor surface it stands on, told of every resize (ResizableComponentView.onHandleTouch). */
public final class DragSurfaceListener {
    public final DragSurfaceLayout surface;

    public DragSurfaceListener(DragSurfaceLayout surface) {
        this.surface = surface;
    }
}
