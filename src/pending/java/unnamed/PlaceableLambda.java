/*
 * Places the captured layout box at offset (0, 0) within the DirectionalCursor scope it is invoked
 * with, returning the unit value.
 */
package unnamed;

public final class PlaceableLambda extends LambdaBase implements Callback1 {
   final LayoutBox placeable;

   public PlaceableLambda(LayoutBox placeable) {
      super(1);
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object scope) {
      DirectionalCursor.drawAtPoint((DirectionalCursor) scope, this.placeable, 0, 0);
      return UnitValue.INSTANCE;
   }
}
