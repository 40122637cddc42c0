/*
 * Deferred scheduling action. Construction only stores a scheduler, task, key, delay in
 * milliseconds and continuation, and each invoke hands the last four to scheduler.schedule.
 */
package unnamed;

public final class DelayedCall
implements Function0 {
    public final TaskScheduler scheduler;
    public final Function0 task;
    public final ScopedKey key;
    public final long delayMillis;
    public final ArityFunctionContinuation continuation;

    public DelayedCall(TaskScheduler taskScheduler, Function0 function0, ScopedKey scopedKey, long l, ArityFunctionContinuation arityFunctionContinuation) {
        this.scheduler = taskScheduler;
        this.task = function0;
        this.key = scopedKey;
        this.delayMillis = l;
        this.continuation = arityFunctionContinuation;
    }

    @Override
    public final Object invoke() {
        long l = this.delayMillis;
        ArityFunctionContinuation arityFunctionContinuation = this.continuation;
        // Invoking twice schedules twice; this class keeps no record of earlier calls.
        this.scheduler.schedule(this.task, this.key, l, arityFunctionContinuation);
        return Unit.INSTANCE;
    }
}
