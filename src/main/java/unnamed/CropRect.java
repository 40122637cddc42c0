package unnamed;

/** A rectangle in pixels: left, top, width and height. */
public final class CropRect {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public CropRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float getRight() {
        return left + width;
    }

    public float getBottom() {
        return top + height;
    }

    /** The rectangle shrunk by amount on every side (never below zero size). */
    public CropRect inset(float amount) {
        return new CropRect(left + amount, top + amount, Math.max(0f, width - 2f * amount), Math.max(0f, height - 2f * amount));
    }

    public float centerX() {
        return left + width / 2f;
    }

    public float centerY() {
        return top + height / 2f;
    }

    /** The two rectangles share some area (touching edges do not count). */
    public boolean intersects(CropRect other) {
        return left < other.getRight() && other.left < getRight() && top < other.getBottom() && other.top < getBottom();
    }
}
