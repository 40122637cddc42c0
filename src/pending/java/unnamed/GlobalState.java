/*
 * Process-wide atomic reference that starts out holding EmptyValue.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
   public static final AtomicReference state;

   static {
      state = new AtomicReference(EmptyValue.INSTANCE);
   }
}
