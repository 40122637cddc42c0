/*
 * Deferred placement callback that puts a box into the given placement context and returns the
 * unit value. Mode 1 centres the box in an x-by-y area; every other mode places it at the offset
 * x, y.
 */
package unnamed;

public final class PlacementLambda implements UnaryFunction {
    public final int mode;
    public final int x;
    public final LayoutBox size;
    public final int y;

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int y = this.y;
        int x = this.x;
        LayoutBox size = this.size;
        PlacementContext context = (PlacementContext) o;
        switch (mode) {
            case 0:
                PlacementContext.place(context, size, x, y);
                return unit;
            // Example: x 100, y 50 and a 60 by 20 box give offsets of 40/2 = 20 and 30/2 = 15; a
            // box larger than the area gets a negative offset.
            case 1:
                // Centers the box inside an area of x by y.
                PlacementContext.place(context, size, MathUtils.roundToInt((x - size.width) / 2.0F), MathUtils.roundToInt((y - size.height) / 2.0F));
                return unit;
            default:
                PlacementContext.place(context, size, x, y);
                return unit;
        }
    }

    /**
     * This constructor always selects centring mode 1.
     */
    public PlacementLambda(int x, int y, LayoutBox size) {
        this.mode = 1;
        this.x = x;
        this.size = size;
        this.y = y;
    }

    public PlacementLambda(LayoutBox size, int x, int y, int mode) {
        this.mode = mode;
        this.x = x;
        this.size = size;
        this.y = y;
    }
}
