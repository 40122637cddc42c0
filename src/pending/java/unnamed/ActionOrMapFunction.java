/*
 * Two-argument adapter over a one-argument callback that always ignores its second argument.
 */
package unnamed;

public final class ActionOrMapFunction implements Function2 {
   public final int kind;
   public final Function callback;

   public ActionOrMapFunction(int kind, Function callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kind 0 returns the callback's result cast to MappedValue. Any other kind discards that
      // result and yields Unit.
      switch (this.kind) {
         case 0:
            return (MappedValue) this.callback.invoke((SharedCounter) first);
         default:
            this.callback.invoke(first);
            return Unit.INSTANCE;
      }
   }
}
