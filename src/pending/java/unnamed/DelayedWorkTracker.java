/*
 * Groups a Scheduler, a PacketWriter store and a new HashMap of pending work; TAG is built once
 * from LogFactory.j.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public final PacketWriter workStore;
    public final HashMap pendingWork;
    public final Scheduler scheduler;
    public static final String TAG = LogFactory.j("DelayedWorkTracker");

    public DelayedWorkTracker(Scheduler scheduler, PacketWriter workStore) {
        this.scheduler = scheduler;
        this.workStore = workStore;
        this.pendingWork = new HashMap();
    }
}
