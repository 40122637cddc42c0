package unnamed;

/** What a resize handle's press saw (ResizableComponentView.onHandleTouch): the press point, the size and the margins. */
public final class ResizeStart {
    public int rawX;
    public int rawY;
    public int width;
    public int height;
    public int leftMargin;
    public int topMargin;
}
