/*
 * Placement lambda that places the captured LayoutBox at 0, 0 through the given cursor, passing 4
 * as the final argument. It uses the parent node's layer as read at each call, not at
 * construction.
 */
package unnamed;

public final class PlaceableLambda2 extends ArityFunction implements ValueMapper {
    final LayoutBox placeable;
    final PlacementNode parent;

    public PlaceableLambda2(LayoutBox placeable, PlacementNode parent) {
        super(1);
        this.placeable = placeable;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object input) {
        DirectionalCursor.drawAtPointWithOptions((DirectionalCursor) input, this.placeable, 0, 0, this.parent.layer, 4);
        return Unit.a;
    }
}
