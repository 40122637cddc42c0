/*
 * Holds the arguments of a composable call and replays it when o runs with a composer. Kind 0
 * passes them to ByteUtils.j with the stored changed flags ORed with 1 and run through ko2.W. Kind
 * 1 passes them to c9.j with changed and defaults as plain arguments. The two constructors fix the
 * kind and the argument types that the casts in o rely on.
 */
package unnamed;

public final class ComposeDispatchLambda implements it1 {

   public final int kind;
   public final p83 modifier;
   public final Object first;
   public final Object second;
   public final Object third;
   public final of0 shape;
   public final int changed;
   public final int defaults;

   public ComposeDispatchLambda(p83 modifier, mt first, ot second, y00 third, int changed, int defaults, of0 shape, int kind) {
      this.kind = 1;
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
      this.defaults = defaults;
      this.shape = shape;
   }

   public ComposeDispatchLambda(p83 modifier, g45 first, n80 second, o80 third, of0 shape, int changed, int defaults) {
      this.kind = 0;
      this.modifier = modifier;
      this.first = first;
      this.second = second;
      this.third = third;
      this.shape = shape;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object o(Object composer, Object flags) {
      ec6 result = ec6.a;
      switch (this.kind) {
      case 0: {
         ByteUtils.j(modifier, (g45) first, (n80) second, (o80) third, shape, (bi0) composer, ko2.W(changed | 1), defaults);
         return result;
      }
      default: {
         // Kind 1 sends the constant 1573303 through ko2.W for this argument instead of the stored
         // flags.
         int updated = ko2.W(1573303);
         c9.j(modifier, (mt) first, (ot) second, (y00) third, changed, defaults, shape, (bi0) composer, updated);
         return result;
      }
      }
   }
}
