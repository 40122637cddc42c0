package unnamed;

/** A cutout and where it is drawn on the cutout display, in the output's pixels. */
public final class LayoutItem {
    public final CropShape shape;
    public final CropRect rect;

    public LayoutItem(CropShape shape, CropRect rect) {
        this.shape = shape;
        this.rect = rect;
    }
}
