package unnamed;

/** Where a cutout sits on a touchscreen cutout display: left, top and width as fractions of the display. */
public final class ShapeTemplate {
    public final float x;
    public final float y;
    public final float width;

    public ShapeTemplate(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
