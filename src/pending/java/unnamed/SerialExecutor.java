/*
 * Executor that runs submitted commands one at a time on a delegate, in submission order. Each
 * command is wrapped in DispatchTask2 and queued, and scheduleNext hands the head of the queue to
 * the delegate only when nothing is active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final BaseExecutor delegate;
    public final Object lock = new java.lang.Object();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public SerialExecutor(BaseExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(java.lang.Runnable command) {
        synchronized (this.lock) {
            // Only a command submitted while active is null is dispatched at once; later commands
            // wait in the queue until scheduleNext runs again.
            queue.add(new DispatchTask2(1, this, command));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (lock) {
            // An empty queue leaves active null, so the next execute call dispatches its command
            // immediately.
            active = queue.poll();
            if (active != null) {
                delegate.execute(active);
            }
        }
    }
}
