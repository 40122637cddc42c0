/*
 * Holds two Timeline collections for dirty nodes and dirty layers. scheduleInvalidation queues a
 * reference to invalidateNodes on the dispatcher's pendingCallbacks. While invalidationScheduled
 * stays true, later calls return at once.
 */
package unnamed;

public final class InvalidationScheduler {
    public final ao1 owner;
    public final NodeKey dispatcher;
    public final Timeline dirtyNodes;
    public final Timeline dirtyLayers;
    public boolean invalidationScheduled;

    public InvalidationScheduler(ao1 owner, NodeKey nodeKey) {
        this.owner = owner;
        this.dispatcher = nodeKey;
        Timeline zero = ComponentDefaults.ZERO;
        this.dirtyNodes = new Timeline();
        this.dirtyLayers = new Timeline();
    }

    public final void scheduleInvalidation() {
        if (!this.invalidationScheduled) {
            MethodReference invalidator = new MethodReference(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 4);
            GrowableArray array = this.dispatcher.pendingCallbacks;
            // indexOf keeps a second equal entry out of pendingCallbacks.
            if (array.indexOf(invalidator) < 0) {
                array.add(invalidator);
            }
            this.invalidationScheduled = true;
        }
    }
}
