/*
 * SpanSpec whose arrange ignores reader, bounds, constraints and provider and only calls finish on
 * the contract. DEFAULT uses 0, 0 and flags 3.
 */
package unnamed;

public final class FullScreenSpec extends SpanSpec {
   public static final FullScreenSpec DEFAULT = new FullScreenSpec(0, 0, 3);

   public FullScreenSpec(int first, int second, int flags) {
      super(first, second, flags);
   }

   @Override
   public final void arrange(Reader reader, StackContract contract, Bounds bounds, Constraints constraints, ItemListProvider provider) {
      contract.finish();
   }
}
