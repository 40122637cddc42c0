/*
 * Holds animation scheduling state for one owner: registered callbacks, a store, a bound task and
 * callback, a running flag and a speed that starts at 1.0. The static ThreadLocal lets each thread
 * keep its own instance.
 */
package unnamed;

import java.util.ArrayList;

public final class AnimationScheduler {
   public static final ThreadLocal<AnimationScheduler> threadInstance = new ThreadLocal();
   public ChoreographerHolder overrideHolder;
   public final IndexedStore store = new IndexedStore(0);
   public final ArrayList callbacks = new ArrayList();
   public final BoundTask task = new BoundTask(this, 7);
   public final BoundCallback callback = new BoundCallback(this, 4);
   public boolean running = false;
   public float speed = 1.0F;
   public final ChoreographerHolder owner;

   public AnimationScheduler(ChoreographerHolder owner) {
      this.owner = owner;
   }
}
