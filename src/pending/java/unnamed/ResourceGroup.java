/*
 * Groups resources and child scopes so they can be released together and switched on or off as
 * one. releaseAll handles each registered closeable by its kind, shutting down executors and
 * waiting for them, then releases and forgets the children. setEnabled pushes the group flag down,
 * so a child is enabled only when its own flag and the group's are both set. Subclasses supply
 * onStop and may override the empty start, event and input hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceGroup {
   public final ArrayList children = new ArrayList();
   public boolean enabled;
   /**
    * Copy-on-write, so the iteration in releaseAll works on a snapshot even if the list changes
    * meanwhile.
    */
   public final CopyOnWriteArrayList closeables;

   public ResourceGroup(boolean enabled) {
      this.enabled = enabled;
      this.closeables = new CopyOnWriteArrayList();
   }

   public void onStart() {
   }

   public void onEvent(GestureEvent event) {
   }

   public void onInput(GestureEvent event) {
   }

   public abstract void onStop();

   public final void releaseAll() {
      try {
         CopyOnWriteArrayList closeables = this.closeables;
         Iterator iterator = closeables.iterator();

         while (iterator.hasNext()) {
            Object resource = iterator.next();
            // Each resource is handled by the first type that matches, tested in this order. An
            // AutoCloseable object is closed and reaches none of the later branches.
            if (resource instanceof AutoCloseable) {
               ((AutoCloseable)resource).close();
            } else if (resource instanceof ExecutorService) {
               ExecutorService service = (ExecutorService)resource;
               // The shared common pool is skipped and never shut down.
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;

                     // Waits in one-day slices until termination. The first interrupt switches to
                     // shutdownNow, and later interrupts are absorbed until the executor ends.
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     // Sets the interrupt status again after awaitTermination cleared it, so the
                     // caller can still see the interrupt.
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else if (resource instanceof TypedArray) {
               ((TypedArray)resource).recycle();
            } else if (resource instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever)resource).release();
            } else if (resource instanceof MediaDrm) {
               ((MediaDrm)resource).release();
            } else {
               // If reporting returns, the method returns at once, leaving the remaining
               // resources, the list and the children as they are.
               ErrorLogger.unsupportedResource();
               return;
            }
         }

         // The list is cleared only after every entry was handled, so a close that throws leaves
         // all entries registered.
         closeables.clear();
         ArrayList children = this.children;
         int size = children.size();

         for (int i = 0; i < size; i++) {
            ((ChildScope)children.get(i)).release();
         }

         children.clear();
      } catch (Throwable thrown) {
         // Any throwable from a close or a child release is rethrown unchanged, checked ones
         // included.
         throw rethrow(thrown);
      }
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      ArrayList children = this.children;
      int size = children.size();

      for (int i = 0; i < size; i++) {
         ChildScope child = (ChildScope)children.get(i);
         // For example, a child with selfEnabled true is disabled when the group is set false and
         // enabled again when it is set true. A child with selfEnabled false stays disabled either
         // way.
         child.setEnabled(child.selfEnabled && enabled);
      }

   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
