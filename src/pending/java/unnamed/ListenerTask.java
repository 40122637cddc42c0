/*
 * Adds a callback to one of two shared registries in SnapshotRegistry, chosen by kind, under the
 * registry lock. Kind 0 adds an observer and then announces changes; any other kind adds a handler
 * silently.
 */
package unnamed;

public final class ListenerTask {
   public final int kind;
   public final CallbackBase value;

   public ListenerTask(CallbackBase value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   public final void publishState() {
      int kind = this.kind;
      CallbackBase value = this.value;
      // The stored value is cast according to kind, so a kind that does not match the value's type
      // fails with a ClassCastException.
      switch (kind) {
         case 0: {
            StateObserver observer = (StateObserver) value;
            synchronized (SnapshotRegistry.lock) {
               SnapshotRegistry.listeners = ListChunker.append(SnapshotRegistry.listeners, observer);
            }

            // Called after the lock is released, so the append finishes before notification.
            SnapshotRegistry.notifyChanges();
            return;
         }
         default: {
            Callback2 handler = (Callback2) value;
            synchronized (SnapshotRegistry.lock) {
               SnapshotRegistry.handlers = ListChunker.append(SnapshotRegistry.handlers, handler);
            }

            return;
         }
      }
   }
}
