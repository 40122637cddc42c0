/*
 * Function of arity 1 that, given a focus target, asks it to move focus by the stored direction's
 * int value and returns whatever moveFocus returns.
 */
package unnamed;

public final class FocusMoveLambda extends ArityLambda implements UnaryFunction {
   final FocusDirectionValue $focusDirection;

   public FocusMoveLambda(FocusDirectionValue focusDirection) {
      super(1);
      $focusDirection = focusDirection;
   }

   @Override
   public final Object invoke(Object target) {
      return ((FocusTarget) target).moveFocus($focusDirection.value);
   }
}
