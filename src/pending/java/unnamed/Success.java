/*
 * An image result holding the painter to draw and its DrawableResult, and getPainter returns that
 * painter. equals, hashCode and toString use both fields, which must therefore be non-null.
 */
package unnamed;

public final class Success extends ImageResultBase {
    public final Painter painter;
    public final DrawableResult result;

    public Success(Painter painter, DrawableResult drawableResult) {
        super();
        this.painter = painter;
        this.result = drawableResult;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Success) {
                final Success success = (Success) other;
                if (painter.equals(success.painter) && result.equals(success.result)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: the painter's hash times 31 plus the result's hash.
        return painter.hashCode() * 31 + result.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + painter + ", result=" + result + ")";
    }
}
