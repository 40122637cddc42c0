/*
 * Result listener that finishes its worker on success or error but not on cancellation.
 */
package unnamed;

public final class WorkerCallback implements ResultListener {
    public final Worker owner;

    public WorkerCallback(Worker owner) {
        this.owner = owner;
    }

    @Override // unnamed.ResultListener
    public final void onSuccess() {
        this.owner.finish();
    }

    @Override // unnamed.ResultListener
    public final void onError() {
        this.owner.finish();
    }

    /**
     * Cancellation leaves the worker unfinished.
     */
    @Override // unnamed.ResultListener
    public final void onCancel() {
    }
}
