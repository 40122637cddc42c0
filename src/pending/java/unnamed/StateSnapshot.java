/*
 * Abstract base for a state snapshot: it carries an id, the set of ids it treats as invalid, and a
 * pin handle that keeps the lowest relevant id registered in a shared pinning table. Construction
 * pins, release unpins, and closeAndRelease also drops the id from the shared open set, all under
 * one lock. makeCurrent and setCurrent switch the thread-local current snapshot.
 */
package unnamed;

public abstract class StateSnapshot {
   public boolean disposed;
   public IdSet invalid;
   public long id;
   public int pinHandle;

   public StateSnapshot(long id, IdSet invalid) {
      this.invalid = invalid;
      this.id = id;
      GlobalSnapshot globalSnapshot = Snapshots.globalSnapshot;
      int handle;
      // Id 0 pins nothing and gets handle -1. Otherwise the checks run in order: belowIds[0], then
      // the lowest set bit of lowBits plus offset, then of highBits plus offset plus 64. For
      // example, offset 10 with lowBits 0b1000 gives 13.
      if (id != 0L) {
         // Lowest id from the invalid set, falling back to this snapshot's id
         IdSet invalidSet = getInvalid();
         long offset = invalidSet.offset;
         long[] belowIds = invalidSet.belowIds;
         if (belowIds != null) {
            id = belowIds[0];
         } else {
            long lowBits = invalidSet.lowBits;
            int trailingZeros;
            if (lowBits != 0L) {
               trailingZeros = Long.numberOfTrailingZeros(lowBits);
               id = trailingZeros + offset;
            } else {
               long highBits = invalidSet.highBits;
               if (highBits != 0L) {
                  offset += 64L;
                  trailingZeros = Long.numberOfTrailingZeros(highBits);
                  id = trailingZeros + offset;
               }
            }
         }
         synchronized (Snapshots.lock) {
            handle = Snapshots.pinningTable.add(id);
         }
      } else {
         handle = -1;
      }
      this.pinHandle = handle;
   }

   public static void setCurrent(StateSnapshot snapshot) {
      Snapshots.current.set(snapshot);
   }

   public final void closeAndRelease() {
      synchronized (Snapshots.lock) {
         closeLocked();
         release();
      }
   }

   /**
    * Runs with Snapshots.lock held when called from closeAndRelease.
    */
   public void closeLocked() {
      Snapshots.openIds = Snapshots.openIds.without(getId());
   }

   public IdSet getInvalid() {
      return this.invalid;
   }

   public long getId() {
      return this.id;
   }

   /**
    * Base snapshots report zero writes and reject updates, so a subclass that counts writes has to
    * override both this and setWriteCount.
    */
   public int getWriteCount() {
      return 0;
   }

   /**
    * Returns the snapshot that was current before, so callers can restore it afterwards.
    */
   public final StateSnapshot makeCurrent() {
      SnapshotThreadLocal current = Snapshots.current;
      StateSnapshot previous = (StateSnapshot) current.get();
      current.set(this);
      return previous;
   }

   public final void releasePinHandle() {
      int pinHandle = this.pinHandle;
      // The handle is reset to -1 after release, so a second call does nothing.
      if (pinHandle >= 0) {
         Snapshots.releasePinningHandle(pinHandle);
         this.pinHandle = -1;
      }
   }

   public void release() {
      releasePinHandle();
   }

   public void setInvalid(IdSet invalid) {
      this.invalid = invalid;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setWriteCount(int writeCount) {
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public abstract void dispose();

   public abstract UnaryFunction getReadObserver();

   public abstract boolean isReadOnly();

   public abstract UnaryFunction getWriteObserver();

   public abstract void onNestedActivated();

   public abstract void onNestedDeactivated();

   public abstract void notifyObjectsInitialized();

   public abstract void recordModified(TrackedState state);

   public abstract StateSnapshot takeNestedSnapshot(UnaryFunction readObserver);
}
