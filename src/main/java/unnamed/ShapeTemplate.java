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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShapeTemplate)) return false;
        ShapeTemplate o = (ShapeTemplate) other;
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0 && Float.compare(width, o.width) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(x, y, width);
    }
}
