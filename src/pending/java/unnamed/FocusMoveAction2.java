/*
 * Passes its argument, cast to ep1, to V0 with the focus direction fixed at construction.
 */
package unnamed;

public final class FocusMoveAction2 extends ArityFunction implements ValueMapper {

   final int focusDirection;

   public FocusMoveAction2(int focusDirection) {
      super(1);
      this.focusDirection = focusDirection;
   }

   @Override
   public final Object g(Object value) {
      ep1 focusOwner = (ep1) value;
      return focusOwner.V0(focusDirection);
   }
}
