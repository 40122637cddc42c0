/*
 * Wraps BaseQueue's poll and offer in one lock, so concurrent producers and consumers do not
 * interleave them. Other inherited methods are not wrapped here.
 */
package unnamed;

public final class SynchronizedQueue extends BaseQueue {

    public final Object lock = new Object();

    public SynchronizedQueue(int capacity) {
        super(capacity);

    }

    @Override
    public final Object poll() {
        synchronized (this.lock) {
            return super.poll();
        }
    }

    @Override
    public final boolean offer(Object obj) {
        synchronized (this.lock) {
            return super.offer(obj);
        }
    }
  }
