/*
 * Placement callback that draws the captured placeable at offset (0, 0) on the given
 * DirectionalCursor.
 */
package unnamed;

public final class PlaceableLambda3 extends ArityFunction implements ValueMapper {
    final LayoutBox $placeable;

    public PlaceableLambda3(LayoutBox placeable) {
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object p) {
        DirectionalCursor.drawAtPoint((DirectionalCursor) p, $placeable, 0, 0);
        return ec6.a;
    }
}
