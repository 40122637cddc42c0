package unnamed;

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
