/*
 * Runs when a work item's timer expires: under the owner's lock it removes the item's timer entry
 * and, only if an entry was still registered, also removes and notifies the matching
 * TimeLimitListener. If no entry was left, it only logs that the timer is already complete. A
 * registered timer whose listener is absent is removed without notifying anything.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable
{
    public final WorkTimer owner;
    public final String workId;

    public TimeoutRunnable(WorkTimer owner, String workId)
    {
        this.owner = owner;
        this.workId = workId;
    }

    @Override
    public final void run()
    {
        // Both maps are changed under owner.lock, so the check and the two removals form one step
        // for any code that takes the same lock.
        synchronized (this.owner.lock)
        {
            if ((TimeoutRunnable) this.owner.timers.remove(this.workId) != null)
            {
                var work = (TimeLimitListener) this.owner.listeners.remove(this.workId);
                if (work != null)
                {
                    var workId = this.workId;
                    LogFactory.get().debug(TimeLimitListener.TAG, "Exceeded time limits on execution for " + workId);
                    work.onTimeLimitExceeded();
                }
            }
            else
            {
                LogFactory.get().debug("WrkTimerRunnable", "Timer with " + this.workId + " is already marked as complete.");
            }
        }
    }
}
