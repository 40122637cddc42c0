/*
 * Schedules prefetch of one lazy-list item against the current composition. With no composition
 * set it returns NoOpCallback.INSTANCE. Otherwise it builds a PrefetchRequest that shares the
 * pending ConsoleManager and hands it to the composition's host. It then records the index as a
 * counter and returns the request as the Job.
 */
package unnamed;

public final class LazyPrefetchScheduler {
    public Editor composition;
    public final ValueMapper owner;
    public final ConsoleManager pending;
    public int lastRequestedIndex;
    public int lastPrefetchIndex;
    public int lastIndex;

    public LazyPrefetchScheduler(ValueMapper owner) {
        this.owner = owner;
        // One ConsoleManager is shared by every request this scheduler creates.
        this.pending = new ConsoleManager(23);
        this.lastRequestedIndex = -1;
        this.lastPrefetchIndex = -1;
    }

    public final Job schedulePrefetch(int index, long constraints, boolean highPriority, ValueMapper onPrefetchFinished) {
        Editor composition = this.composition;
        if (composition != null) {
            // The host is whatever composition.newSink holds; a non-PrefetchHost there makes the
            // cast throw.
            PrefetchHost host = (PrefetchHost) composition.newSink;
            boolean isRunnable = host instanceof PrefetchRunnable;
            PrefetchRequest request = new PrefetchRequest(composition, index, this.pending, onPrefetchFinished);
            request.constraints = new PrefetchConstraints(constraints);
            // A PrefetchRunnable gets a command appended to its queue and is posted to its handler
            // only if not already scheduled, so requests added before it runs share one post. Any
            // other host schedules the request itself.
            if (isRunnable) {
                // Command kind 1 marks a high-priority request, 0 a normal one
                if (highPriority) {
                    PrefetchRunnable runnable = (PrefetchRunnable) host;
                    runnable.queue.add(new PrefetchCommand(1, request));
                    if (!runnable.isScheduled) {
                        runnable.isScheduled = true;
                        runnable.handler.post(runnable);
                    }
                } else {
                    PrefetchRunnable runnable = (PrefetchRunnable) host;
                    runnable.queue.add(new PrefetchCommand(0, request));
                    if (!runnable.isScheduled) {
                        runnable.isScheduled = true;
                        runnable.handler.post(runnable);
                    }
                }
            } else {
                host.schedule(request);
            }

            AppUtils.reportCounter(index, "compose:lazy:schedule_prefetch:index");
            return request;
        } else {
            return NoOpCallback.INSTANCE;
        }
    }
}
