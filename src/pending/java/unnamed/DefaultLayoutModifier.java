/*
 * A ChangeOperation whose apply casts its first object argument to Action and appends it to the
 * recorder's pending list. DEFAULT is a shared instance built with 0, 1 and 1.
 */
package unnamed;

public final class DefaultLayoutModifier extends ChangeOperation {

   public static final DefaultLayoutModifier DEFAULT = new DefaultLayoutModifier(0, 1, 1);

   public DefaultLayoutModifier(int size, int initialCapacity, int growBy) {
      super(size, initialCapacity, growBy);
   }

   @Override
   public final void apply(OperationArgs pointer, TreeApplier stackContract, SlotEditor constraints, ChangeRecorder state, ErrorContext itemProvider) {
      // A first argument that is not an Action throws ClassCastException.
      Action tid = (Action)pointer.get(0);
      state.pending.add(tid);
   }
}
