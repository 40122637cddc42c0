/*
 * Holds the child routes to wait on and a count of those not yet completed, which COUNT_UPDATER
 * lets callers change atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {

    public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater
            .newUpdater(AwaitAllState.class, "notCompletedCount$volatile");

    public final RouteContract[] children;

    // Looked up by name through COUNT_UPDATER.
    private volatile int notCompletedCount$volatile;

    public AwaitAllState(RouteContract[] children) {
        this.children = children;
        // The count starts at the number of children, so an empty array starts at zero.
        notCompletedCount$volatile = children.length;
    }
}
