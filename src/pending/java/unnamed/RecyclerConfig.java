/*
 * Config provider whose answers never depend on kind: getOptions returns the empty map, priority
 * and flags are 0 for every kind, and reset and the private hooks do nothing.
 */
package unnamed;

import java.util.Map;

public final class RecyclerConfig implements ConfigProvider {
   /**
    * Read by each method, but no branch changes what is returned.
    */
   public final int kind;

   public RecyclerConfig(int kind) {
      this.kind = kind;
   }

   private final void stopHook() {
   }

   private final void startHook() {
   }

   private final void releaseHook() {
   }

   @Override
   public final Map getOptions() {
      int current = this.kind;
      return EmptyMap.INSTANCE;
   }

   @Override
   public final int getPriority() {
      switch (this.kind) {
         case 0:
            return 0;
         case 1:
            return 0;
         default:
            return 0;
      }
   }

   @Override
   public final int getFlags() {
      switch (this.kind) {
         case 0:
            return 0;
         case 1:
            return 0;
         default:
            return 0;
      }
   }

   @Override
   public final void reset() {
      int current = this.kind;
   }
}
