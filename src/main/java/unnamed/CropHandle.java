package unnamed;

import java.util.Arrays;
import java.util.List;

/** The handles of a cutout being edited, clockwise from the top-left corner: four corners and four edges. */
public enum CropHandle {
    TOP_LEFT,
    TOP,
    TOP_RIGHT,
    RIGHT,
    BOTTOM_RIGHT,
    BOTTOM,
    BOTTOM_LEFT,
    LEFT;

    /** A rectangle is edited by all eight handles. */
    public static final List<CropHandle> BOX_HANDLES = Arrays.asList(values());

    /** An ellipse is edited by the four edge handles, the points where it meets its box. */
    public static final List<CropHandle> ELLIPSE_HANDLES = Arrays.asList(TOP, RIGHT, BOTTOM, LEFT);

    /** Where this handle sits on rect, across. */
    public float anchorX(CropRect rect) {
        return movesLeft() ? rect.left : movesRight() ? rect.getRight() : rect.left + rect.width / 2f;
    }

    /** Where this handle sits on rect, down. */
    public float anchorY(CropRect rect) {
        return movesTop() ? rect.top : movesBottom() ? rect.getBottom() : rect.top + rect.height / 2f;
    }

    public boolean movesLeft() {
        return this == TOP_LEFT || this == LEFT || this == BOTTOM_LEFT;
    }

    public boolean movesRight() {
        return this == TOP_RIGHT || this == RIGHT || this == BOTTOM_RIGHT;
    }

    public boolean movesTop() {
        return this == TOP_LEFT || this == TOP || this == TOP_RIGHT;
    }

    public boolean movesBottom() {
        return this == BOTTOM_LEFT || this == BOTTOM || this == BOTTOM_RIGHT;
    }

    public boolean isCorner() {
        return ordinal() % 2 == 0;
    }
}
